/*
 * Receives a status text; the guide dialog passes init success after agreement.
 */
package com.mitatec.sdk.listener;

/**
 * 初始化回调
 */
public interface InitListener {

    void onSuccess(String msg);
}
