/*
 * Reuses the adapter, divider and model of InHandleMediationFragment and replaces only
 * sendRequest, which passes "1" as the fourth argument of getConflictList together with the page
 * number.
 */
package com.dradador.wjfw.module.mine.ui.mediationfragment;

import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.mine.bean.ConflictListBean;

import java.util.ArrayList;

public class UnfinishMediationFragment extends InHandleMediationFragment {

    @Override
    public void sendRequest(int pagenum) {
        myConflictModel.getConflictList("", "", "", "1", String.valueOf(pagenum), new IBaseResultListener<ConflictListBean>() {
            @Override
            public void onLoadSuccess(ConflictListBean conflictListBean) {
                closeLoadingOrRefreshing();
                if (conflictListBean.isSucc()) {
                    arrayList = (ArrayList<ConflictListBean.DataBean.ListBean>) conflictListBean.getData().getList();
                    // Each successful page is added after the rows already in consultList; a reply
                    // whose isSucc is false leaves the list unchanged and does not call showData.
                    consultList.addAll(arrayList);
                    consultAdapter.notifyDataSetChanged();
                    showData(false);
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                closeLoadingOrRefreshing();
                showData(false);
            }
        });
    }
}
