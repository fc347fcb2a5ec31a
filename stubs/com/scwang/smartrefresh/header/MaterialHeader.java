// Stand-in for SmartRefreshHeader 1.x (com.scwang.smartrefresh:SmartRefreshHeader) MaterialHeader: the
// material spinning-circle header. The stand-in SmartRefreshLayout already draws that circle (it is an
// androidx SwipeRefreshLayout), so this header only carries the choice.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
    }
}
