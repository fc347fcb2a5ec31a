/*
 * Gathers the logged-in account in one mutable object: name, phone and id-card fields, a business
 * block, the rp fields, a bgToken, a realStatus and three nested detail objects. UserManager reads
 * it back as the first row greendao loads, and on each save it deletes all rows before
 * insertOrReplace, so a save drops any previous user's row first. Every accessor is a plain field
 * read or write with no checks or copying.
 */
package com.ixvevik.mybapp.bean.result.user;

/**
 * The logged-in user: Gson fills it from userInfo/getUserInfoForPeople's data, and greendao keeps it
 * in USER_INFO (see UserInfoDao for the columns).
 */
public class UserInfo {

    /**
     * Boxed Long, so a new object can carry a null id; nothing in this class assigns one.
     */
    private Long id;
    private String userName;
    private String realName;
    /**
     * userType, idCardType, businessType, rpType and realStatus are boxed Integers: each reads
     * null until set, and unboxing a null one into an int throws NullPointerException.
     */
    private Integer userType;
    private String phone;
    private Integer idCardType;
    private String idCardNumber;
    private String password;
    private String businessLogo;
    private String businessName;
    private Integer businessType;
    private String usCi;
    private String businessRegisteredAddress;
    private String businessLicense;
    private String rpName;
    private Integer rpType;
    private String rpCode;
    private String rpPhone;
    private String bgToken;
    private Integer realStatus;
    /**
     * The three detail objects are kept by reference; UserOrgDetailDTO and OrgDetailDTO declare no
     * fields, so only userDetail can carry data.
     */
    private UserDetailDTO userDetail;
    private UserOrgDetailDTO userOrgDetail;
    private OrgDetailDTO orgDetail;

    /**
     * Gson builds an instance through this empty constructor when one exists and then sets fields
     * directly; code can also fill it through the setters.
     */
    public UserInfo() {
    }

    /**
     * Takes every field in declaration order. Many neighbouring parameters share a type, String or
     * Integer, so a call with two values swapped compiles and silently stores them in the wrong
     * fields; keep any new field's parameter in the same position as its field.
     */
    public UserInfo(Long id,
            String userName,
            String realName,
            Integer userType,
            String phone,
            Integer idCardType,
            String idCardNumber,
            String password,
            String businessLogo,
            String businessName,
            Integer businessType,
            String usCi,
            String businessRegisteredAddress,
            String businessLicense,
            String rpName,
            Integer rpType,
            String rpCode,
            String rpPhone,
            String bgToken,
            Integer realStatus,
            UserDetailDTO userDetail,
            UserOrgDetailDTO userOrgDetail,
            OrgDetailDTO orgDetail) {
        this.id = id;
        this.userName = userName;
        this.realName = realName;
        this.userType = userType;
        this.phone = phone;
        this.idCardType = idCardType;
        this.idCardNumber = idCardNumber;
        this.password = password;
        this.businessLogo = businessLogo;
        this.businessName = businessName;
        this.businessType = businessType;
        this.usCi = usCi;
        this.businessRegisteredAddress = businessRegisteredAddress;
        this.businessLicense = businessLicense;
        this.rpName = rpName;
        this.rpType = rpType;
        this.rpCode = rpCode;
        this.rpPhone = rpPhone;
        this.bgToken = bgToken;
        this.realStatus = realStatus;
        // The nested objects are stored as given, not copied, so later changes made by the caller
        // show through this UserInfo.
        this.userDetail = userDetail;
        this.userOrgDetail = userOrgDetail;
        this.orgDetail = orgDetail;
    }

    /**
     * Null for an object never given an id, so callers must not unbox it blindly.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(Integer idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getUsCi() {
        return usCi;
    }

    public void setUsCi(String usCi) {
        this.usCi = usCi;
    }

    public String getBusinessRegisteredAddress() {
        return businessRegisteredAddress;
    }

    public void setBusinessRegisteredAddress(String businessRegisteredAddress) {
        this.businessRegisteredAddress = businessRegisteredAddress;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getRpName() {
        return rpName;
    }

    public void setRpName(String rpName) {
        this.rpName = rpName;
    }

    public Integer getRpType() {
        return rpType;
    }

    public void setRpType(Integer rpType) {
        this.rpType = rpType;
    }

    public String getRpCode() {
        return rpCode;
    }

    public void setRpCode(String rpCode) {
        this.rpCode = rpCode;
    }

    public String getRpPhone() {
        return rpPhone;
    }

    public void setRpPhone(String rpPhone) {
        this.rpPhone = rpPhone;
    }

    public String getBgToken() {
        return bgToken;
    }

    public void setBgToken(String bgToken) {
        this.bgToken = bgToken;
    }

    /**
     * Can return null, as can the other Integer getters.
     */
    public Integer getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(Integer realStatus) {
        this.realStatus = realStatus;
    }

    /**
     * Returns the held object itself, not a copy; edits through it change this UserInfo without
     * calling setUserDetail.
     */
    public UserDetailDTO getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetailDTO userDetail) {
        this.userDetail = userDetail;
    }

    public UserOrgDetailDTO getUserOrgDetail() {
        return userOrgDetail;
    }

    public void setUserOrgDetail(UserOrgDetailDTO userOrgDetail) {
        this.userOrgDetail = userOrgDetail;
    }

    public OrgDetailDTO getOrgDetail() {
        return orgDetail;
    }

    public void setOrgDetail(OrgDetailDTO orgDetail) {
        this.orgDetail = orgDetail;
    }
}
