/*
 * Logs in with a phone number and a received code. The send-code post and the login post both use
 * the shared login handler. A success code from either saves the tokens and starts login again,
 * while any other reply shows its message as a toast.
 */
package com.mitatec.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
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
 * 手机验证码登录窗口
 */
public class MobileLoginDialog extends Dialog {

    public MobileLoginDialog(final Context context, final LoginListener listener) {
        super(context, R.style.st_DialogTheme);
        setContentView(R.layout.st_mobile_login_dialog);
        // Passed to the SDK as soon as it is constructed, before show is called.
        MitaTecSDK.setMobileLoginDialog(this);
        final EditText phoneEt = findViewById(R.id.st_login_phone_et);
        final EditText codeEt = findViewById(R.id.st_phoneLogin_code_et);
        final Handler handler = LoginDialog.loginHandler(this, listener);
        findViewById(R.id.st_phone_login_SendCode).setOnClickListener(v -> {
            // Only emptiness is checked here; the number's format is left to the server.
            if (TextUtils.isEmpty(phoneEt.getText())) {
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phoneEt.getText().toString().trim());
            HttpUtils.post(params, "https://www.sdkhost.example/sysdk/account.asp?action=sendcode", handler);
        });
        findViewById(R.id.st_phoneLogin).setOnClickListener(v -> {
            if (TextUtils.isEmpty(phoneEt.getText()) || TextUtils.isEmpty(codeEt.getText())) {
                Toast.makeText(context, "手机号和验证码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phoneEt.getText().toString().trim());
            params.put("code", codeEt.getText().toString().trim());
            HttpUtils.post(params, "https://www.sdkhost.example/sysdk/account.asp?action=mobilelogin", handler);
        });
    }
}
