/*
 * Shows a news list page in an embedded web view and sends each link the user follows to a
 * separate WebViewUI activity with a fixed title, unless the link's URL contains a given host
 * string. onCreateView inflates and binds the layout, configures the web view and loads the list
 * page once. The web view client consumes every URL, so the list page itself never navigates away.
 */
package com.dradador.wjfw.module.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseFragment;
import com.dradador.wjfw.module.WebViewUI;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NewsFragment extends BaseFragment{

    @BindView(R.id.txt_detail_title)
    TextView txtDetailTitle;

    View newsFragment;
    WebView webNews;
    /**
     * Start page for the web view; onCreateView loads it only when it is non-null, so setting it
     * to null leaves the web view blank.
     */
    String url = "http://legal-news.example/MainPages/App/NewsList";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        newsFragment = inflater.inflate(R.layout.fragment_news, container, false);
        // Binding must come before the title is set, because txtDetailTitle stays null until
        // ButterKnife fills it from the inflated view.
        ButterKnife.bind(this, newsFragment);
        txtDetailTitle.setText("法 治 新 闻");
        webNews = (WebView)newsFragment.findViewById(R.id.web_view);
        webNews.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //启用js功能
        webNews.getSettings().setJavaScriptEnabled(true);
        webNews.setWebChromeClient(new WebChromeClient());
        //允许js打开新窗口
        webNews.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // This replaces the SINGLE_COLUMN algorithm set a few lines above; the later call is the
        // one in effect.
        webNews.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webNews.getSettings().setLoadWithOverviewMode(true);
        webNews.setWebViewClient(new WebViewClient(){
            //监听url的加载，进行处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The url parameter shadows the field of the same name, so this tests the clicked
                // link, not the start page. Returning true for every URL keeps this web view on
                // its list page: matching links are dropped, and all others open in WebViewUI.
                if(!url.contains("www.baidu.com")) {
                    Intent intent = new Intent(getActivity(), WebViewUI.class);
                    intent.putExtra("url",url);
                    intent.putExtra("title","法 治 新 闻");
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });

        if(url!=null){
            webNews.loadUrl(url);
        }

        return newsFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
