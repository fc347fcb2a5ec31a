package com.evridex.component.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import android.app.Dialog;

import com.evridex.component.R;

/**
 * A small dialog that shows one message (an error or a wait notice) until dismissed.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, String text) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_message);
        TextView messageView = findViewById(R.id.message_dialog_text);
        messageView.setText(text);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
    }
}
