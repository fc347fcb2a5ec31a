/*
 * Holds one test record's codes and two flags as five Strings with plain accessors; all start
 * null, and nothing links the codes to each other.
 */
package com.ixvevik.mybapp.bean.result;

public class NucleicAcidTestInfo {
    private String barCode;
    private String childTubeCode;
    /**
     * The flags are text, not booleans; compare them with equals, since == on Strings compares
     * references, and handle a null flag before calling equals on it.
     */
    private String hscydjFlag;
    private String mpdjFlag;
    private String tubeCode;

    public String getBarCode() {
        return barCode;
    }

    public String getChildTubeCode() {
        return childTubeCode;
    }

    public String getHscydjFlag() {
        return hscydjFlag;
    }

    public String getMpdjFlag() {
        return mpdjFlag;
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

    public void setHscydjFlag(String hscydjFlag) {
        this.hscydjFlag = hscydjFlag;
    }

    public void setMpdjFlag(String mpdjFlag) {
        this.mpdjFlag = mpdjFlag;
    }

    public void setTubeCode(String tubeCode) {
        this.tubeCode = tubeCode;
    }
}
