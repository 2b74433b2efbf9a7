/*
 * Shows a page in a WebView with JavaScript enabled. The url first passes through
 * HttpUtils.address, so the sdk.host property can redirect it. The close button only dismisses.
 */
package com.mitatec.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitatec.sdk.R;
import com.mitatec.sdk.task.HttpUtils;

/**
 * 网页窗口
 */
public class CommonWebViewDialog extends Dialog {

    public CommonWebViewDialog(Context context, String url) {
        super(context, R.style.st_DialogTheme);
        setContentView(R.layout.st_webview_dialog);
        WebView webView = findViewById(R.id.st_common_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(HttpUtils.address(url));
        findViewById(R.id.st_close_WV).setOnClickListener(v -> dismiss());
    }
}
