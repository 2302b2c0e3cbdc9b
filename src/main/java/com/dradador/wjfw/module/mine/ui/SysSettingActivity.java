/*
 * Shows two switches, one for message notifications and one for plugin update notifications. Each
 * switch's state is read from SharePrefManager on creation and written back on every toggle.
 */
package com.dradador.wjfw.module.mine.ui;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.data.SharePrefManager;

/**
 * 系统设置：消息通知、插件更新通知两个开关
 */
public class SysSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_setting);
        setTitle("系统设置");
        Switch swMsg = (Switch) findViewById(R.id.sw_msg_noti);
        // The stored value is applied before the listener is attached, so this initial setChecked
        // does not write the same value back.
        swMsg.setChecked(SharePrefManager.isMsgNotiShow());
        swMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the new state as soon as the switch changes.
                SharePrefManager.setMsgNotiShow(isChecked);
            }
        });
        Switch swPlugin = (Switch) findViewById(R.id.sw_plugin_noti);
        swPlugin.setChecked(SharePrefManager.isPluginUpdateNotiShow());
        swPlugin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharePrefManager.setPluginUpdateShow(isChecked);
            }
        });
    }
}
