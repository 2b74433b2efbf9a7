package com.mitatec.sdk.listener;

/**
 * 网络请求监听（只保存，不回调）
 */
public interface HttpListener {
}
