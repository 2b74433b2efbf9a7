/*
 * Shows an update prompt whose title, text and download address all come from the launching
 * intent's extras; the update button opens that address with ACTION_VIEW and closes the screen,
 * while the other button only closes it.
 */
package com.mitatec.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.mitatec.sdk.R;

/**
 * 游戏版本更新页面
 */
public class UpdateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_update_activity);
        final Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.st_update_title_tv)).setText(extras.getString("st_update_title"));
        ((TextView) findViewById(R.id.st_update_content_tv)).setText(extras.getString("st_update_content"));
        findViewById(R.id.st_update_now_bt).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(extras.getString("st_update_url"))));
            // Finishing after starting the viewer means going back does not return to this prompt.
            finish();
        });
        findViewById(R.id.st_no_update_bt).setOnClickListener(v -> finish());
    }
}
