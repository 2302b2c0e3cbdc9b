/*
 * Shows four tabs, where a radio group puts one of four fragments into a single container and
 * records the chosen tab in private shared preferences. onCreate binds the views, fills a button
 * array and a fragment list in the same order (pend, stay, in, done) and shows index 0. The
 * checked-change listener then turns the checked button's id into one index, which is used both
 * for the stored value and for the fragment swap. onDestroy writes 0 back, so the stored value and
 * the tab shown first agree on the next launch.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.module.mine.ui.mediat.DoneMediatFragment;
import com.dradador.wjfw.module.mine.ui.mediat.InMediatFragment;
import com.dradador.wjfw.module.mine.ui.mediat.PendMediatFragment;
import com.dradador.wjfw.module.mine.ui.mediat.StayMediatFragment;
import com.dradador.wjfw.utils.FragmentHelper;

import java.util.ArrayList;

public class MediaVersionActivity extends BaseActivity {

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


    private ArrayList<Fragment> fragmentArrayList;
    private PendMediatFragment pendMediatFragment = new PendMediatFragment();
    private InMediatFragment inMediatFragment = new InMediatFragment();
    private DoneMediatFragment doneMediatFragment = new DoneMediatFragment();
    private StayMediatFragment stayMediatFragment = new StayMediatFragment();
    /**
     * Holds the tab buttons in index order. Each button's index must equal its fragment's position
     * in fragmentArrayList, because the listener uses one index for both.
     */
    private RadioButton[] radioButtons = new RadioButton[4];
    private FragmentManager fragmentManager = null;
    SharedPreferences sp;
    SharedPreferences.Editor mEditor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_version);
        // Binding has to happen before the array is filled, or the four RadioButton fields would
        // still be null.
        ButterKnife.bind(this);
        setTitle("矛盾调解");


        radioButtons[0] = rbPend;
        radioButtons[1] = rbStay;
        radioButtons[2] = rbIn;
        radioButtons[3] = rbDone;

        sp = getSharedPreferences("mediat_type", Context.MODE_PRIVATE);
        mEditor = sp.edit();

        fragmentArrayList = new ArrayList<Fragment>();
        fragmentArrayList.add(pendMediatFragment);
        fragmentArrayList.add(stayMediatFragment);
        fragmentArrayList.add(inMediatFragment);
        fragmentArrayList.add(doneMediatFragment);

        fragmentManager = getSupportFragmentManager();
        // Shows the fragment at index 0 at start, which matches the 0 that onDestroy leaves under
        // "type".
        FragmentHelper.replaceFragment(fragmentManager, fragmentArrayList, 0,
                R.id.container_layout, 0, 0);

        rgMaotiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Clears every button, then re-checks only the one whose id matches. For example,
                // checking rb_in gives index 2: type 2 is stored with a synchronous commit and
                // inMediatFragment replaces the container. An id that matches none of the four
                // leaves all buttons unchecked and changes nothing else.
                for (int index = 0; index < 4; index++) {
                    radioButtons[index].setChecked(false);
                    if (radioButtons[index].getId() == checkedId) {
                        radioButtons[index].setChecked(true);
                        //存入共享参数
                        mEditor.putInt("type", index);
                        mEditor.commit();

                        FragmentHelper.replaceFragment(fragmentManager,
                                fragmentArrayList, index,
                                R.id.container_layout, 0, 0);
                    }

                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEditor.putInt("type",0);
        mEditor.commit();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
