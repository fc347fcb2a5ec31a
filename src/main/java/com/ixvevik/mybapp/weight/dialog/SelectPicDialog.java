/*
 * Camera and album clicks each go through the click aspect. A lambda builds a join point and calls
 * beforePoint, then hands the aspect a closure holding the dialog, view and join point, which
 * leads to handleCameraClick or handleAlbumClick. Those handlers only forward to the listener,
 * read at click time. Cancel skips the aspect.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bottom sheet asking where a picture comes from: the camera or the album. The choice goes to the
 * PicSourceListener, which also decides when to dismiss; cancel just closes the sheet.
 */
public class SelectPicDialog extends AppCompatDialog {

    /**
     * Static descriptions of the two click lambdas, built once in the static block and reused for
     * every click.
     */
    private static JoinPoint.StaticPart cameraJoinPoint;
    private static JoinPoint.StaticPart albumJoinPoint;

    static {
        Factory factory = new Factory("SelectPicDialog.java", SelectPicDialog.class);
        cameraJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$0",
                "com.ixvevik.mybapp.weight.dialog.SelectPicDialog", "android.view.View", "v", "", "void"), 50);
        albumJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$1",
                "com.ixvevik.mybapp.weight.dialog.SelectPicDialog", "android.view.View", "v", "", "void"), 57);
    }

    private PicSourceListener listener;

    public SelectPicDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pic);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The handler is not called directly: the aspect receives a closure built from {this, v,
        // joinPoint} in that order.
        findViewById(R.id.select_pic_camera).setOnClickListener(v -> {
            JoinPoint joinPoint = Factory.makeJP(cameraJoinPoint, this, this, v);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(
                    new SelectPicCameraClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        findViewById(R.id.select_pic_album).setOnClickListener(v -> {
            JoinPoint joinPoint = Factory.makeJP(albumJoinPoint, this, this, v);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(
                    new SelectPicAlbumClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        // Cancel bypasses the aspect and only dismisses.
        findViewById(R.id.select_pic_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Static, so a closure can call it with the dialog as an argument; view and joinPoint are
     * unused, and with no listener the click is a no-op.
     */
    static final void handleCameraClick(SelectPicDialog dialog, View view, JoinPoint joinPoint) {
        if (dialog.listener != null) {
            dialog.listener.onCameraSelected();
        }
    }

    static final void handleAlbumClick(SelectPicDialog dialog, View view, JoinPoint joinPoint) {
        if (dialog.listener != null) {
            dialog.listener.onAlbumSelected();
        }
    }

    /**
     * May be set before or after show, because each click reads the field.
     */
    public void setListener(PicSourceListener listener) {
        this.listener = listener;
    }

    public interface PicSourceListener {
        void onCameraSelected();

        void onAlbumSelected();
    }
}
