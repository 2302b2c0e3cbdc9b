/*
 * Shows the app download screen: it sets the layout, tints the status bar with base_color at alpha
 * 0 so no translucent overlay is added, and sets the title.
 */
package com.dradador.wjfw.module.home.ui;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

public class DownLoadApp extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_down_load_app);
        StatusBarUtil.setColor(DownLoadApp.this,getResources().getColor(R.color.base_color), 0);
        setTitle("APP下载");

    }

}
