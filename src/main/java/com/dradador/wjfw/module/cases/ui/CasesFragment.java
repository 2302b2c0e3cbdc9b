/*
 * Activity that switches among three case sections. It builds the three fragments in a fixed
 * order, shows the first one in fl_change at start, and on each radio group change switches to the
 * fragment whose index matches the checked button. fragmentArrayList and radioButtonArray must
 * keep the same order, since a button's position picks the fragment.
 */
package com.dradador.wjfw.module.cases.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.utils.FragmentHelper;

import java.util.ArrayList;

public class CasesFragment extends BaseActivity {
    private FragmentManager fragmentManager;
    private RadioGroup mRadioGroup;
    /**
     * Index 0 is the explanation list, 1 is the mediation list and 2 is the web page section, the
     * same positions used in radioButtonArray.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private CasesAdviceFragment casesAdviceFragment;
    private CasesMediateFragment casesMediateFragment;
    private CasesWithFragment casesWithFragment;
    private RadioButton faluzixunRadioButton;
    private RadioButton maoduntiaojieRadioButton;
    private RadioButton jingdianRadioButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_case_ui);
        setTitle("以案说法");
        fragmentManager = getSupportFragmentManager();
        mRadioGroup = (RadioGroup) findViewById(R.id.anliku_radiogroup);

        //初始化fragment
        fragmentArrayList = new ArrayList<Fragment>();
        casesAdviceFragment = new CasesAdviceFragment();
        casesMediateFragment = new CasesMediateFragment();
        casesWithFragment = new CasesWithFragment();
        fragmentArrayList.add(casesAdviceFragment);
        fragmentArrayList.add(casesMediateFragment);
        fragmentArrayList.add(casesWithFragment);
        faluzixunRadioButton = (RadioButton) this.findViewById(R.id.faluzixun);
        maoduntiaojieRadioButton = (RadioButton) this.findViewById(R.id.maoduntiaojie);
        jingdianRadioButton = (RadioButton) this.findViewById(R.id.rb_jingdian);
        radioButtonArray[0] = faluzixunRadioButton;
        radioButtonArray[1] = maoduntiaojieRadioButton;
        radioButtonArray[2] = jingdianRadioButton;

        // Shows the fragment at index 0 when the screen opens.
        FragmentHelper.replaceFragment(fragmentManager, fragmentArrayList, 0, R.id.fl_change, 0, 0);
        //切换fragment
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unchecks every button and rechecks only the one whose id matches, then switches
                // to the fragment at that position. For example, checking the maoduntiaojie button
                // gives i = 1 and shows casesMediateFragment. An id that matches no button leaves
                // all buttons unchecked and the fragment unchanged.
                for (int i = 0; i < radioButtonArray.length; i++) {
                    radioButtonArray[i].setChecked(false);
                    if (radioButtonArray[i].getId() == checkedId) {
                        radioButtonArray[i].setChecked(true);
                        FragmentHelper.switchFragment(fragmentManager, fragmentArrayList, i, R.id.fl_change, 0, 0);
                    }
                }
            }
        });
    }


    /**
     * Field initializers run before onCreate, so this array already exists when onCreate fills it,
     * even though it is declared below.
     */
    private RadioButton[] radioButtonArray = new RadioButton[3];

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
