/*
 * Handles username and password login, and also provides the response handler that the mobile and
 * bind dialogs reuse. A success code saves the new tokens, closes whichever dialog owns the
 * handler and hands the listener to the SDK's doLogin. The phone icon replaces this dialog with
 * the mobile-code login.
 */
package com.mitatec.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.mitatec.sdk.MitaTecSDK;
import com.mitatec.sdk.R;
import com.mitatec.sdk.bean.UserBean;
import com.mitatec.sdk.listener.LoginListener;
import com.mitatec.sdk.task.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 帐号登录窗口
 */
public class LoginDialog extends Dialog {

    public LoginDialog(final Context context, final LoginListener listener) {
        super(context, R.style.st_DialogTheme);
        setContentView(R.layout.st_login_dialog);
        final EditText userIdEt = findViewById(R.id.st_userId_et);
        final EditText pwdEt = findViewById(R.id.st_pwd_et);
        // One handler is created per dialog and serves every tap on the login button.
        final Handler handler = loginHandler(this, listener);
        findViewById(R.id.st_login).setOnClickListener(v -> {
            if (TextUtils.isEmpty(userIdEt.getText()) || TextUtils.isEmpty(pwdEt.getText())) {
                Toast.makeText(context, "帐号和密码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("username", userIdEt.getText().toString().trim());
            params.put("password", pwdEt.getText().toString());
            HttpUtils.post(params, "https://www.sdkhost.example/sysdk/account.asp?action=login", handler);
        });
        findViewById(R.id.st_mobileIv).setOnClickListener(v -> {
            // Dismissed before the mobile dialog is shown; the same listener is passed on so that
            // login still reaches the game.
            dismiss();
            new MobileLoginDialog(context, listener).show();
        });
    }

    /**
     * 帐号、手机登录和绑定帐号共用：196616保存TOKEN后交给MitaTecSDK的TOKEN登录，其余提示服务器信息
     */
    static Handler loginHandler(final Dialog dialog, final LoginListener listener) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Context context = dialog.getContext();
                // Every code except CODE_LOGIN_SUCCESS, CODE_ERROR from a failed request included,
                // ends here: the message is toasted and the dialog stays open for another try.
                if (msg.what != HttpUtils.CODE_LOGIN_SUCCESS) {
                    Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                UserBean userBean = (UserBean) msg.obj;
                // Each token goes to its own preferences file under a key of the same name. commit
                // finishes before doLogin runs, so both tokens are already saved when it starts.
                context.getSharedPreferences("stAccessToken", Context.MODE_PRIVATE).edit()
                        .putString("stAccessToken", userBean.getAccessToken()).commit();
                context.getSharedPreferences("stRefreshToken", Context.MODE_PRIVATE).edit()
                        .putString("stRefreshToken", userBean.getRefreshToken()).commit();
                dialog.dismiss();
                MitaTecSDK.doLogin(listener, false);
            }
        };
    }
}
