/*
 * Builds a confirm/cancel prompt with an optional title, message, image and a text field whose
 * content goes to the listener when either button is clicked. The setters only store values and
 * return the dialog for chaining. onCreate inflates the layout, finds the views, applies the
 * stored values through refreshView and attaches the click handlers. show calls refreshView again
 * after super.show, so values set between shows take effect. The button handlers only call the
 * listener and do not dismiss the dialog.
 */
package com.evridex.jsbridgesdk.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evridex.jsbridgesdk.R;

import java.util.List;

public class PromptDialog extends Dialog {
    private TextView titleTv;
    private TextView messageTv;
    private TextView editEt;
    private Button negtiveBn;
    private Button positiveBn;
    private ImageView imageIv;
    /**
     * Null or empty values fall back: an empty title hides its view, an empty message keeps the
     * layout's text, and empty button labels become the built-in defaults.
     */
    private String title, message, editText, negtive, positive;
    private View columnLineView;
    /**
     * -1 means there is no image, which hides imageIv.
     */
    private int imageResId = -1;
    private boolean isSingle = false;
    public OnClickBottomListener onClickBottomListener;

    public PromptDialog(Context context) {
        super(context, R.style.PromptDialog);
    }

    private void initEvent() {

        // Both handlers read editEt at click time and pass id 0 for the positive button and 1 for
        // the negative one; without a listener they do nothing.
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick(0, editEt.getText().toString());
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick(1, editEt.getText().toString());
                }
            }
        });
    }

    private void initView() {
        negtiveBn = (Button) findViewById(R.id.negtive);
        positiveBn = (Button) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        imageIv = (ImageView) findViewById(R.id.image);
        columnLineView = findViewById(R.id.column_line);
        editEt = (TextView) findViewById(R.id.edit);
    }


    /**
     * Needs the views found by initView, so it is only called from onCreate and show.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }
        // Single mode hides the negative button and the divider line, leaving one button.
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }

    }

    public int getImageResId() {
        return imageResId;
    }

    public String getMessage() {
        return message;
    }

    public String getNegtive() {
        return negtive;
    }

    public String getPositive() {
        return positive;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSingle() {
        return isSingle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prompt_dialog_layout);
        // Taps outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
        // The order matters: the views must be found before refreshView fills them and before
        // initEvent attaches listeners.
        initView();
        refreshView();
        initEvent();
    }

    public PromptDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }


    public PromptDialog setMessage(String message) {
        this.message = message;
        return this;

    }

    public PromptDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public PromptDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public PromptDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public PromptDialog setPositiveAndNegtive(List<String> labels) {
        // Needs at least two labels, with index 0 going to the positive button and index 1 to the
        // negative one; a shorter list makes get throw IndexOutOfBoundsException.
        this.positive = labels.get(0);
        this.negtive = labels.get(1);
        return this;
    }

    public PromptDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public PromptDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        // On the first show super.show triggers onCreate, so refreshView runs twice; on later
        // shows this is the only place stored values are applied again.
        super.show();
        refreshView();
    }

    /**
     * Receives the button id (0 for positive, 1 for negative) and the text field's content at
     * click time.
     */
    public interface OnClickBottomListener {
        void onPositiveClick(int id, String editTextContent);

        void onNegtiveClick(int id, String editTextContent);
    }
}
