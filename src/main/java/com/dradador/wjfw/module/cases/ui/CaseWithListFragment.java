/*
 * Shows a paged list of classic cases. setAdapter gives the adapter consultList, and sendRequest
 * asks the model for one page, adds its items to consultList and notifies the adapter. An answer
 * marked unsuccessful shows a no-more-data toast instead.
 */
package com.dradador.wjfw.module.cases.ui;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.cases.adapter.CaseWithAdapter;
import com.dradador.wjfw.module.cases.bean.ResultCaseWithBean;
import com.dradador.wjfw.module.cases.model.CaseWithModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 经典案例列表
 */

public class CaseWithListFragment extends AbsListFragment {
    private CaseWithModel caseWithModel = new CaseWithModel(getActivity());
    private ArrayList<ResultCaseWithBean.DataBean.ClassicInfoBean> arrayList;

    @Override
    public BaseRecyclerAdapter setAdapter() {
        // consultList is passed here and is also the list that sendRequest appends to.
        return new CaseWithAdapter(consultList, getActivity());
    }

    /**
     * Called with the page to load, which is sent to the model as its decimal text, so page 2
     * becomes "2".
     */
    @Override
    public void sendRequest(int pager) {
        //获取案例列表
        caseWithModel.getCaseWithList(String.valueOf(pager), new IBaseResultListener<ResultCaseWithBean>() {
            @Override
            public void onLoadSuccess(ResultCaseWithBean resultCaseWithBean) {
                try {
                    // Runs first inside the try, so loading stops even if reading the answer then
                    // throws.
                    closeLoadingOrRefreshing();
                    if (!resultCaseWithBean.isSucc()) {
                        showData(false);
                        ToastUtil.showToast(getActivity(),"没有更多数据");
                    } else {
                        // Keeps only the latest page in arrayList; consultList is what holds all
                        // the pages loaded so far.
                        arrayList = (ArrayList<ResultCaseWithBean.DataBean.ClassicInfoBean>) resultCaseWithBean.getData().getClassicInfo();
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
