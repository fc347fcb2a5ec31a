/*
 * SystemManager parses this from the page's JSON: number follows tel: or smsto: in the intent URI,
 * and content becomes the sms_body extra.
 */
package com.evridex.jsbridgesdk.bean;

public class SystemBean {

    private String number;
    private String content;

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
