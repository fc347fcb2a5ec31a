/*
 * Holds a recommendation result in two parts, a nested AppRecommendDTO record and a separate
 * appRecommendSwitch String, each set and read on its own through plain accessors. Nothing links
 * the two, so the switch can be set while appRecommend stays null, and the reverse.
 * AppRecommendDTO is a static nested class, so it can be built without an enclosing
 * AppRecommendRes instance and then assigned with setAppRecommend.
 */
package com.ixvevik.mybapp.bean.result;

public class AppRecommendRes {

    private AppRecommendDTO appRecommend;
    /**
     * A String, not a boolean; the class neither restricts nor interprets its value.
     */
    private String appRecommendSwitch;

    public AppRecommendDTO getAppRecommend() {
        return appRecommend;
    }

    public String getAppRecommendSwitch() {
        return appRecommendSwitch;
    }

    public void setAppRecommend(AppRecommendDTO appRecommend) {
        this.appRecommend = appRecommend;
    }

    public void setAppRecommendSwitch(String appRecommendSwitch) {
        this.appRecommendSwitch = appRecommendSwitch;
    }

    /**
     * All eighteen fields are mutable and start as null. The two Integer fields are boxed, so an
     * absent value stays distinct from zero.
     */
    public static class AppRecommendDTO {

        private String appKind;
        /**
         * Boxed Integer: auto-unboxing it into an int while it is unset throws
         * NullPointerException, so a caller has to check for null first.
         */
        private Integer appRecommendId;
        private String appResource;
        private String appType;
        private String createdBy;
        /**
         * Times are Strings with no format enforced here; comparing them as text orders them
         * correctly only if every value shares one fixed-width format.
         */
        private String createdTime;
        /**
         * Integer rather than boolean, so the class gives no meaning to any particular number. It
         * is null until set and has the same unboxing rule as appRecommendId.
         */
        private Integer isDeleted;
        private String packageDomain;
        private String picUrl;
        /**
         * Kept as a String even though named as a count, so arithmetic needs parsing first. For
         * example, Integer.parseInt("12") gives 12, while a null or non-numeric value makes that
         * parse throw NumberFormatException.
         */
        private String readCount;
        private String recommendName;
        private String recommendTime;
        private String relationApp;
        /**
         * Stored separately from relationApp; setting one never updates the other.
         */
        private String relationAppLink;
        private String status;
        private String systemType;
        private String updatedBy;
        private String updatedTime;

        public String getAppKind() {
            return appKind;
        }

        public Integer getAppRecommendId() {
            return appRecommendId;
        }

        public String getAppResource() {
            return appResource;
        }

        public String getAppType() {
            return appType;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public Integer getIsDeleted() {
            return isDeleted;
        }

        public String getPackageDomain() {
            return packageDomain;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getRecommendName() {
            return recommendName;
        }

        public String getRecommendTime() {
            return recommendTime;
        }

        public String getRelationApp() {
            return relationApp;
        }

        public String getRelationAppLink() {
            return relationAppLink;
        }

        public String getStatus() {
            return status;
        }

        public String getSystemType() {
            return systemType;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setAppKind(String appKind) {
            this.appKind = appKind;
        }

        public void setAppRecommendId(Integer appRecommendId) {
            this.appRecommendId = appRecommendId;
        }

        public void setAppResource(String appResource) {
            this.appResource = appResource;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setIsDeleted(Integer isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setPackageDomain(String packageDomain) {
            this.packageDomain = packageDomain;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public void setRecommendName(String recommendName) {
            this.recommendName = recommendName;
        }

        public void setRecommendTime(String recommendTime) {
            this.recommendTime = recommendTime;
        }

        public void setRelationApp(String relationApp) {
            this.relationApp = relationApp;
        }

        public void setRelationAppLink(String relationAppLink) {
            this.relationAppLink = relationAppLink;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
