/*
 * Holds a list of NewsDetailBean entries through one getter and setter; the nested NewsDetailBean
 * declares no fields.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class NewsDetailListBean {
    private List<NewsDetailBean> list;

    public List<NewsDetailBean> getList() {
        return list;
    }

    public void setList(List<NewsDetailBean> list) {
        this.list = list;
    }

    public static class NewsDetailBean {
    }
}
