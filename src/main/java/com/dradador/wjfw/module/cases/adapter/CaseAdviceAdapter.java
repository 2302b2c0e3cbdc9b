package com.dradador.wjfw.module.cases.adapter;

import android.content.Context;
import android.content.Intent;

import com.dradador.wjfw.base.ItemRowAdapter;
import com.dradador.wjfw.module.cases.bean.ResultCaseAdviceBean;
import com.dradador.wjfw.module.cases.ui.CaseAdviceDetailActivity;

import java.util.ArrayList;

/**
 * Lists legal-advice cases. Tapping a row opens CaseAdviceDetailActivity with the title, the
 * question and the HTML reply.
 */
public class CaseAdviceAdapter extends ItemRowAdapter<ResultCaseAdviceBean.DataBean.LegalInfoBean> {

    public CaseAdviceAdapter(ArrayList<ResultCaseAdviceBean.DataBean.LegalInfoBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected String getTitle(ResultCaseAdviceBean.DataBean.LegalInfoBean item) {
        return item.getTITLE();
    }

    @Override
    protected Object getTime(ResultCaseAdviceBean.DataBean.LegalInfoBean item) {
        return item.getTEMP3();
    }

    @Override
    protected void onItemClick(ResultCaseAdviceBean.DataBean.LegalInfoBean item) {
        // Keys "title", "question" and "replayContent" are the ones the detail screen reads.
        Intent intent = new Intent(context, CaseAdviceDetailActivity.class);
        intent.putExtra("title", item.getTITLE());
        intent.putExtra("question", item.getQUESTION());
        intent.putExtra("replayContent", item.getREPLAYCONTENT());
        context.startActivity(intent);
    }
}
