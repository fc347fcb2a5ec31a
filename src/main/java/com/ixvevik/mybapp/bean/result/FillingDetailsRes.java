/*
 * Holds the detail view of one request as sixteen fields, fifteen Strings plus a list of
 * AttachFilesDTO name/URL pairs, each field with a plain getter and setter. Several field names
 * also appear in FillingInfoReq and FillingListInfo.InfoListDTO, such as rqstTitle, rqstContent,
 * caseGuid and serialNum. No code here converts between those types, so values are copied one by
 * one. No field has a default, so any part not supplied stays null.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class FillingDetailsRes {

    /**
     * answerContent and replyContent are two separate fields; setting one leaves the other
     * untouched.
     */
    private String answerContent;
    private String answerOu;
    /**
     * Times such as answerTime and rqstTime are kept as unparsed Strings, and neither their format
     * nor their order is checked.
     */
    private String answerTime;
    /**
     * Null until setAttachFiles is called, so a caller iterating it has to handle null as well as
     * an empty list. The setter keeps the given list reference rather than a copy.
     */
    private List<AttachFilesDTO> attachFiles;
    private String caseGuid;
    private String evlResult;
    private String evlStyle;
    private String finishSparetime;
    private String infoType;
    /**
     * A String here, as in FillingInfoReq, so a value moved between the two passes through without
     * conversion.
     */
    private String isPublic;
    private String replyContent;
    private String rqstContent;
    private String rqstPerson;
    private String rqstTime;
    private String rqstTitle;
    private String serialNum;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerOu() {
        return answerOu;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public List<AttachFilesDTO> getAttachFiles() {
        return attachFiles;
    }

    public String getCaseGuid() {
        return caseGuid;
    }

    public String getEvlResult() {
        return evlResult;
    }

    public String getEvlStyle() {
        return evlStyle;
    }

    public String getFinishSparetime() {
        return finishSparetime;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getRqstContent() {
        return rqstContent;
    }

    public String getRqstPerson() {
        return rqstPerson;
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

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerOu(String answerOu) {
        this.answerOu = answerOu;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setAttachFiles(List<AttachFilesDTO> attachFiles) {
        this.attachFiles = attachFiles;
    }

    public void setCaseGuid(String caseGuid) {
        this.caseGuid = caseGuid;
    }

    public void setEvlResult(String evlResult) {
        this.evlResult = evlResult;
    }

    public void setEvlStyle(String evlStyle) {
        this.evlStyle = evlStyle;
    }

    public void setFinishSparetime(String finishSparetime) {
        this.finishSparetime = finishSparetime;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setRqstContent(String rqstContent) {
        this.rqstContent = rqstContent;
    }

    public void setRqstPerson(String rqstPerson) {
        this.rqstPerson = rqstPerson;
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

    /**
     * Each entry pairs a file name with a URL. Neither field is required, so either may be null
     * independently of the other.
     */
    public static class AttachFilesDTO {

        private String attachFileName;
        private String attachUrl;

        public String getAttachFileName() {
            return attachFileName;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public void setAttachFileName(String attachFileName) {
            this.attachFileName = attachFileName;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }
    }
}
