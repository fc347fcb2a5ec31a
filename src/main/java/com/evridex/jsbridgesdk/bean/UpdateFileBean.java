/*
 * Holds upload options that AudioRecordManager.doStart maps from JSON; updateUrl becomes the
 * upload target, with Constants.BASE_PATH_IMAGES used instead when it is null or empty, and
 * maxSelectable stays null until set.
 */
package com.evridex.jsbridgesdk.bean;

public class UpdateFileBean {
    /**
     * 初始化支持选择数量
     */
    private Integer maxSelectable;
    /**
     * 上传路由
     */
    private String updateUrl;


    public Integer getMaxSelectable() {
        return maxSelectable;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setMaxSelectable(Integer maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
