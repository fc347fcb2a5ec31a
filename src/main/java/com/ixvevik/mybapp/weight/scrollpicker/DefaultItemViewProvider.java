/*
 * Adapts a SelectPersonnelQueryInfo row for the scroll picker. onBindView fills in the name and a
 * masked card number and stores the object as the view's tag, and updateView greys out rows that
 * are not selected.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;

public class DefaultItemViewProvider implements IViewProvider<SelectPersonnelQueryInfo> {

    @Override
    public int resLayout() {
        return R.layout.scroll_picker_default_item_layout;
    }

    @Override
    public void onBindView(View view, SelectPersonnelQueryInfo data) {
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv = view.findViewById(R.id.tv_content);
        if (data != null) {
            String name = data.getName();
            String idNumber = data.getCardNo();
            tv_name.setText(name);
            // Keeps the first three and the last two characters with thirteen asterisks between
            // them, so an 18-character card number is still shown as 18 characters.
            tv.setText(TextUtils.isEmpty(idNumber) ? "" : idNumber.substring(0, 3)+"*************"+idNumber.substring(idNumber.length()-2));
        } else {
            tv.setText(null);
            tv_name.setText(null);
        }
        // The popup's scroll callback reads this tag back as the current selection, so the tag is
        // set even when data is null.
        view.setTag(data);
    }

    /**
     * 设置字体颜色
     */
    @Override
    public void updateView(View itemView, boolean isSelected) {
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        TextView tv = itemView.findViewById(R.id.tv_content);
        tv_name.setTextColor(Color.parseColor(isSelected ? "#FF333333" : "#FF999999"));
        tv.setTextColor(Color.parseColor(isSelected ? "#FF333333" : "#FF999999"));
    }

}
