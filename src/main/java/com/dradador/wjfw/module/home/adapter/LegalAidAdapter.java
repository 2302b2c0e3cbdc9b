package com.dradador.wjfw.module.home.adapter;

import android.content.Context;
import android.content.Intent;

import com.dradador.wjfw.base.ItemRowAdapter;
import com.dradador.wjfw.module.WebViewUI;
import com.dradador.wjfw.module.home.bean.LegalAidResultBean;

import java.util.ArrayList;

/**
 * Lists legal-aid articles (policies, guides, news). Tapping a row opens WebViewUI with the title
 * and the HTML content.
 */
public class LegalAidAdapter extends ItemRowAdapter<LegalAidResultBean.DataBean.LegalInfoBean> {

    public LegalAidAdapter(ArrayList<LegalAidResultBean.DataBean.LegalInfoBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected String getTitle(LegalAidResultBean.DataBean.LegalInfoBean item) {
        return item.getTITLE();
    }

    @Override
    protected Object getTime(LegalAidResultBean.DataBean.LegalInfoBean item) {
        return item.getCREATETIME();
    }

    @Override
    protected void onItemClick(LegalAidResultBean.DataBean.LegalInfoBean item) {
        // Without a "url" WebViewUI shows "content" as HTML.
        Intent intent = new Intent(context, WebViewUI.class);
        intent.putExtra("title", item.getTITLE());
        intent.putExtra("content", item.getCONTENT());
        context.startActivity(intent);
    }
}
