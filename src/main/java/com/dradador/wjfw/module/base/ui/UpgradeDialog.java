/*
 * An activity that shows the activity_upgrade_dialog layout once the BaseActivity creation steps
 * have run.
 */
package com.dradador.wjfw.module.base.ui;

import android.os.Bundle;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

public class UpgradeDialog extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_dialog);
    }

}
