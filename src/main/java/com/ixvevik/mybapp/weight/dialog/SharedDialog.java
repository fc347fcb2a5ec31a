/*
 * Bottom share dialog: each of the three option rows passes a fixed int code through share to the
 * listener, and cancel dismisses without calling it.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvevik.mybapp.R;

/**
 * Bottom share sheet: 1 = WeChat moments (timeline), 2 = WeChat friend, 3 = copy the link. The
 * choice goes to the ShareListener; cancel closes the sheet.
 */
public class SharedDialog extends AppCompatDialog {

    /**
     * The listener receives these raw values, boxed to Integer by onShare's signature.
     */
    private static final int SHARE_TIMELINE = 1;
    private static final int SHARE_FRIEND = 2;
    private static final int SHARE_COPY_LINK = 3;

    private ShareListener listener;

    public SharedDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shared);
        Window window = getWindow();
        // getWindow can be null, so the guard skips sizing; otherwise the sheet spans the full
        // width at the bottom with content height.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.shared_timeline).setOnClickListener(v -> share(SHARE_TIMELINE));
        findViewById(R.id.shared_friend).setOnClickListener(v -> share(SHARE_FRIEND));
        findViewById(R.id.shared_copy_link).setOnClickListener(v -> share(SHARE_COPY_LINK));
        findViewById(R.id.shared_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Does nothing when no listener is set, and never dismisses, so the sheet stays open unless
     * the listener closes it.
     */
    private void share(int type) {
        if (listener != null) {
            listener.onShare(type);
        }
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public interface ShareListener {
        void onShare(Integer type);
    }
}
