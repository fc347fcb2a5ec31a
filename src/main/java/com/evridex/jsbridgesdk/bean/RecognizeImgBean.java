/*
 * Holds the list of requested recognition types; the list stays null until setRecognitionTypes
 * runs, and the setter stores the reference it is given.
 */
package com.evridex.jsbridgesdk.bean;

import java.util.List;

public class RecognizeImgBean {

    /**
     * 识别类型
     */
    private List<String> recognitionTypes;

    public List<String> getRecognitionTypes() {
        return recognitionTypes;
    }


    public void setRecognitionTypes(List<String> recognitionTypes) {
        this.recognitionTypes = recognitionTypes;
    }
}
