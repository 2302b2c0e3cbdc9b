/*
 * Shows a paged list of lawyer replies, filtered by the consult type, keywords and time range
 * given at construction. It fills in three of AbsListFragment's hooks: setAdapter wraps
 * consultList, sendRequest asks LegalAdviceLawListModel for one page of ten, and setDivider adds
 * row spacing. Each successful page is appended to consultList and the adapter is told to refresh.
 * A reply that is not a success is treated as the end of the data.
 */
package com.dradador.wjfw.module.home.ui;

import android.annotation.SuppressLint;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.LegalAdviceLawListResultBean;
import com.dradador.wjfw.module.home.model.LegalAdviceLawListModel;
import com.dradador.wjfw.module.mine.adapter.LawyerConsultAdapter;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class LawerReplayListFragment extends AbsListFragment {


    /**
     * One model per fragment, created while the fragment is constructed and reused for every page
     * request.
     */
    private LegalAdviceLawListModel lawListModel = new LegalAdviceLawListModel(getActivity());
    private ArrayList<LegalAdviceLawListResultBean.DataBean.LegaladviceanswerinfoBean> arrayList;
    /**
     * All four stay null when the no-argument constructor is used, and they are passed to the
     * request as they are.
     */
    protected String consultType, startTime, keyWords, endTime;


    /** The system recreates the fragment with this; its activity then searches again. */
    public LawerReplayListFragment() {
    }

    /**
     * The parameters come in as type, keywords, start, end; sendRequest passes them on in the
     * model's order, with an empty string between keyWords and startTime.
     */
    @SuppressLint("ValidFragment")
    public LawerReplayListFragment(String consulttype, String keyWords, String startTime, String endtime) {
        this.keyWords = keyWords;
        this.consultType = consulttype;
        this.startTime = startTime;
        this.endTime = endtime;
    }



    @Override
    public BaseRecyclerAdapter setAdapter() {
        // The adapter wraps consultList, the same list that onLoadSuccess appends to, so notifying
        // it is enough to show a new page.
        return new LawyerConsultAdapter(consultList, getContext());
    }

    @Override
    public void sendRequest(int pagenum) {
        // pagenum comes from the base class and 10 is the page size; the stored guid from
        // SharePrefManager is passed with every request.
        lawListModel.getLawReplayList(consultType, keyWords, "", startTime, endTime, SharePrefManager.getGuid(),pagenum, 10,
                new IBaseResultListener<LegalAdviceLawListResultBean>() {
                    @Override
                    public void onLoadSuccess(LegalAdviceLawListResultBean listResultBean) {
                        // The whole success path runs inside try, so a null data object or list
                        // throws into the catch, which only prints the trace. In that case
                        // closeLoadingOrRefreshing has already run but showData has not.
                        try {
                            if (listResultBean.isSucc()) {
                                closeLoadingOrRefreshing();
                                arrayList = (ArrayList) listResultBean.getData().getLegaladviceanswerinfo();
                                // Appends rather than replaces, so page 2 follows page 1 in the
                                // list.
                                consultList.addAll(arrayList);
                                consultAdapter.notifyDataSetChanged();
                                showData(false);
                            } else {
                                closeLoadingOrRefreshing();
                                showData(false);
                                ToastUtil.showToast(getActivity(), "没有更多数据");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onLoadFailed(String error) {
                        // A failed load ends the loading state without a toast and leaves the list
                        // unchanged.
                        closeLoadingOrRefreshing();
                        showData(false);
                    }
                });

    }

    @Override
    public void setDivider() {
        // Adds a DividerItemDecoration built with 30 to recycleView, the list owned by the base
        // class.
        recycleView.addItemDecoration(new DividerItemDecoration(30));
    }


}
