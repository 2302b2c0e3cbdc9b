/*
 * Shows a paged list of case explanations. The base list fragment gets its adapter from
 * setAdapter, built over consultList, and sendRequest fetches one page through the model, appends
 * its items to that list and refreshes the adapter. Each answer from the model ends the loading
 * state before anything else is done.
 */
package com.dradador.wjfw.module.cases.ui;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.cases.adapter.CaseAdviceAdapter;
import com.dradador.wjfw.module.cases.bean.ResultCaseAdviceBean;
import com.dradador.wjfw.module.cases.model.CaseAdviceModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 以案说法列表
 */

public class CaseAdviceChildListFragment extends AbsListFragment {
    private CaseAdviceModel caseAdviceModel = new CaseAdviceModel(getActivity());
    private ArrayList<ResultCaseAdviceBean.DataBean.LegalInfoBean> arrayList;
    @Override
    public BaseRecyclerAdapter setAdapter() {
        // Built over consultList, the list that sendRequest appends to before calling
        // notifyDataSetChanged.
        return new CaseAdviceAdapter(consultList,getActivity());
    }

    /**
     * The page number goes to the model as text, so page 3 is sent as "3". consultList is never
     * cleared here, so each successful page lands after the ones already loaded.
     */
    @Override
    public void sendRequest(int pager) {
        //获取案例列表
        caseAdviceModel.getCaseAdviceList(String.valueOf(pager), new IBaseResultListener<ResultCaseAdviceBean>() {
            @Override
            public void onLoadSuccess(ResultCaseAdviceBean resultCaseAdviceBean) {
                try {
                    closeLoadingOrRefreshing();
                    if (!resultCaseAdviceBean.isSucc()) {
                        showData(false);
                        // An answer marked unsuccessful is treated as the end of the data.
                        ToastUtil.showToast(getActivity(),"没有更多数据");
                    } else {
                        // A missing data part or a list of another type throws here, and the catch
                        // below only prints it, so consultList stays as it was.
                        arrayList = (ArrayList<ResultCaseAdviceBean.DataBean.LegalInfoBean>) resultCaseAdviceBean.getData().getLegalInfo();
                        consultList.addAll(arrayList);
                        consultAdapter.notifyDataSetChanged();
                        showData(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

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
