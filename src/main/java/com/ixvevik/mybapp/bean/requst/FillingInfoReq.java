/*
 * Carries the values a caller sets for one submitted request, held as thirteen String properties,
 * each with a plain getter and setter and no checks or defaults. Even isPublic, isSecret and
 * isreplay are Strings, so any text or null passes through unchanged. toString renders every field
 * in declaration order, which lets a whole instance be printed in one line.
 */
package com.ixvevik.mybapp.bean.requst;

public class FillingInfoReq {

    private String rqstTitle;
    private String rqstContent;
    /**
     * Nothing in the class generates this value; it stays null until setWebUserGuid is called.
     */
    private String webUserGuid;
    private String rqstPerson;
    private String rqstAreaCode;
    private String rqstAddress;
    private String linkNumber;
    /**
     * Held separately from linkNumber; nothing here copies one into the other or requires either
     * to be set.
     */
    private String linkNumberBak;
    /**
     * Stored as a String rather than a boolean, so the class accepts any value, and an unset field
     * reads as null.
     */
    private String isPublic;
    private String rqstSex;
    private String isSecret;
    private String rqstgdtype;
    private String isreplay;

    public String getIsPublic() {
        return isPublic;
    }

    public String getIsSecret() {
        return isSecret;
    }

    public String getIsreplay() {
        return isreplay;
    }

    public String getLinkNumber() {
        return linkNumber;
    }

    public String getLinkNumberBak() {
        return linkNumberBak;
    }

    public String getRqstAddress() {
        return rqstAddress;
    }

    public String getRqstAreaCode() {
        return rqstAreaCode;
    }

    public String getRqstContent() {
        return rqstContent;
    }

    public String getRqstPerson() {
        return rqstPerson;
    }

    public String getRqstSex() {
        return rqstSex;
    }

    public String getRqstTitle() {
        return rqstTitle;
    }

    public String getRqstgdtype() {
        return rqstgdtype;
    }

    public String getWebUserGuid() {
        return webUserGuid;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsSecret(String isSecret) {
        this.isSecret = isSecret;
    }

    public void setIsreplay(String isreplay) {
        this.isreplay = isreplay;
    }

    public void setLinkNumber(String linkNumber) {
        this.linkNumber = linkNumber;
    }

    public void setLinkNumberBak(String linkNumberBak) {
        this.linkNumberBak = linkNumberBak;
    }

    public void setRqstAddress(String rqstAddress) {
        this.rqstAddress = rqstAddress;
    }

    public void setRqstAreaCode(String rqstAreaCode) {
        this.rqstAreaCode = rqstAreaCode;
    }

    public void setRqstContent(String rqstContent) {
        this.rqstContent = rqstContent;
    }

    public void setRqstPerson(String rqstPerson) {
        this.rqstPerson = rqstPerson;
    }

    public void setRqstSex(String rqstSex) {
        this.rqstSex = rqstSex;
    }

    public void setRqstTitle(String rqstTitle) {
        this.rqstTitle = rqstTitle;
    }

    public void setRqstgdtype(String rqstgdtype) {
        this.rqstgdtype = rqstgdtype;
    }

    public void setWebUserGuid(String webUserGuid) {
        this.webUserGuid = webUserGuid;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes by string concatenation, which turns null into
        // the text null. With rqstTitle unset, the output starts FillingInfoReq{rqstTitle='null',
        // so an unset field and the literal string null print the same. Values are not escaped, so
        // a quote inside a value appears as is.
        return "FillingInfoReq{" +
                "rqstTitle='" + rqstTitle + '\'' +
                ", rqstContent='" + rqstContent + '\'' +
                ", webUserGuid='" + webUserGuid + '\'' +
                ", rqstPerson='" + rqstPerson + '\'' +
                ", rqstAreaCode='" + rqstAreaCode + '\'' +
                ", rqstAddress='" + rqstAddress + '\'' +
                ", linkNumber='" + linkNumber + '\'' +
                ", linkNumberBak='" + linkNumberBak + '\'' +
                ", isPublic='" + isPublic + '\'' +
                ", rqstSex='" + rqstSex + '\'' +
                ", isSecret='" + isSecret + '\'' +
                ", rqstgdtype='" + rqstgdtype + '\'' +
                ", isreplay='" + isreplay + '\'' +
                '}';
    }
}
