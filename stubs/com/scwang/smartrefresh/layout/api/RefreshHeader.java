// Stand-in for SmartRefreshLayout 1.x: the header type that SmartRefreshLayout.setRefreshHeader takes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
