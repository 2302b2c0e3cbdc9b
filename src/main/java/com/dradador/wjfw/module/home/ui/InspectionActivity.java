/*
 * Empty activity that adds nothing to BaseActivity's behaviour.
 */
package com.dradador.wjfw.module.home.ui;

import com.dradador.wjfw.base.BaseActivity;

public class InspectionActivity extends BaseActivity {
}
