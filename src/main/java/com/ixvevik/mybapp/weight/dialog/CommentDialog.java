/*
 * Shows a full-width comment box pinned to the bottom of the screen and passes non-empty submitted
 * text to a registered listener. onCreate sets the layout, binds the text field and submit click
 * through ButterKnife, then sizes the window and hides the system bars; the field exists only
 * after that binding.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvevik.mybapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shared.core.util.text.check.CheckUtil;

/**
 * @Description: 评论的弹窗
 */
public class CommentDialog extends Dialog {

    @BindView(R.id.news_comment_et_search)
    AppCompatEditText  newsCommentEtSearch;

    private CommentSubmitListener commentListener;


    public CommentDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
    }



    /**
     * Full width, content height and bottom gravity make the dialog a strip along the lower edge
     * of the screen.
     */
    private void configureWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        onWindowAttributesChanged(wl);
        window.setAttributes(wl);
    }

    protected void applySystemUiVisibility() {
        // API 12 to 18 hide the status and navigation bars; from 19 the sticky immersive flag lets
        // a swipe show them briefly before they hide again. Level 11 and below get no flags.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    public void setCommentListener(CommentSubmitListener commentListener) {
        this.commentListener = commentListener;
    }


    /**
     * Does nothing until onCreate has bound the field; after that it focuses the box and asks the
     * input method to show the keyboard.
     */
    public void focusSearchInput() {
        if (newsCommentEtSearch != null) {
            newsCommentEtSearch.setFocusable(true);
            newsCommentEtSearch.setFocusableInTouchMode(true);
            newsCommentEtSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) newsCommentEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(newsCommentEtSearch, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after dismissal means a reused dialog opens empty; this assumes onCreate has
        // already run.
        newsCommentEtSearch.setText("");
    }

    @OnClick(R.id.news_comment_tv_submit)
    public void onClick() {
        if (commentListener != null) {
            String content = newsCommentEtSearch.getText().toString();
            // Text that CheckUtil reports as empty is dropped, and without a listener clicks do
            // nothing; the dialog stays open either way.
            if (!CheckUtil.isEmpty(content)) {
                commentListener.onCommentSubmit(content);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        configureWindow();
        applySystemUiVisibility();
    }

    public interface CommentSubmitListener {
        void onCommentSubmit(String comment);
    }
}
