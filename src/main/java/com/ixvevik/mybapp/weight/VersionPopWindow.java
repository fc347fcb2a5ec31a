/*
 * Popup that shows the version number and description from a VersionInfo, centered over a given
 * view and sized from the display. Its update button gets a VersionUpdateClickListener, which asks
 * for storage permissions before the download address is opened. Without a forced update, the hint
 * is hidden and taps on the content or outside close the popup. A forced update keeps it open.
 * Opening passes 0.4 to the dimming helper, and dismiss passes 1.0.
 */
package com.ixvevik.mybapp.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.VersionInfo;
import com.ixvevik.mybapp.utils.AnimationUtils;

public class VersionPopWindow extends PopupWindow{
    /**
     * The listeners read this through their outer reference for the package name and as the
     * context for opening the address.
     */
    final Activity mContext;
    private final View customView;
    private final LayoutInflater inflater;

    public VersionPopWindow(final Activity mContext, View view, final VersionInfo versionInfo) {
        super(mContext);

        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        customView = inflater.inflate(R.layout.check_version,null);
        this.setContentView(customView);

        int w = mContext.getWindowManager().getDefaultDisplay().getWidth();
        int h = mContext.getWindowManager().getDefaultDisplay().getHeight();
        // Example: on a 720 by 1280 display the popup is 648 by 896 pixels, with fractions cut by
        // the int cast.
        this.setWidth((int) (w * 0.9));
        this.setHeight((int) (h * 0.7));

        this.setBackgroundDrawable(new BitmapDrawable());

        TextView tv_version = (TextView) customView.findViewById(R.id.tv_version);
        TextView tv_content = (TextView) customView.findViewById(R.id.tv_content);
        TextView tv_hint = (TextView) customView.findViewById(R.id.tv_version_hint);
        Button btn_update = (Button) customView.findViewById(R.id.btn_version_update);

        btn_update.setOnClickListener(new VersionUpdateClickListener(this, mContext, versionInfo));

        tv_version.setText(versionInfo.getVersionNum());
        tv_content.setText(versionInfo.getDescription());

        // With a forced update nothing here can close the popup: it is not focusable, it ignores
        // outside touches and it has no dismiss listener.
        if(versionInfo.getForceUpdate()){
            setFocusable(false);
            setOutsideTouchable(false);
        }else{
            tv_hint.setVisibility(View.GONE);
            setFocusable(true);
            // Fires only for taps on the root view itself, not on children that handle their own
            // clicks, such as the update button.
            customView.setOnClickListener(new VersionDismissClickListener(this));
            setOutsideTouchable(true);
        }
        if(view != null && !isShowing()){
            showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // Runs whether or not the popup was shown above; dismiss undoes it with 1.0.
        AnimationUtils.darkBackgroundColor(mContext.getWindow(), 0.4f);
    }

    @Override
    public void dismiss() {
        AnimationUtils.darkBackgroundColor(mContext.getWindow(),1.0f);
        // The value is reset before the superclass closes the popup, on every close that goes
        // through dismiss.
        super.dismiss();
    }
}
