/*
 * Reports logout with open id, a time and user name, or a failure.
 */
package com.mitatec.sdk.listener;

/**
 * 注销回调
 */
public interface LogoutListener {

    void onLogoutSuccess(String openId, long time, String userName);

    void onLogoutFail();
}
