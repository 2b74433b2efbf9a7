/*
 * Gives the order id on success, or a message on failure.
 */
package com.mitatec.sdk.listener;

/**
 * 支付回调
 */
public interface PayListener {

    void onPaySuccess(String orderId);

    void onPayFail(String msg);
}
