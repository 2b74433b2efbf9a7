/*
 * Shows a titled message with a single button whose effect depends on type.
 */
package com.mitatec.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.mitatec.sdk.R;

/**
 * 消息窗口：type 0 为系统消息，1、2 为未成年人下线提醒
 */
public class MsgDialog extends Dialog {

    public MsgDialog(final Context context, String title, String content, final int type) {
        super(context, R.style.st_DialogTheme);
        setContentView(R.layout.st_msg_dialog);
        ((TextView) findViewById(R.id.st_msg_title_tv)).setText(title);
        ((TextView) findViewById(R.id.st_msg_content_tv)).setText(content);
        // Only type 0 can be cancelled with back or a tap outside; every other type must use the
        // button.
        setCancelable(type == 0);
        findViewById(R.id.st_msg_btn).setOnClickListener(v -> {
            dismiss();
            // For a nonzero type the button also finishes the host, but only when the context is
            // an Activity; otherwise it just dismisses.
            if (type != 0 && context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }
}
