/*
 * Shows the classic case section as a web page loaded from a fixed address into a WebView with
 * JavaScript enabled. Links tapped on that page never navigate inside it. The client intercepts
 * each one and, unless the address contains a certain host string, opens it in a separate
 * WebViewUI screen titled with the section name.
 */
package com.dradador.wjfw.module.cases.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseFragment;
import com.dradador.wjfw.module.WebViewUI;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 案例页中切换的碎片，以网页展示案例
 */
public class CasesWithFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView webNews;
    String url = "http://legal-portal.example/MainPages/app/CaseArgumentType";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cases_with_fragment, container, false);
        // Binds webNews from rootView, so every settings call below needs this first.
        ButterKnife.bind(this, rootView);

        webNews.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webNews.getSettings().setJavaScriptEnabled(true);
        webNews.setWebChromeClient(new WebChromeClient());
        webNews.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Overrides the SINGLE_COLUMN value set a few lines above, so NARROW_COLUMNS is the layout
        // in effect.
        webNews.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //自适应屏幕--------------
        webNews.getSettings().setLoadWithOverviewMode(true);
        webNews.setWebViewClient(new WebViewClient() {
            // 重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开
            //在新的页面打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For addresses containing this string nothing is opened, yet returning true below
                // still keeps the WebView from loading them.
                if (url.contains("www.baidu.com")) {
                }else{
                Intent intent = new Intent(getActivity(), WebViewUI.class);
                intent.putExtra("url", url);
                intent.putExtra("title","以案说法");
                startActivity(intent);
                }
                // Returning true tells the WebView the load was handled here, so it stays on the
                // current page.
                return true;
            }
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });
        if (url != null) {
            webNews.loadUrl(url);
        }
        return rootView;
    }
}
