/*
 * Shows the user's business menu, choosing which section is visible from the stored user type, and
 * opens the matching screen for each tapped row. initView reads USERTYPE and GUID from user_info.
 * The types "net", "sys" and "mediate" each reveal one section, and any other value reveals none
 * of the three. The click handler forwards guid and type only to the personal info screen.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

public class MyBusinessActivity extends BaseActivity {


    /**
     * Read once in initView and reused by onClick. Both come from user_info and are empty strings
     * when nothing is stored.
     */
    private String type, guid;
    private TextView mTextView;

    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_lawyer_type)
    LinearLayout llLawyerType;
    @BindView(R.id.ll_xietiao)
    LinearLayout llXietiao;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.ll_lawyer_wait_answer)
    LinearLayout llLawyerWaitAnswer;
    @BindView(R.id.ll_lawyer_answer)
    LinearLayout llLawyerAnswer;
    @BindView(R.id.ll_legal_advice)
    LinearLayout llLegalAdvice;
    @BindView(R.id.ll_conflict_mediation)
    LinearLayout llConflictMediation;
    @BindView(R.id.ll_supervise)
    LinearLayout llSupervise;
    @BindView(R.id.ll_buss_xietiao)
    LinearLayout llBussXietiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_business);
        ButterKnife.bind(this);
        // initView must follow ButterKnife.bind, because it changes the visibility of the bound
        // layouts.
        initView();
        setTitle("我的业务");

    }

    private void initView() {


        SharedPreferences sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        type = sp.getString("USERTYPE", "");
        guid = sp.getString("GUID", "");
        // Only one section is turned visible, chosen by an exact string match; nothing is hidden
        // here, so the others keep the visibility the layout gives them.
        if (type.equals("net")) {
            llUser.setVisibility(View.VISIBLE);

        } else if (type.equals("sys")) {
            llLawyerType.setVisibility(View.VISIBLE);
        } else if (type.equals("mediate")) {
            llXietiao.setVisibility(View.VISIBLE);
        }
        Log.e("GUID", guid);

    }


    /**
     * Each listed id opens one screen. ll_buss_xietiao opens MediaVersionActivity without any
     * extras.
     */
    @OnClick({R.id.ll_person_info, R.id.ll_lawyer_wait_answer, R.id.ll_lawyer_answer, R.id.ll_legal_advice, R.id.ll_conflict_mediation,
            R.id.ll_supervise, R.id.ll_buss_xietiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_buss_xietiao:
                Intent mediationIntent = new Intent(this, MediaVersionActivity.class);
                startActivity(mediationIntent);
                break;
            case R.id.ll_person_info:
                Intent intent = new Intent(this, PersonInfo.class);
                // PersonInfo receives the stored guid and type under the keys "guid" and "type";
                // it is the only target that gets extras.
                intent.putExtra("guid", guid);
                intent.putExtra("type", type);
                Log.e("type", type);
                startActivity(intent);
                break;
            case R.id.ll_lawyer_wait_answer:
                // The lawyer rows, and the consult, mediation and supervise rows below, start
                // their screens with no data attached.
                startActivity(new Intent(this, WaitLawyerAnswerActivity.class));
                break;
            case R.id.ll_lawyer_answer:
                startActivity(new Intent(this, LawyerAnswerActivity.class));
                break;
            case R.id.ll_legal_advice:
                startActivity(new Intent(this, MyConsultActivity.class));
                break;
            case R.id.ll_conflict_mediation:
                startActivity(new Intent(this, MyMediationActivity.class));
                break;
            case R.id.ll_supervise:
                startActivity(new Intent(this, MySuperviseActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
