/*
 * Mutable holder for three text codes that relate a bar code to a tube and a child tube; each
 * setter stores the value as given and each getter returns it unchanged.
 */
package com.ixvevik.mybapp.bean.result;

public class BarCodeByTubeNoInfo {

    private String barCode;
    private String childTubeCode;
    private String tubeCode;

    public String getBarCode() {
        return barCode;
    }

    public String getChildTubeCode() {
        return childTubeCode;
    }

    public String getTubeCode() {
        return tubeCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setChildTubeCode(String childTubeCode) {
        this.childTubeCode = childTubeCode;
    }

    public void setTubeCode(String tubeCode) {
        this.tubeCode = tubeCode;
    }
}
