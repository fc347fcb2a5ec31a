/*
 * Converts an OrgDetailDTO to a JSON string and back with fastjson, so the object can be kept as
 * one text value.
 */
package com.ixvevik.mybapp.bean.result.user;

import com.alibaba.fastjson.JSON;

public class OrgDetailDTOConvert {

    public  OrgDetailDTOConvert() {
    }

    /**
     * The Object overloads cast and then delegate to the typed ones, so passing any other type
     * throws ClassCastException.
     */
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((OrgDetailDTO) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(OrgDetailDTO entityProperty) {
        // The string form is whatever fastjson writes for the DTO's properties.
        return JSON.toJSONString(entityProperty);
    }

    public OrgDetailDTO convertToEntityProperty(String databaseValue) {
        return JSON.parseObject(databaseValue, OrgDetailDTO.class);
    }
}
