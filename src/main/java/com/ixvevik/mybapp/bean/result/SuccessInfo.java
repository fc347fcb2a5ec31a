/*
 * Plain bean for a result that carries an add flag, department name, error code, id, a validity
 * flag and a validation message, each with a getter and setter.
 */
package com.ixvevik.mybapp.bean.result;

public class SuccessInfo {

    /**
     * Both boolean fields default to false when never set.
     */
    private boolean addFlag;
    private String deptName;
    private String errorCode;
    private String id;
    private boolean isValid;
    private String validaionMessage;

    public boolean getAddFlag() {
        return addFlag;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getId() {
        return id;
    }

    public String getValidaionMessage() {
        return validaionMessage;
    }

    /**
     * The validity getter is named isIsValid, while its setter is setIsValid; code reading this
     * flag has to use those exact names.
     */
    public boolean isIsValid() {
        return isValid;
    }

    public void setAddFlag(boolean addFlag) {
        this.addFlag = addFlag;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void setValidaionMessage(String validaionMessage) {
        this.validaionMessage = validaionMessage;
    }
}
