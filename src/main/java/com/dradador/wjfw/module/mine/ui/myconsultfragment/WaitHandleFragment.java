/*
 * Lists consultations whose status is any of "1,2,3" for the guid stored in SharePrefManager,
 * using a ConsultAdapter over the shared consultList. arrayList and adviceUserModel are protected
 * so HandledFragment and InHandleFragment can reuse them and override only sendRequest.
 */
package com.dradador.wjfw.module.mine.ui.myconsultfragment;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.adapter.ConsultAdapter;
import com.dradador.wjfw.module.mine.bean.LeaglAdviceListUser;
import com.dradador.wjfw.module.mine.model.LegalAdviceUserModel;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

/**
 *待处理
 */
public class WaitHandleFragment extends AbsListFragment {

    /**
     * Holds only the latest page; the rows on screen are in consultList.
     */
    protected ArrayList<LeaglAdviceListUser.DataBean.LegalconsultinfoBean> arrayList;
    protected LegalAdviceUserModel adviceUserModel = new LegalAdviceUserModel(getActivity());


    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new ConsultAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pagenum) {
        // pagenum comes from AbsListFragment: 1 on the first load and on refresh, then 2, 3 and so
        // on, one per load-more.
        adviceUserModel.getLegalAdviceUserList("", "1,2,3", "", "", SharePrefManager.getGuid(), pagenum, "0", new IBaseResultListener<LeaglAdviceListUser>() {
            @Override
            public void onLoadSuccess(LeaglAdviceListUser leaglAdviceListUser) {
                try {
                    closeLoadingOrRefreshing();
                    if (leaglAdviceListUser.isSucc()) {
                        arrayList = (ArrayList<LeaglAdviceListUser.DataBean.LegalconsultinfoBean>) leaglAdviceListUser.getData().getLegalconsultinfo();
                        consultList.addAll(arrayList);
                        // true keeps the empty text hidden even if this page was empty. Removing
                        // the footer still depends on the row count.
                        showData(true);
                        consultAdapter.notifyDataSetChanged();
                    } else {
                        // A false success flag shows the empty text only if no rows remain.
                        showData(false);
                        ToastUtil.showToast(getActivity(), "没有更多数据");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onLoadFailed(String msg) {
                closeLoadingOrRefreshing();
                showData(false);
                consultAdapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * Passes 20 to DividerItemDecoration instead of the base class's 10. HandledFragment and
     * InHandleFragment inherit this value.
     */
    @Override
    public void setDivider() {
        recycleView.addItemDecoration(new DividerItemDecoration(20));
    }
}
