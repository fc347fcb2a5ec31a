/*
 * Converts a UserDetailDTO to a JSON string and back with fastjson, so the object can be kept as
 * one text value.
 */
package com.ixvevik.mybapp.bean.result.user;

import com.alibaba.fastjson.JSON;

public class UserDetailDTOConvert {

    public  UserDetailDTOConvert() {
    }

    /**
     * The Object overload casts and delegates, so any argument that is not a UserDetailDTO throws
     * ClassCastException.
     */
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((UserDetailDTO) entityProperty);
    }

    /**
     * Likewise, the stored value must be a String or the cast fails.
     */
    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(UserDetailDTO entityProperty) {
        return JSON.toJSONString(entityProperty);
    }

    public UserDetailDTO convertToEntityProperty(String databaseValue) {
        return JSON.parseObject(databaseValue, UserDetailDTO.class);
    }
}
