/*
 * Shows one mediation case from intent extras. Short fields go into text views, and three HTML
 * bodies, keyed CASESITUATION, MEDIATEPROCESS and MEDIATORCOMMENT, are each rendered in their own
 * WebView. The intent sender must use these exact keys, since each value is read once in onCreate.
 */
package com.dradador.wjfw.module.cases.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

/**
 * 人民调解详情
 */
public class CaseMediateDetailActivity extends BaseActivity {

    @BindView(R.id.total_title)
    TextView totalTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.litigant)
    TextView litigant;
    @BindView(R.id.mediation_agencie)
    TextView mediationAgencie;
    @BindView(R.id.mediation_person)
    TextView mediationPerson;
    @BindView(R.id.mediation_time)
    TextView mediationTime;
    @BindView(R.id.case_content)
    WebView caseContent;
    @BindView(R.id.case_process)
    WebView case_process;
    @BindView(R.id.case_evaluate)
    WebView simpleEvaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_advice_detail);
        setTitle("以案说法");
        // Fills the annotated fields through the generated binding class, so it must come after
        // setContentView.
        ButterKnife.bind(this);

        totalTitle.setText("" +getIntent().getStringExtra("total_title"));
        // Both title views read the same total_title extra.
        title.setText("" +getIntent().getStringExtra("total_title"));
        litigant.setText(getIntent().getStringExtra("litigant"));
        mediationTime.setText(getIntent().getStringExtra("createTime"));
        // Each body is loaded as markup rather than as an address, so the extras must carry the
        // HTML itself.
        caseContent.loadDataWithBaseURL(null, getIntent().getStringExtra("CASESITUATION"), "text/html", "utf-8", null);
        case_process.loadDataWithBaseURL(null,getIntent().getStringExtra("MEDIATEPROCESS"), "text/html", "utf-8",null);
        simpleEvaluate.loadDataWithBaseURL(null, getIntent().getStringExtra("MEDIATORCOMMENT"), "text/html", "utf-8", null);

    }
}
