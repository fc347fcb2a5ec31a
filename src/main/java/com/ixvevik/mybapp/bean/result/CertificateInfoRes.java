/*
 * Mutable record of one certificate's details: identifiers, holder, issuing data, validity end,
 * file and picture locations, plus two integer flags. Values go in and out through paired setters
 * and getters with no checks, conversion or defaults, so every field reads back null until it is
 * set.
 */
package com.ixvevik.mybapp.bean.result;

public class CertificateInfoRes {

    /**
     * Boxed Integer rather than int, so an unset value stays null; unboxing it into an int, for
     * example in a comparison against a literal, throws NullPointerException.
     */
    private Integer bindOrNot;
    private String certificateAreaCode;
    private String certificateID;
    private String certificateNumber;
    private String certificateType;
    /**
     * This and issueDate are plain text, not parsed dates; any expiry or ordering check must parse
     * them first, because comparing strings follows character order.
     */
    private String certificateValidateEnd;
    /**
     * Both URLs are kept as raw strings and are not checked to be well formed.
     */
    private String fileUrl;
    private String holder;
    private String holderCode;
    private String issueDate;
    private String issueDept;
    private String picUrl;
    /**
     * Same null rule as bindOrNot; compare with equals rather than ==, since Integer objects
     * outside the small cached range can differ by identity.
     */
    private Integer state;

    public Integer getBindOrNot() {
        return bindOrNot;
    }

    public String getCertificateAreaCode() {
        return certificateAreaCode;
    }

    public String getCertificateID() {
        return certificateID;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getCertificateValidateEnd() {
        return certificateValidateEnd;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getHolder() {
        return holder;
    }

    public String getHolderCode() {
        return holderCode;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueDept() {
        return issueDept;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getState() {
        return state;
    }

    public void setBindOrNot(Integer bindOrNot) {
        this.bindOrNot = bindOrNot;
    }

    public void setCertificateAreaCode(String certificateAreaCode) {
        this.certificateAreaCode = certificateAreaCode;
    }

    public void setCertificateID(String certificateID) {
        this.certificateID = certificateID;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setCertificateValidateEnd(String certificateValidateEnd) {
        this.certificateValidateEnd = certificateValidateEnd;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setHolderCode(String holderCode) {
        this.holderCode = holderCode;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueDept(String issueDept) {
        this.issueDept = issueDept;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
