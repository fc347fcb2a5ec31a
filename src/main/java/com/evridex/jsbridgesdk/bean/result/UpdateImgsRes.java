/*
 * Result holder for a list of picture strings and a code that defaults to 0; setPics stores the
 * list reference it is given.
 */
package com.evridex.jsbridgesdk.bean.result;

import java.util.List;

public class UpdateImgsRes {

    private Integer code = 0;
    private List<String> pics;

    public Integer getCode() {
        return code;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
