/*
 * Called by the exit dialog after the player confirms and the dialog is dismissed.
 */
package com.mitatec.sdk.listener;

/**
 * 退出游戏回调
 */
public interface ExitAppListener {

    void onExitSuccess();
}
