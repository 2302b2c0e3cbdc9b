/*
 * Shows one case explanation from intent extras. The title and question go into text views, and
 * the reply body, given as HTML, is rendered in a WebView with smaller text, JavaScript on, a
 * single-column layout and a minimum font size of 16.
 */
package com.dradador.wjfw.module.cases.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 以案说法详情页
 */
public class CaseAdviceDetailActivity extends BaseActivity {


    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.title)
    TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_mediate_detail);
        setTitle("以案说法");
        // Must follow setContentView, since the bindings look up views in the layout set there.
        ButterKnife.bind(this);

        // Concatenating with an empty string turns a missing extra into the text "null" instead of
        // passing null.
        title.setText("" + getIntent().getStringExtra("title"));
        question.setText(""+getIntent().getStringExtra("question"));
        web_view.loadDataWithBaseURL(null, ""+getIntent().getStringExtra("replayContent"),"text/html","utf-8",null);
        web_view.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_view.getSettings().setMinimumFontSize(16);
    }
}
