/*
 * Describes one pack as header text fields plus a list of entries, each a nested HscjgInfoListDTO
 * holding its own tube, collection and status text. Both classes only store and return values:
 * nothing fills the list, counts it or cross-checks an entry against the header. The list is kept
 * by reference, so callers of setHscjgInfoList and getHscjgInfoList share one list with this
 * object.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class PackingDetailInfo {
    private String areaCode;
    private String areaName;
    private String bindUser;
    /**
     * Null until setHscjgInfoList runs, so looping over getHscjgInfoList() without a null check
     * throws NullPointerException.
     */
    private List<HscjgInfoListDTO> hscjgInfoList;
    private String id;
    private String packDate;
    private String packNo;
    /**
     * tubeNum is text and is not derived from the list; with three entries in hscjgInfoList it
     * still holds whatever string was set, e.g. 5.
     */
    private String tubeNum;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBindUser() {
        return bindUser;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing entries through it changes
     * this object's list.
     */
    public List<HscjgInfoListDTO> getHscjgInfoList() {
        return hscjgInfoList;
    }

    public String getId() {
        return id;
    }

    public String getPackDate() {
        return packDate;
    }

    public String getPackNo() {
        return packNo;
    }

    public String getTubeNum() {
        return tubeNum;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBindUser(String bindUser) {
        this.bindUser = bindUser;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here too.
     */
    public void setHscjgInfoList(List<HscjgInfoListDTO> hscjgInfoList) {
        this.hscjgInfoList = hscjgInfoList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackDate(String packDate) {
        this.packDate = packDate;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    public void setTubeNum(String tubeNum) {
        this.tubeNum = tubeNum;
    }

    /**
     * Static nested class, so entries are created with new PackingDetailInfo.HscjgInfoListDTO()
     * without an outer instance, and an entry holds no link back to the pack that lists it.
     */
    public static class HscjgInfoListDTO {
        /**
         * areaCode, areaName and packNo repeat names from the outer class but are separate values;
         * nothing keeps them equal to the pack's own fields.
         */
        private String areaCode;
        private String areaName;
        private String childTubeCode;
        private String collectGroup;
        private String collectPoint;
        private String collectUnit;
        private String communityCode;
        /**
         * createdTime and packTime are plain text with no parsing; their format is whatever the
         * setter received.
         */
        private String createdTime;
        private String id;
        private String mixedRatio;
        private String packNo;
        private String packTime;
        /**
         * status is a String with no fixed set of values in this class, so any text is accepted.
         */
        private String status;
        private String tubeCode;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getChildTubeCode() {
            return childTubeCode;
        }

        public String getCollectGroup() {
            return collectGroup;
        }

        public String getCollectPoint() {
            return collectPoint;
        }

        public String getCollectUnit() {
            return collectUnit;
        }

        public String getCommunityCode() {
            return communityCode;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getId() {
            return id;
        }

        public String getMixedRatio() {
            return mixedRatio;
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

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setChildTubeCode(String childTubeCode) {
            this.childTubeCode = childTubeCode;
        }

        public void setCollectGroup(String collectGroup) {
            this.collectGroup = collectGroup;
        }

        public void setCollectPoint(String collectPoint) {
            this.collectPoint = collectPoint;
        }

        public void setCollectUnit(String collectUnit) {
            this.collectUnit = collectUnit;
        }

        public void setCommunityCode(String communityCode) {
            this.communityCode = communityCode;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMixedRatio(String mixedRatio) {
            this.mixedRatio = mixedRatio;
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
}
