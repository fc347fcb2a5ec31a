/*
 * Declares no fields or methods; UserInfo holds one as orgDetail.
 */
package com.ixvevik.mybapp.bean.result.user;

public class OrgDetailDTO {
}
