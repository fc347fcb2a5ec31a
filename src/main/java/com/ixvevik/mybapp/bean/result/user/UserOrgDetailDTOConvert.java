/*
 * Converts a UserOrgDetailDTO to a JSON string and back with fastjson, so the object can be kept
 * as one text value.
 */
package com.ixvevik.mybapp.bean.result.user;

import com.alibaba.fastjson.JSON;

public class UserOrgDetailDTOConvert {

    public  UserOrgDetailDTOConvert() {
    }

    /**
     * The Object overload casts and delegates, so any argument that is not a UserOrgDetailDTO
     * throws ClassCastException.
     */
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((UserOrgDetailDTO) entityProperty);
    }

    /**
     * Likewise, the stored value must be a String or the cast fails.
     */
    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(UserOrgDetailDTO entityProperty) {
        return JSON.toJSONString(entityProperty);
    }

    public UserOrgDetailDTO convertToEntityProperty(String databaseValue) {
        return JSON.parseObject(databaseValue, UserOrgDetailDTO.class);
    }
}
