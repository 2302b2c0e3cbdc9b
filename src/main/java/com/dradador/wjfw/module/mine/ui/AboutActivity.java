/*
 * Shows the app name and a version label built from Config. With version name 1.2 and code 5, the
 * label reads 版本 1.2 (5).
 */
package com.dradador.wjfw.module.mine.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.config.Config;

/**
 * 关于：应用名称和版本
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_about);
        setTitle("关于我们");
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + Config.getLocalVersionName()
                + " (" + Config.getLocalVersionCode() + ")");
    }
}
