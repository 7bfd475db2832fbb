// Backend SDK stand-in: a titled page whose address is a config value.
package com.zsxf.framework.ui;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zsxf.framework.backend.BackendStore;

public class BaseWebViewActivity extends AppCompatActivity {
    private static final String TAG = "BaseWebViewActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(18);
        root.addView(title);
        WebView web = new WebView(this);
        root.addView(web, -1, -1);
        setContentView(root);
        try {
            web.loadUrl(BackendStore.data().getAsJsonObject("config")
                    .getAsJsonObject(getIntent().getStringExtra("configKey")).get("configValue").getAsString());
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e);
        }
    }
}
