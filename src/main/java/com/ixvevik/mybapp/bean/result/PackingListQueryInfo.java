/*
 * Describes one packing record as five strings, packNo, packDate, tubeNum, collectGroup and
 * collectPoint, each behind a getter and setter that store values unchecked.
 */
package com.ixvevik.mybapp.bean.result;

public class PackingListQueryInfo {
    private String packNo;
    private String packDate;
    /**
     * tubeNum is held as text, so any arithmetic on it needs parsing first, and a value that was
     * never set reads as null.
     */
    private String tubeNum;
    private String collectGroup;
    private String collectPoint;

    public String getPackNo() {
        return packNo;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    public String getPackDate() {
        return packDate;
    }

    public void setPackDate(String packDate) {
        this.packDate = packDate;
    }

    public String getTubeNum() {
        return tubeNum;
    }

    public void setTubeNum(String tubeNum) {
        this.tubeNum = tubeNum;
    }

    public String getCollectGroup() {
        return collectGroup;
    }

    public void setCollectGroup(String collectGroup) {
        this.collectGroup = collectGroup;
    }

    public String getCollectPoint() {
        return collectPoint;
    }

    public void setCollectPoint(String collectPoint) {
        this.collectPoint = collectPoint;
    }
}
