/*
 * Holds a single sharePic String with a getter and setter; it is null until set.
 */
package com.ixvevik.mybapp.bean.result;

public class BannerListInfo {
    private String sharePic;

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }
}
