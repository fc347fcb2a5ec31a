/*
 * Pairs a validation flag, false by default as a primitive, with its message; the getter isIsValid
 * makes the bean property name isValid.
 */
package com.ixvevik.mybapp.bean.result;

public class ChangePswInfo {

    private String validaionMessage;
    private boolean isValid;

    public String getValidaionMessage() {
        return validaionMessage;
    }

    public boolean isIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void setValidaionMessage(String validaionMessage) {
        this.validaionMessage = validaionMessage;
    }
}
