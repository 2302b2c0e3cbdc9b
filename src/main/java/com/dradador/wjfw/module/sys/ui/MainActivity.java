/*
 * Hosts three tabs in a RadioGroup; each checked change puts the fragment FragmentFactory makes
 * for that tab into fl_main. Both first creation and each new intent go back to the home tab
 * through showHome.
 */
package com.dradador.wjfw.module.sys.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.FragmentFactory;

/**
 * 主页面：首页、新闻、我的三个标签，FragmentFactory 按选中的标签创建 fragment
 */
public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup rgMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rgMain = (RadioGroup) findViewById(R.id.rg_main);
        // The listener is set before showHome so the first check already builds the home fragment.
        rgMain.setOnCheckedChangeListener(this);
        showHome();
    }

    /**
     * singleTask: login, logout and submits come back here. New fragments read the login state again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showHome();
    }

    private void showHome() {
        // When home is already checked no change event fires, so the handler is called directly to
        // still get a new home fragment.
        if (rgMain.getCheckedRadioButtonId() == R.id.rb_home) {
            onCheckedChanged(rgMain, R.id.rb_home);
        } else {
            // RadioGroup.check reports the change twice, which would make two HomeFragments.
            ((RadioButton) findViewById(R.id.rb_home)).setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // replace removes the previous tab's fragment and puts the one FragmentFactory returns for
        // checkedId in its place.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main, FragmentFactory.createFragment(checkedId)).commit();
    }
}
