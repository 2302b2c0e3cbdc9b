/*
 * Loads a paged list of legal-aid entries and shows them in this fragment's list, using
 * LegalAidAdapter over the base class's consultList. Each sendRequest call asks LegalAidModel for
 * one page with the category argument "1" and handles the reply in a callback. A successful,
 * non-empty reply is appended to consultList and the adapter is notified. An empty page drops the
 * adapter footer. An unsuccessful reply or a load failure only ends the loading state.
 */
package com.dradador.wjfw.module.home.ui;

import android.util.Log;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.home.adapter.LegalAidAdapter;
import com.dradador.wjfw.module.home.bean.LegalAidResultBean;
import com.dradador.wjfw.module.home.model.LegalAidModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

public class AidMattersFragment extends AbsListFragment {

    protected LegalAidModel legalAidModel = new LegalAidModel(getActivity());
    protected ArrayList<LegalAidResultBean.DataBean.LegalInfoBean> arrayList;




    @Override
    public BaseRecyclerAdapter setAdapter() {
        // The adapter wraps the shared consultList, so appending to that list and then calling
        // notifyDataSetChanged is how each new page appears.
        return new LegalAidAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pagenum) {
        // Only the category "1" and the page number carry values; every other filter is an empty
        // string.
        legalAidModel.getLegalAidInfo("", "", "", "1", String.valueOf(pagenum), "", "", new IBaseResultListener<LegalAidResultBean>() {

            @Override
            public void onLoadSuccess(LegalAidResultBean legalAidResultBean) {
                try {
                    closeLoadingOrRefreshing();
                    // An unsuccessful reply ends loading and leaves consultList unchanged.
                    if (!legalAidResultBean.isSucc()) {
                        ToastUtil.showToast(getActivity(), "没有更多数据");
                        showData(false);
                        return;
                    }
                    // An empty page removes the footer and refreshes, but it does not call
                    // showData.
                    if (legalAidResultBean.getData().getLegalInfo().size() <= 0) {
                        ToastUtil.showToast(getActivity(), "没有更多数据");
                        consultAdapter.removeFooterView();
                        consultAdapter.notifyDataSetChanged();
                        return;
                    }
                    // The cast needs the returned list to be an ArrayList; any other list type
                    // throws ClassCastException, which the catch below absorbs.
                    arrayList = (ArrayList<LegalAidResultBean.DataBean.LegalInfoBean>) legalAidResultBean.getData().getLegalInfo();
                    // Index 0 exists here because the size check above returned on an empty list.
                    Log.i("jc", legalAidResultBean.getData().getLegalInfo().get(0).getGUID());


                    closeLoadingOrRefreshing();

                    // Pages are appended: two pages of 10 entries leave 20 items in the list.
                    consultList.addAll(arrayList);
                    consultAdapter.notifyDataSetChanged();
                    showData(false);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onLoadFailed(String error) {
                // The error text is not shown; loading simply ends with the list as it was.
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
