/*
 * Receives the game-facing user data once a login finishes.
 */
package com.mitatec.sdk.listener;

import com.mitatec.sdk.bean.OpenUserBean;

/**
 * 登录回调
 */
public interface LoginListener {

    void onSuccess(OpenUserBean userBean);
}
