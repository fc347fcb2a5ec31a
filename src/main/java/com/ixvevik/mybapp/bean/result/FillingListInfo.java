/*
 * Wraps a list of InfoListDTO entries behind a single infoList property, and each entry holds nine
 * String fields with plain accessors. The caseGuid and serialNum names match fields of
 * FillingDetailsRes, though nothing here looks one up from the other.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class FillingListInfo {

    /**
     * Null until setInfoList runs. The setter keeps the caller's list reference, so later changes
     * to that list are visible through getInfoList.
     */
    private List<InfoListDTO> infoList;

    public List<InfoListDTO> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InfoListDTO> infoList) {
        this.infoList = infoList;
    }

    public static class InfoListDTO {

        private String caseGuid;
        /**
         * caseStatus and labelText are free Strings; the class maps neither to a fixed set of
         * values, so they pass through exactly as set.
         */
        private String caseStatus;
        private String infoType;
        private String labelText;
        private String rqstContent;
        private String rqstSource;
        private String rqstTime;
        private String rqstTitle;
        /**
         * Kept as a String, so values with leading zeros survive, and ordering them sorts as text:
         * "10" sorts before "9".
         */
        private String serialNum;

        public String getCaseGuid() {
            return caseGuid;
        }

        public String getCaseStatus() {
            return caseStatus;
        }

        public String getInfoType() {
            return infoType;
        }

        public String getLabelText() {
            return labelText;
        }

        public String getRqstContent() {
            return rqstContent;
        }

        public String getRqstSource() {
            return rqstSource;
        }

        public String getRqstTime() {
            return rqstTime;
        }

        public String getRqstTitle() {
            return rqstTitle;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setCaseGuid(String caseGuid) {
            this.caseGuid = caseGuid;
        }

        public void setCaseStatus(String caseStatus) {
            this.caseStatus = caseStatus;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public void setLabelText(String labelText) {
            this.labelText = labelText;
        }

        public void setRqstContent(String rqstContent) {
            this.rqstContent = rqstContent;
        }

        public void setRqstSource(String rqstSource) {
            this.rqstSource = rqstSource;
        }

        public void setRqstTime(String rqstTime) {
            this.rqstTime = rqstTime;
        }

        public void setRqstTitle(String rqstTitle) {
            this.rqstTitle = rqstTitle;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }
    }
}
