/*
 * Centred password dialog: onCreate inflates the layout, sizes the window and wires the two
 * buttons. The listener field is read at click time, so it may be set before or after show.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvevik.mybapp.R;

/**
 * Asks for the login password before the account cancellation screen opens. Confirm hands the
 * typed text to the ConfirmListener, which checks it and dismisses; cancel closes the dialog.
 */
public class LogOutAccountDialog extends AppCompatDialog {

    private ConfirmListener confirmListener;

    public LogOutAccountDialog(Context context) {
        super(context, R.style.Theme_CoolDialog1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_log_out_account);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
            // The width is four fifths of the screen width in pixels (1080 gives 864), and the
            // height follows the content.
            getWindow().setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        EditText passwordView = findViewById(R.id.log_out_dialog_password);
        findViewById(R.id.log_out_dialog_cancel).setOnClickListener(v -> dismiss());
        // Confirm does nothing without a listener and never dismisses on its own; the raw text,
        // possibly empty, is passed on unchecked.
        findViewById(R.id.log_out_dialog_confirm).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm(passwordView.getText().toString());
            }
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm(String password);
    }
}
