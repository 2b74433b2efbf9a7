/*
 * Shows the user agreement and cannot be cancelled. Agreeing stores the choice in preferences and
 * in the SDK, closes the dialog, and then reports init success and starts login for whichever
 * listeners were given. Disagreeing only dismisses, so neither callback runs.
 */
package com.mitatec.sdk.dialog;

import android.app.Dialog;
import android.content.Context;

import com.mitatec.sdk.MitaTecSDK;
import com.mitatec.sdk.R;
import com.mitatec.sdk.listener.InitListener;
import com.mitatec.sdk.listener.LoginListener;

/**
 * 用户协议窗口
 */
public class GuideDialog extends Dialog {

    public GuideDialog(final Context context, final LoginListener loginListener, final InitListener initListener) {
        super(context, R.style.st_DialogTheme);
        setContentView(R.layout.st_guide_dialog);
        setCancelable(false);
        findViewById(R.id.st_agree).setOnClickListener(v -> {
            // commit writes synchronously, so the flag is saved before the callbacks and login
            // begin.
            context.getSharedPreferences("isAgree", Context.MODE_PRIVATE).edit().putBoolean("isAgree", true).commit();
            MitaTecSDK.setAgree(true);
            dismiss();
            if (initListener != null) {
                initListener.onSuccess("init success");
            }
            if (loginListener != null) {
                MitaTecSDK.doLogin(loginListener, false);
            }
        });
        findViewById(R.id.st_disagree).setOnClickListener(v -> dismiss());
    }
}
