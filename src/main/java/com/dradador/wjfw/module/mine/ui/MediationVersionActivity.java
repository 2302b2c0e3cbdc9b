/*
 * Shows four mediation lists in one container and switches between them from a radio group.
 * onCreate binds the four buttons, puts them and the four fragments into parallel lists in the
 * same order, and shows the first fragment. The checked-change listener finds the index of the
 * checked button and passes it to FragmentHelper.switchFragment, so button i always selects
 * fragment i.
 */
package com.dradador.wjfw.module.mine.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.module.mine.ui.mediation.DoneMediationFragment;
import com.dradador.wjfw.module.mine.ui.mediation.InMediationFragment;
import com.dradador.wjfw.module.mine.ui.mediation.PendingMediationFragment;
import com.dradador.wjfw.module.mine.ui.mediation.StayMediationFragment;
import com.dradador.wjfw.utils.FragmentHelper;

import java.util.ArrayList;

public class MediationVersionActivity extends BaseActivity {
    @BindView(R.id.rb_pend)
    RadioButton rbPend;
    @BindView(R.id.rb_stay)
    RadioButton rbStay;
    @BindView(R.id.rb_in)
    RadioButton rbIn;
    @BindView(R.id.rb_done)
    RadioButton rbDone;
    @BindView(R.id.rg_maotiao)
    RadioGroup rgMaotiao;

    /**
     * Each fragment is created once with the activity and reused on every switch. Their order in
     * fragmentArrayList must match the order of radioButtons.
     */
    private PendingMediationFragment pendingMediationFragment = new PendingMediationFragment();
    private StayMediationFragment stayMediationFragment = new StayMediationFragment();
    private InMediationFragment inMediationFragment = new InMediationFragment();
    private DoneMediationFragment doneMediationFragment = new DoneMediationFragment();

    /**
     * Filled in onCreate in step with fragmentArrayList; the listener uses the same index in both.
     */
    private RadioButton[] radioButtons = new RadioButton[4];
    private FragmentManager fragmentManager = null;
    private ArrayList<Fragment> fragmentArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_version);
        ButterKnife.bind(this);

        setTitle("矛盾调解");

        // The order set here is pending, stay, in, done, and it must match the fragment order
        // below.
        radioButtons[0] = rbPend;
        radioButtons[1] = rbStay;
        radioButtons[2] = rbIn;
        radioButtons[3] = rbDone;

        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(pendingMediationFragment);
        fragmentArrayList.add(stayMediationFragment);
        fragmentArrayList.add(inMediationFragment);
        fragmentArrayList.add(doneMediationFragment);

        fragmentManager = getSupportFragmentManager();
        // Index 0 shows the pending fragment as soon as the screen opens, before any button has
        // changed.
        FragmentHelper.replaceFragment(fragmentManager, fragmentArrayList, 0, R.id.container_layout, 0, 0);

        rgMaotiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The bound 4 is tied to both array sizes, so adding a tab means growing both
                // lists and this bound. Example: checking rbIn matches at i = 2 and switches to
                // inMediationFragment.
                for (int i = 0; i < 4; i++) {
                    // Each button is unchecked and only the one whose id equals checkedId is
                    // checked again, which leaves a single checked button.
                    radioButtons[i].setChecked(false);
                    if (radioButtons[i].getId() == checkedId) {
                        radioButtons[i].setChecked(true);
                        FragmentHelper.switchFragment(fragmentManager, fragmentArrayList, i, R.id.container_layout, 0, 0);
                    }
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
