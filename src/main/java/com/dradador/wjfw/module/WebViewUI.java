/*
 * Activity that shows one web page with a title bar. The title comes from the "title" extra. The
 * page is loaded from the "url" extra, or rendered from the "content" extra when there is no url.
 * JavaScript is enabled, and link navigation stays in the view.
 */
package com.dradador.wjfw.module;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页：标题取 "title"，加载 "url"，没有 url 时显示 "content" 里的 HTML
 */
public class WebViewUI extends BaseActivity {

    @BindView(R.id.btn_detail_back)
    ImageView btnDetailBack;
    @BindView(R.id.txt_detail_title)
    TextView txtDetailTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        txtDetailTitle.setText(intent.getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.web_view);
        // Enabled before any load, so scripts in the first page run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view.
        webView.setWebViewClient(new WebViewClient());
        String url = intent.getStringExtra("url");
        // A non-null url wins even when content is also given.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            // With no base URL, relative links in the HTML have nothing to resolve against.
            webView.loadDataWithBaseURL(null, intent.getStringExtra("content"), "text/html", "utf-8", null);
        }
    }
}
