package com.mitatec.sdk.listener;

/**
 * 切换帐号监听（只保存，不回调）
 */
public interface SwitchAccountListener {
}
