/*
 * Loads conflict-list entries for one ID number, page by page, into the list provided by
 * AbsListFragment. sendRequest asks ConflictHomeListModel for page pageNum, appends the returned
 * items to consultList and refreshes consultAdapter. An empty or unsuccessful page and a failed
 * request each end the loading state and show a toast.
 */
package com.dradador.wjfw.module.home.ui;

import android.annotation.SuppressLint;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.home.adapter.ConflictListAdapter;
import com.dradador.wjfw.module.home.bean.ConflicListBean;
import com.dradador.wjfw.module.home.model.ConflictHomeListModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ConflictHomeListFragment extends AbsListFragment {
    protected ConflictHomeListModel conflictHomeListModel = new ConflictHomeListModel(getActivity());
    protected ArrayList<ConflicListBean.DataBean.SplistBean> arrayList;
    private  String IdNumber;

    /**
     * ValidFragment is suppressed because this fragment takes its ID number through a constructor
     * argument; that value is the query key for every page.
     */
    @SuppressLint("ValidFragment")
    public ConflictHomeListFragment(String IdNumber) {
        super();
        this.IdNumber=IdNumber;
    }

    @Override
    public BaseRecyclerAdapter setAdapter() {
        // The adapter wraps consultList itself, so items added in sendRequest appear once
        // notifyDataSetChanged runs.
        return new ConflictListAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {
        conflictHomeListModel.getConflictList(pageNum,IdNumber, new IBaseResultListener<ConflicListBean>() {

            @Override
            public void onLoadSuccess(ConflicListBean conflicListBean) {
                closeLoadingOrRefreshing();
                // A page counts as data only when it has at least one item and isSucc is true; any
                // other result shows the no-more-data toast instead.
                if (conflicListBean.getData().getSplist().size()>0&&conflicListBean.isSucc()){
                    arrayList = (ArrayList<ConflicListBean.DataBean.SplistBean>) conflicListBean.getData().getSplist();
                    // Items are added to the end, so each loaded page extends what is already
                    // shown rather than replacing it.
                    consultList.addAll(arrayList);
                    consultAdapter.notifyDataSetChanged();
                    showData(false);
                }else{
                    ToastUtil.showToast(getActivity(), "没有更多数据");
                    showData(false);
                }
            }

            @Override
            public void onLoadFailed(String error) {
                // The refresh indicator is stopped first on failure too, so the list does not stay
                // in a loading state; the error text is added to the end of the toast.
                closeLoadingOrRefreshing();
                showData(false);
                ToastUtil.showToast(getActivity(), "网络错误" + error);
            }
        });
    }
    @Override
    public void setDivider() {
        recycleView.addItemDecoration(new DividerItemDecoration(0));
    }
}
