/*
 * Shows one of two list fragments, NotCompletedFragment or AlreadyCompletedFragment, in a shared
 * container and switches between them with a radio group. ButterKnife.bind has to run before
 * radioButtons is filled, because the injected fields stay null until then.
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
import com.dradador.wjfw.utils.FragmentHelper;

import java.util.ArrayList;

/**
 * 举报监督 模块内的导航界面
 */
public class MySuperviseActivity extends BaseActivity {


    @BindView(R.id.rb_undo)
    RadioButton rbUndo;
    @BindView(R.id.rb_done)
    RadioButton rbDone;
    @BindView(R.id.rg_maotiao)
    RadioGroup rgMaotiao;
    /**
     * Only slots 0 and 1 are filled, and the listener reads only those two. They pair with the two
     * entries of fragmentArrayList.
     */
    private RadioButton[] radioButtons = new RadioButton[4];
    NotCompletedFragment notCompletedFragment;
    AlreadyCompletedFragment alreadyCompletedFragment;
    private ArrayList<Fragment> fragmentArrayList;
    private FragmentManager fragmentManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supervise_lawyer);
        ButterKnife.bind(this);
        setTitle("举报监督");

        radioButtons[0] = rbUndo;
        radioButtons[1] = rbDone;

        notCompletedFragment = new NotCompletedFragment();
        alreadyCompletedFragment = new AlreadyCompletedFragment();
        fragmentArrayList = new ArrayList<Fragment>();
        fragmentArrayList.add(notCompletedFragment);
        fragmentArrayList.add(alreadyCompletedFragment);
        fragmentManager = getSupportFragmentManager();
        // Index 0, the not-completed list, is shown first, without firing the listener.
        FragmentHelper.replaceFragment(fragmentManager,fragmentArrayList,0,R.id.container_layout,0,0);
        rgMaotiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unchecks both buttons, then rechecks the one matching checkedId. Checking
                // rbDone, for example, switches to index 1.
                for (int i = 0;i < 2;i++){
                    radioButtons[i].setChecked(false);
                    if(radioButtons[i].getId() == checkedId){
                        radioButtons[i].setChecked(true);
                        FragmentHelper.switchFragment(fragmentManager,fragmentArrayList,i,R.id.container_layout,0,0);
                    }
                }
            }
        });

    }






    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
