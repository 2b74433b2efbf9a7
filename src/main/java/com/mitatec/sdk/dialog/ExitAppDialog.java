/*
 * Asks before leaving the game. Exit dismisses the dialog and then calls onExitSuccess, while
 * continue only dismisses and never notifies the listener.
 */
package com.mitatec.sdk.dialog;

import android.app.Dialog;
import android.content.Context;

import com.mitatec.sdk.R;
import com.mitatec.sdk.listener.ExitAppListener;

/**
 * 退出游戏窗口
 */
public class ExitAppDialog extends Dialog {

    public ExitAppDialog(Context context, final ExitAppListener listener) {
        super(context, R.style.st_DialogTheme);
        setContentView(R.layout.st_exit_app_dialog);
        findViewById(R.id.st_exit_bt).setOnClickListener(v -> {
            dismiss();
            listener.onExitSuccess();
        });
        findViewById(R.id.st_continue_bt).setOnClickListener(v -> dismiss());
    }
}
