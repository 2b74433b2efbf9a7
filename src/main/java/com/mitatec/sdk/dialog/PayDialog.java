/*
 * Builds a signed payment request from the order and SDK state, loads it as a query string in a
 * WebView, and waits for the page to navigate to the payment result address. That navigation is
 * intercepted: a status of success passes the order id to the listener, anything else reports a
 * failure, and in both cases the dialog closes.
 */
package com.mitatec.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mitatec.sdk.MitaTecSDK;
import com.mitatec.sdk.R;
import com.mitatec.sdk.listener.PayListener;
import com.mitatec.sdk.task.HttpUtils;
import com.mitatec.sdk.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付窗口：加载签名后的支付页面，拦截支付结果地址
 */
public class PayDialog extends Dialog {

    public PayDialog(String productName, double productPrice, final String orderId, int productCount, String roleId,
                     String serverId, String serverName, Context context, final PayListener listener) {
        super(context, R.style.st_DialogTheme);
        setContentView(R.layout.st_pay_dialog);
        ((TextView) findViewById(R.id.st_payTxt)).setText("商品：" + productName + " x" + productCount + "  金额：¥" + productPrice);
        final View progressBar = findViewById(R.id.st_payProgressBar);
        Map<String, String> params = new HashMap<>();
        params.put("appid", MitaTecSDK.getAppId());
        params.put("openid", MitaTecSDK.getStOpenid());
        params.put("accessToken", MitaTecSDK.getAccessToken());
        params.put("productName", productName);
        params.put("productPrice", String.valueOf(productPrice));
        params.put("orderId", orderId);
        params.put("productCount", String.valueOf(productCount));
        params.put("roleId", roleId);
        params.put("serverId", serverId);
        params.put("serverName", serverName);
        // The sign covers every parameter put so far, sorted by name, and is then added itself;
        // any parameter added after this line is not included in the signature.
        params.put("sign", CommonUtils.getParamsSign(params, MitaTecSDK.getAppKey()));
        // Uri.Builder encodes each value as it appends it to the query, while the signature was
        // computed over the raw values.
        Uri.Builder builder = Uri.parse(HttpUtils.address("https://www.sdkhost.example/sysdk/pay.asp")).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        WebView webView = findViewById(R.id.st_payWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other address loads normally, because returning false lets the WebView
                // handle it.
                if (!url.contains("sysdk/pay_result.asp")) {
                    return false;
                }
                // Only the exact value success counts; a missing status gives null and is reported
                // as a failure.
                if ("success".equals(Uri.parse(url).getQueryParameter("status"))) {
                    listener.onPaySuccess(orderId);
                } else {
                    listener.onPayFail("支付未完成");
                }
                dismiss();
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar hides when the first page finishes, and this code never shows
                // it again.
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(builder.build().toString());
    }
}
