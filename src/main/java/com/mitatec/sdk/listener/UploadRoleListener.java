/*
 * Reports the result of a role upload as a message and a numeric code.
 */
package com.mitatec.sdk.listener;

/**
 * 角色上传回调
 */
public interface UploadRoleListener {

    void onUploadRoleSuccess(String msg, int code);
}
