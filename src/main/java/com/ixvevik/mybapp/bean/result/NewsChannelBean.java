/*
 * Describes a news channel entry with a name, span size, layout id, and recommend and select
 * flags.
 */
package com.ixvevik.mybapp.bean.result;

public class NewsChannelBean {
    private String name;
    /**
     * spanSize and layoutId are plain ints with no range check, so zero or negative values are
     * stored as given.
     */
    private int spanSize;
    private int layoutId;
    /**
     * recommend and select are read through isRecommend and isSelect.
     */
    private boolean recommend;
    private boolean select;

    public NewsChannelBean() {
    }

    /**
     * Stores all five values as given; the no-argument constructor instead leaves the ints at 0,
     * name null and both flags false.
     */
    public NewsChannelBean(String name, int spanSize, int layoutId, boolean recommend, boolean select) {
        this.name = name;
        this.spanSize = spanSize;
        this.layoutId = layoutId;
        this.recommend = recommend;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
