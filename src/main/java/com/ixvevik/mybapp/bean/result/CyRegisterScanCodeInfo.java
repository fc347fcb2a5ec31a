/*
 * Wraps the result of a code scan as a type string plus one detail object, and the static nested
 * class carries the detail fields. The wrapper holds the detail by reference, so changes made to
 * the object returned by getData() alter the wrapper's own data. Neither class declares a
 * constructor, so both start with all fields null and are filled through setters.
 */
package com.ixvevik.mybapp.bean.result;

public class CyRegisterScanCodeInfo {
    private String codeType;
    /**
     * Null until setData is called; check getData() for null before calling any detail getter, or
     * a NullPointerException follows.
     */
    private CyRegisterScanCodeInfoDetail data;

    public String getCodeType() {
        return codeType;
    }

    public CyRegisterScanCodeInfoDetail getData() {
        return data;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setData(CyRegisterScanCodeInfoDetail data) {
        this.data = data;
    }

    /**
     * Being static, the detail class needs no outer instance: it can be created with new
     * CyRegisterScanCodeInfo.CyRegisterScanCodeInfoDetail() and filled on its own.
     */
    public static class CyRegisterScanCodeInfoDetail {
        /**
         * Start and end dates, along with createdTime and updatedTime, are unparsed text; any
         * range or order check has to parse them, as string comparison only follows character
         * order.
         */
        private String collectDate;
        private String collectEndDate;
        private String collectGroup;
        private String collectPoint;
        private String collectType;
        private String collectUnit;
        private String communityCode;
        private String communityName;
        private String createdTime;
        private String id;
        /**
         * keyFlag is a String, not a boolean, so whatever text was set comes back unchanged and
         * the caller must interpret it.
         */
        private String keyFlag;
        private String mixedRatio;
        private String updatedTime;

        public String getCollectDate() {
            return collectDate;
        }

        public String getCollectEndDate() {
            return collectEndDate;
        }

        public String getCollectGroup() {
            return collectGroup;
        }

        public String getCollectPoint() {
            return collectPoint;
        }

        public String getCollectType() {
            return collectType;
        }

        public String getCollectUnit() {
            return collectUnit;
        }

        public String getCommunityCode() {
            return communityCode;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getId() {
            return id;
        }

        public String getKeyFlag() {
            return keyFlag;
        }

        public String getMixedRatio() {
            return mixedRatio;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setCollectDate(String collectDate) {
            this.collectDate = collectDate;
        }

        public void setCollectEndDate(String collectEndDate) {
            this.collectEndDate = collectEndDate;
        }

        public void setCollectGroup(String collectGroup) {
            this.collectGroup = collectGroup;
        }

        public void setCollectPoint(String collectPoint) {
            this.collectPoint = collectPoint;
        }

        public void setCollectType(String collectType) {
            this.collectType = collectType;
        }

        public void setCollectUnit(String collectUnit) {
            this.collectUnit = collectUnit;
        }

        public void setCommunityCode(String communityCode) {
            this.communityCode = communityCode;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeyFlag(String keyFlag) {
            this.keyFlag = keyFlag;
        }

        public void setMixedRatio(String mixedRatio) {
            this.mixedRatio = mixedRatio;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

    }
}
