/*
 * Shows one of three list fragments in a shared container and switches between them with a
 * three-button radio group, saving the chosen index under the "type" key of the "type" preferences
 * file. onCreate builds the fragment list in a fixed order and shows index 0 through
 * FragmentHelper.replaceFragment. After that, each checked change calls
 * FragmentHelper.switchFragment with the matching index. onDestroy resets the stored index to 0,
 * so the key reads 0 once the screen is gone. initView wires a search view that starts hidden.
 */
package com.dradador.wjfw.module.mine.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.module.mine.ui.mediationfragment.FinishedMediationFragment;
import com.dradador.wjfw.module.mine.ui.mediationfragment.InHandleMediationFragment;
import com.dradador.wjfw.module.mine.ui.mediationfragment.UnfinishMediationFragment;
import com.dradador.wjfw.utils.FragmentHelper;

import java.util.ArrayList;

/**
 * 我的矛盾调解
 */
public class MyMediationActivity extends BaseActivity {


    private RadioGroup radioGroup;
    private RadioButton daichuli;  //待处理
    private RadioButton chulizhong;  //处理中
    private RadioButton yibanjie;      //已办结
    /**
     * Kept in the same order as fragmentArrayList, so button i selects fragment i. The
     * checked-change listener relies on this match.
     */
    private RadioButton[] radioButtons = new RadioButton[3];
    private InHandleMediationFragment inHandleMediationFragment; //处理中
    private FinishedMediationFragment finishedMediationFragment;  //已办结
    private UnfinishMediationFragment unfinishMediationFragment; //待处理
    private ArrayList<Fragment> fragmentArrayList;
    private FragmentManager fragmentManager = null;

    SharedPreferences.Editor mEditor;
    SharedPreferences sp;
    private TextView tvSearch; //查询按钮


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mediation);
        ButterKnife.bind(this);
        setTitle("矛盾调解");

        radioGroup = (RadioGroup) findViewById(R.id.maodun_type);
        daichuli = (RadioButton) findViewById(R.id.tv_all);
        chulizhong = (RadioButton) findViewById(R.id.tv_finish);
        yibanjie = (RadioButton) findViewById(R.id.tv_unfinish);
        radioButtons[0] = daichuli;
        radioButtons[1] = chulizhong;
        radioButtons[2] = yibanjie;
        sp = getSharedPreferences("type", Context.MODE_PRIVATE);
        // The editor is kept for the whole life of the activity. Both the checked-change listener
        // and onDestroy write through it.
        mEditor = sp.edit();
        inHandleMediationFragment = new InHandleMediationFragment();
        finishedMediationFragment = new FinishedMediationFragment();
        unfinishMediationFragment = new UnfinishMediationFragment();
        fragmentArrayList = new ArrayList<Fragment>();
        // This order fixes each fragment's index: 0 is shown at start, and 1 and 2 belong to the
        // second and third radio buttons.
        fragmentArrayList.add(unfinishMediationFragment); //待处理
        fragmentArrayList.add(inHandleMediationFragment);     //处理中
        fragmentArrayList.add(finishedMediationFragment); //已办结
        fragmentManager = getSupportFragmentManager();
        // Index 0 is shown before the listener is attached. The first screen therefore appears
        // without a check event, and no preference is written at this point.
        FragmentHelper.replaceFragment(fragmentManager, fragmentArrayList, 0, R.id.container_layout, 0, 0);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unchecks all three buttons and rechecks only the one whose id equals checkedId.
                // For example, checking the third button stores 2 and switches to
                // fragmentArrayList.get(2). An id that matches no button leaves all three
                // unchecked and switches nothing.
                for (int i = 0; i < 3; i++) {
                    radioButtons[i].setChecked(false);
                    if (radioButtons[i].getId() == checkedId) {
                        radioButtons[i].setChecked(true);
                        mEditor.putInt("type", i);
                        // commit writes synchronously, so the new index is saved before the
                        // fragment switch starts.
                        mEditor.commit();
                        FragmentHelper.switchFragment(fragmentManager, fragmentArrayList, i, R.id.container_layout, 0, 0);
                    }
                }
            }
        });
        initView();

    }

    private void initView() {
        tvSearch = (TextView) findViewById(R.id.tv_submit);
        tvSearch.setVisibility(View.GONE);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void search() {
        Dialog dialog = new Dialog(this, R.style.ThemeDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.search, null);
        EditText etKey = (EditText) view.findViewById(R.id.et_searchkey);//关键字
        EditText et_startdate = (EditText) view.findViewById(R.id.et_startdate);
        EditText et_enddate = (EditText) view.findViewById(R.id.et_enddate);
        et_startdate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts the stored index back to 0, so the next read of "type" points at the first list.
        mEditor.putInt("type", 0);
        mEditor.commit();
    }


}
