/*
 * Shows a paged list of mediation cases in the same way as the other case lists. setAdapter builds
 * the adapter over consultList, and sendRequest fetches one page through the model and appends it
 * to that list. Each answer ends the loading state before anything else happens.
 */
package com.dradador.wjfw.module.cases.ui;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.cases.adapter.CaseMediateAdapter;
import com.dradador.wjfw.module.cases.bean.ResultCaseMediateBean;
import com.dradador.wjfw.module.cases.model.CaseMediateModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 调解案例列表
 */

public class CaseMediaChildListFragment extends AbsListFragment {
    /**
     * Model that sends the page request and calls back the listener built in sendRequest.
     */
    private CaseMediateModel caseMediateModel = new CaseMediateModel(getActivity());
    private ArrayList<ResultCaseMediateBean.DataBean.MediateInfoBean> arrayList;

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new CaseMediateAdapter(consultList, getActivity());
    }

    /**
     * Pages accumulate: a successful page is added after earlier ones, and nothing here removes
     * them.
     */
    @Override
    public void sendRequest(int pager) {
        //获取案例列表
        caseMediateModel.getCaseMediateList(String.valueOf(pager), new IBaseResultListener<ResultCaseMediateBean>() {
            @Override
            public void onLoadSuccess(ResultCaseMediateBean resultBean) {
                try {
                    closeLoadingOrRefreshing();
                    if (!resultBean.isSucc()) {
                        showData(false);
                        ToastUtil.showToast(getActivity(),"没有更多数据");
                    } else {
                        // The cast needs the model to return an ArrayList. A null data part or
                        // another list type throws, the catch prints it, and the list is left
                        // unchanged.
                        arrayList = (ArrayList<ResultCaseMediateBean.DataBean.MediateInfoBean>) resultBean.getData().getMediateInfo();
                        consultList.addAll(arrayList);
                        consultAdapter.notifyDataSetChanged();
                        showData(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A failure only ends loading and shows the current data with no message, unlike an
            // unsuccessful answer, which also shows a toast.
            @Override
            public void onLoadFailed(String error) {
                closeLoadingOrRefreshing();
                showData(false);
            }
        });
    }
    @Override
    public void setDivider() {
        recycleView.addItemDecoration(new DividerItemDecoration
                (0));
    }
}
