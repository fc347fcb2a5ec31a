/*
 * Shows StringListPopup anchored to a plain view in a bare Activity, lays out its list by hand,
 * taps the second row and checks that the listener receives position 1. The @Config line replaces
 * the app's Application with the platform one, so only the popup and its layouts are involved.
 */
package com.ixvevik.mybapp.weight.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The drop-down of the registration and query forms (ID type, enterprise type...): a tap on a row
 * hands that row's position back to the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringListPopupTest {

    @Test
    public void tappedRowIsReturnedToCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        View anchor = new View(host);
        // The anchor view is 600 by 80 pixels. The popup shows under it.
        root.addView(anchor, new FrameLayout.LayoutParams(600, 80));
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        int[] chosen = {-1};
        StringListPopup popup = new StringListPopup(host, anchor);
        // chosen starts at -1, so a listener that never fires leaves a value the final assertion
        // rejects.
        popup.setListener(index -> chosen[0] = index);
        popup.show(new String[]{"身份证", "护照", "港澳居民来往内地通行证"}, R.drawable.filter_btn_shape_normal, 0xFF333333);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = popup.getContentView().findViewById(R.id.rv_first_class);
        // Measuring and laying out the list by hand makes the RecyclerView bind its rows. Without
        // it, findViewHolderForAdapterPosition(1) would find no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        // Position 1 is the second string passed to show.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("护照", ((TextView) row.findViewById(R.id.text_list_text_view)).getText().toString());

        // The tap goes to the row's container view, the view whose click the popup passes on as
        // the row's position.
        row.findViewById(R.id.text_list_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, chosen[0]);
    }
}
