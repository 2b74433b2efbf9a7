/*
 * Binds a username and password to the current account. The request carries the stored access
 * token together with the typed credentials, and its reply goes through the shared login handler.
 * A success code therefore saves the returned tokens, closes this dialog and starts login again.
 */
package com.mitatec.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.mitatec.sdk.MitaTecSDK;
import com.mitatec.sdk.R;
import com.mitatec.sdk.listener.LoginListener;
import com.mitatec.sdk.task.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 游客帐号绑定窗口：绑定后以新帐号登录
 */
public class BindAccountDialog extends Dialog {

    public BindAccountDialog(final Context context, final LoginListener listener) {
        super(context, R.style.st_DialogTheme);
        setContentView(R.layout.st_bind_account_dialog);
        final EditText userIdEt = findViewById(R.id.st_bind_userId_ET);
        final EditText pwdEt = findViewById(R.id.st_bindPwd_ET);
        findViewById(R.id.st_bindTry).setOnClickListener(v -> {
            // The check runs on the raw text, so input made only of spaces passes it.
            if (TextUtils.isEmpty(userIdEt.getText()) || TextUtils.isEmpty(pwdEt.getText())) {
                Toast.makeText(context, "帐号和密码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", MitaTecSDK.getAccessToken());
            // Only the username is trimmed; the password is sent exactly as typed, spaces
            // included.
            params.put("username", userIdEt.getText().toString().trim());
            params.put("password", pwdEt.getText().toString());
            HttpUtils.post(params, "https://www.sdkhost.example/sysdk/account.asp?action=bind", LoginDialog.loginHandler(this, listener));
        });
        findViewById(R.id.st_bind_close_IV).setOnClickListener(v -> dismiss());
    }
}
