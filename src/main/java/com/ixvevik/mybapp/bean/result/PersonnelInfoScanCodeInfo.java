/*
 * Holds one scanned record: six text fields plus a list of HscydjInfo items, all with plain
 * getters and setters and no logic. The list is stored and returned by reference, so a caller that
 * changes the list it passed in or got back changes this object's list too.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class PersonnelInfoScanCodeInfo {
    private String communityCode;
    /**
     * Null until setHscydjList runs; check it before iterating.
     */
    private List<HscydjInfo> hscydjList;
    private String id;
    private String packNo;
    private String packTime;
    /**
     * status is free text; nothing restricts it to particular values.
     */
    private String status;
    private String tubeCode;

    public String getCommunityCode() {
        return communityCode;
    }

    public List<HscydjInfo> getHscydjList() {
        return hscydjList;
    }

    public String getId() {
        return id;
    }

    public String getPackNo() {
        return packNo;
    }

    public String getPackTime() {
        return packTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTubeCode() {
        return tubeCode;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setHscydjList(List<HscydjInfo> hscydjList) {
        this.hscydjList = hscydjList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    public void setPackTime(String packTime) {
        this.packTime = packTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTubeCode(String tubeCode) {
        this.tubeCode = tubeCode;
    }
}
