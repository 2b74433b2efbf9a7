/*
 * Opens the H5 play page in the shared web dialog, with the given app id and the current access
 * token in its query.
 */
package com.mitatec.sdk.dialog;

import android.content.Context;

import com.mitatec.sdk.MitaTecSDK;

/**
 * H5游戏窗口
 */
public class H5GameWebViewDialog extends CommonWebViewDialog {

    public H5GameWebViewDialog(Context context, String appId) {
        super(context, "https://www.sdkhost.example/h5/play.asp?appid=" + appId + "&accessToken=" + MitaTecSDK.getAccessToken());
    }
}
