/*
 * Collects the fields of a registration form in one mutable bean: login data (user name, password,
 * phone, code), personal data, and business fields such as name, registered address, certificate
 * start and end times, logo and license. It has only getters and setters and no validation. Any
 * rule on which fields are required, or how they relate, belongs to the code that fills or reads
 * it.
 */
package com.ixvevik.mybapp.bean.requst;

public class RegisterInfo {
    private String realName;
    private String userName;
    /**
     * The password is held as a plain String and returned as is by getPassword; nothing here
     * hashes or clears it.
     */
    private String password;
    private String phone;
    private String code;
    private String rpCode;
    /**
     * rpCode, rpName, rpPhone and rpType are stored and returned separately; nothing here enforces
     * any link between them.
     */
    private String rpName;
    private String rpPhone;
    private String usCi;
    private String idCardNumber;
    private String businessName;
    private String businessRegisteredAddress;
    /**
     * Certificate start and end times are Strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String certificateStartTime;
    private String certificateEndTime;
    /**
     * businessLogo and businessLicense are plain Strings, stored and returned unchanged with no
     * format check.
     */
    private String businessLogo;
    private String businessLicense;
    /**
     * These four are primitive ints, so when never set they read as 0 rather than null, and a
     * caller cannot tell an unset value from an explicit 0.
     */
    private int businessType;
    private int idCardType;
    private int nationality;
    private int rpType;
    /**
     * userType is an Integer, unlike the int fields above, so it stays null until set, and
     * unboxing getUserType() into an int while it is null throws a NullPointerException.
     */
    private Integer userType;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRpCode() {
        return rpCode;
    }

    public void setRpCode(String rpCode) {
        this.rpCode = rpCode;
    }

    public String getRpName() {
        return rpName;
    }

    public void setRpName(String rpName) {
        this.rpName = rpName;
    }

    public String getRpPhone() {
        return rpPhone;
    }

    public void setRpPhone(String rpPhone) {
        this.rpPhone = rpPhone;
    }

    public String getUsCi() {
        return usCi;
    }

    public void setUsCi(String usCi) {
        this.usCi = usCi;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessRegisteredAddress() {
        return businessRegisteredAddress;
    }

    public void setBusinessRegisteredAddress(String businessRegisteredAddress) {
        this.businessRegisteredAddress = businessRegisteredAddress;
    }

    public String getCertificateStartTime() {
        return certificateStartTime;
    }

    public void setCertificateStartTime(String certificateStartTime) {
        this.certificateStartTime = certificateStartTime;
    }

    public String getCertificateEndTime() {
        return certificateEndTime;
    }

    public void setCertificateEndTime(String certificateEndTime) {
        this.certificateEndTime = certificateEndTime;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public int getNationality() {
        return nationality;
    }

    public void setNationality(int nationality) {
        this.nationality = nationality;
    }

    public int getRpType() {
        return rpType;
    }

    public void setRpType(int rpType) {
        this.rpType = rpType;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
