/*
 * Fills the AbsListFragment hooks for a paged conflict list: setAdapter wraps the inherited
 * consultList in a MediationAdapter, and setDivider adds a DividerItemDecoration(0). sendRequest
 * asks MyConflictModel for page pagenum with "2" as its fourth argument. The finished and
 * unfinished lists subclass it and replace only sendRequest.
 */
package com.dradador.wjfw.module.mine.ui.mediationfragment;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.mine.adapter.MediationAdapter;
import com.dradador.wjfw.module.mine.bean.ConflictListBean;
import com.dradador.wjfw.module.mine.model.MyConflictModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

public class InHandleMediationFragment extends AbsListFragment {
    /**
     * Field initialisers run before the fragment is attached, so getActivity() here returns null
     * and the model is built with that value.
     */
    protected MyConflictModel myConflictModel = new MyConflictModel(getActivity());
    protected ArrayList<ConflictListBean.DataBean.ListBean> arrayList;

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new MediationAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pagenum) {
        myConflictModel.getConflictList("", "", "", "2", String.valueOf(pagenum), new IBaseResultListener<ConflictListBean>() {
            @Override
            public void onLoadSuccess(ConflictListBean conflictListBean) {
                closeLoadingOrRefreshing();
                if (conflictListBean.isSucc()) {
                    // The cast requires getList to return an ArrayList; any other List type throws
                    // ClassCastException.
                    arrayList = (ArrayList<ConflictListBean.DataBean.ListBean>) conflictListBean.getData().getList();

                    // Pages are appended and never cleared in this callback, so consultList grows
                    // in load order.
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

    @Override
    public void setDivider() {
        recycleView.addItemDecoration(new DividerItemDecoration(0));

    }
}
