/*
 * Renders plain string rows in the same layout as the personnel picker. It hides the name and card
 * fields, shows only tv_carNum, and styles it by selection.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvevik.mybapp.R;

public class StringItemRenderer implements ItemRenderer<String> {

    @Override
    public void bindItem(View itemView, String itemValue) {
        View tvName = itemView.findViewById(R.id.tv_name);
        View tv_cardDate = itemView.findViewById(R.id.tv_cardDate);
        TextView tv_carNum = itemView.findViewById(R.id.tv_carNum);
        View view_close = itemView.findViewById(R.id.view_close);

        tvName.setVisibility(View.GONE);
        tv_cardDate.setVisibility(View.GONE);
        tv_carNum.setVisibility(View.VISIBLE);
        // Null or empty values, including padding rows, render blank with view_close hidden.
        if(!TextUtils.isEmpty(itemValue)) {

            tv_carNum.setText(itemValue);
            view_close.setVisibility(View.VISIBLE);
        } else {
            tv_carNum.setText("");
            view_close.setVisibility(View.GONE);
        }
        // The raw value becomes the tag that StringPickerPopup reads when the row is selected.
        // Padding rows are tagged null.
        itemView.setTag(itemValue);
    }

    @Override
    public void setItemSelected(View itemView, boolean selected) {
        // Only tv_carNum is recolored: dark grey when selected, light grey otherwise.
        TextView cover = itemView.findViewById(R.id.tv_carNum);
        String color = selected ? "#FF333333" : "#FF999999";
        cover.setTextColor(Color.parseColor(color));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_nuclear_acid;
    }
}
