/*
 * Opens the classic case detail screen, reads the guid extra from the intent and shows it briefly
 * in a toast before setting the screen title.
 */
package com.dradador.wjfw.module.cases.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

/**
 *经典案例详情界面
 */
public class CaseWithDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_with_detail);
        String guid = getIntent().getStringExtra("guid");
        Toast.makeText(this,guid,Toast.LENGTH_SHORT).show();
        setTitle("以案释法");

    }
}
