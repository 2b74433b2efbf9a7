/*
 * Collects a real name and an ID card number and posts them, with the current access token, to the
 * certification action. The dialog cannot be cancelled, so it stays open until the server answers
 * with the login-success code. On that code the returned user's pi is stored in the SDK and the
 * dialog closes; any other code shows the server's message.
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
import com.mitatec.sdk.task.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证窗口
 */
public class CertificationDialog extends Dialog {

    public CertificationDialog(final Context context) {
        super(context, R.style.st_DialogTheme);
        setContentView(R.layout.st_certification_dialog);
        setCancelable(false);
        final EditText realNameEt = findViewById(R.id.st_realName_et);
        final EditText cardIdEt = findViewById(R.id.st_cardId_et);
        // Bound to the main looper because HttpUtils sends its message from a worker thread, and
        // this handler touches the dialog and shows toasts.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == HttpUtils.CODE_LOGIN_SUCCESS) {
                    MitaTecSDK.setPi(((UserBean) msg.obj).getPi());
                    dismiss();
                } else {
                    // For any other code, msg.obj is the server's msg text or a network-error
                    // string.
                    Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        findViewById(R.id.st_certification).setOnClickListener(v -> {
            if (TextUtils.isEmpty(realNameEt.getText()) || TextUtils.isEmpty(cardIdEt.getText())) {
                Toast.makeText(context, "姓名和身份证号不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", MitaTecSDK.getAccessToken());
            params.put("realname", realNameEt.getText().toString().trim());
            params.put("id_card", cardIdEt.getText().toString().trim());
            HttpUtils.post(params, "https://www.sdkhost.example/sysdk/account.asp?action=certification", handler);
        });
    }
}
