/*
 * Shows the user's consultations in two tabs, submitted and replied, and swaps fragments in one
 * container from a radio group. onCreate finds the two buttons and the group by id, builds
 * parallel arrays of buttons and fragments, and shows the first fragment. The listener then maps
 * the checked button's index to the fragment at the same index.
 */
package com.dradador.wjfw.module.mine.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.HandledFragment;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.WaitHandleFragment;
import com.dradador.wjfw.utils.FragmentHelper;

import java.util.ArrayList;

public class MyConsultActivity extends BaseActivity {

    private FragmentManager fragmentManager;

    private RadioButton yitijiao;//已提交
    private RadioButton yihuifu;//已回复

    private RadioGroup maodun_type_radiogroup;

    private WaitHandleFragment waitHandleFragment;
    private HandledFragment handledFragment;


    SegmentTabLayout tabLayout_4;
    private String[] TITLE = {"已提交", "已回复"};
    private boolean flag = true;


    /**
     * Holds the buttons in the same order as fragmentArrayList; the listener relies on that shared
     * index.
     */
    private RadioButton[] radioButtonsArray = new RadioButton[2];

    private ArrayList<Fragment> fragmentArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_user);
        // ButterKnife.bind is called, but every view this class uses is found with findViewById
        // below.
        ButterKnife.bind(this);


        setTitle("我的咨询");

        fragmentManager = getSupportFragmentManager();
        waitHandleFragment = new WaitHandleFragment();
        handledFragment = new HandledFragment();

        yitijiao = (RadioButton) findViewById(R.id.yitijiao);
        yihuifu = (RadioButton) findViewById(R.id.yihuifu);

        // The group has the id maodun_type, and its listener drives every tab switch.
        maodun_type_radiogroup = (RadioGroup) findViewById(R.id.maodun_type);


        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(waitHandleFragment);
        fragmentArrayList.add(handledFragment);

        radioButtonsArray[0] = yitijiao;
        radioButtonsArray[1] = yihuifu;


        // Index 0 starts on waitHandleFragment inside fl_change.
        FragmentHelper.replaceFragment(fragmentManager, fragmentArrayList, 0, R.id.fl_change, 0, 0);


        maodun_type_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The loop is bounded by the array length, so adding a tab needs only a new button
                // here and a fragment at the same index. Example: checking yihuifu matches at i =
                // 1 and shows handledFragment.
                for (int i = 0; i < radioButtonsArray.length; i++) {
                    radioButtonsArray[i].setChecked(false);
                    if (radioButtonsArray[i].getId() == checkedId) {
                        radioButtonsArray[i].setChecked(true);
                        FragmentHelper.switchFragment(fragmentManager, fragmentArrayList, i, R.id.fl_change, 0, 0);
                    }
                }
            }
        });


    }

}
