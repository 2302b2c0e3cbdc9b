/*
 * Shows the details of one legal consultation: reads the "guid" extra from the launching intent,
 * passes it to a new SeeDetailFragment and puts that fragment into the container view with a
 * replace transaction.
 */
package com.dradador.wjfw.module.mine.ui;

import android.os.Bundle;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.SeeDetailFragment;

public class SeeDetailActivity extends BaseActivity {
    private String guid;
    private SeeDetailFragment detailFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_detail);
        setTitle("法律咨询");
        guid = getIntent().getStringExtra("guid");
        detailFragment = new SeeDetailFragment(guid);
        // Replace removes any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.contaier, detailFragment).commit();

    }
}
