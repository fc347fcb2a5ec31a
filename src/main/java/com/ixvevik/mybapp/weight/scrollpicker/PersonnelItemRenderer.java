/*
 * Fills and styles picker rows for SelectPersonnelQueryInfo. It masks the card number and tags
 * each row with its item so the popup can read the selection back.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;

public class PersonnelItemRenderer implements ItemRenderer<SelectPersonnelQueryInfo> {

    @Override
    public void bindItem(View itemView, SelectPersonnelQueryInfo itemValue) {
        TextView tvName = itemView.findViewById(R.id.tv_name);
        TextView tvCardNumber = itemView.findViewById(R.id.tv_cardDate);
        View view_close = itemView.findViewById(R.id.view_close);

        // A null item is a padding row, so its texts are cleared and view_close is hidden.
        if(null != itemValue) {
            String name = itemValue.getName();
            String cardNo = itemValue.getCardNo();

            tvName.setText(name);
            // Keeps the first three and last two characters around thirteen asterisks, e.g.
            // ABCDEFGH becomes ABC*************GH. A non-empty number shorter than three
            // characters throws.
            tvCardNumber.setText(TextUtils.isEmpty(cardNo) ? "" : cardNo.substring(0, 3) + "*************" + cardNo.substring(cardNo.length() - 2));
            view_close.setVisibility(View.VISIBLE);
        } else {
            tvCardNumber.setText(null);
            tvName.setText(null);
            view_close.setVisibility(View.GONE);
        }

        // The tag, which is null for padding rows, is what PersonnelPickerPopup reads on
        // selection.
        itemView.setTag(itemValue);
    }

    @Override
    public void setItemSelected(View itemView, boolean selected) {
        TextView cover = itemView.findViewById(R.id.tv_name);
        TextView tvCardNumber = itemView.findViewById(R.id.tv_cardDate);
        String color = selected ? "#FF333333" : "#FF999999";
        cover.setTextColor(Color.parseColor(color));
        color = selected ? "#FF333333" : "#FF999999";
        tvCardNumber.setTextColor(Color.parseColor(color));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_nuclear_acid;
    }
}
