/*
 * Lists the records of type "1" and is the base the other two record lists extend. It owns the
 * MediatListModel and the latest fetched page; sendRequest adds pages to the consultList inherited
 * from AbsListFragment, while clear(true) refetches with an empty page index and replaces the list
 * contents with the reply. Each reply handler in sendRequest ends by notifying consultAdapter so
 * the view tracks consultList.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

public class PendMediatFragment extends AbsListFragment {
    /**
     * Shared by sendRequest and clear; subclasses that do not redeclare it, such as
     * InMediatFragment, use this instance too.
     */
    protected MediatListModel mediatListModel = new MediatListModel(getActivity());
    protected ArrayList<MediatBean.DataBean.SplistBean> arrayList;

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new MediatAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {

        // Each call appends the returned rows rather than replacing them, so requesting page 1
        // then page 2 leaves both pages in consultList.
        mediatListModel.getMediatList("1", String.valueOf(pageNum), new IBaseResultListener<MediatBean>() {
            @Override
            public void onLoadSuccess(MediatBean mediatBean) {
                closeLoadingOrRefreshing();
                if (!mediatBean.isSucc()) {
                    showData(false);
                    ToastUtil.showToast(getActivity(), "没有更多数据");
                    consultAdapter.notifyDataSetChanged();
                } else {
                    // The cast needs getSplist to return an ArrayList at runtime, and getData must
                    // be non-null whenever isSucc is true.
                    arrayList = (ArrayList<MediatBean.DataBean.SplistBean>) mediatBean.getData().getSplist();
                    consultList.addAll(arrayList);
                    consultAdapter.notifyDataSetChanged();
                    showData(false);
                }
            }

            @Override
            public void onLoadFailed(String error) {
                closeLoadingOrRefreshing();
                consultAdapter.notifyDataSetChanged();
                showData(false);
            }
        });
    }

    public void clear(boolean flag) {
        // Runs only when rows are shown and flag is true; on success consultList is cleared before
        // the new rows are added, so it holds exactly the refetched set.
        if (consultList.size() > 0 && flag) {
            mediatListModel.getMediatList("1", "", new IBaseResultListener<MediatBean>() {
                @Override
                public void onLoadSuccess(MediatBean mediatBean) {
                    closeLoadingOrRefreshing();
                    if (!mediatBean.isSucc()) {
                        showData(false);
                        ToastUtil.showToast(getActivity(), "没有更多数据");
                        consultAdapter.notifyDataSetChanged();
                    } else {
                        arrayList = (ArrayList<MediatBean.DataBean.SplistBean>) mediatBean.getData().getSplist();
                        consultList.clear();
                        consultList.addAll(arrayList);
                        consultAdapter.notifyDataSetChanged();
                        showData(false);
                    }
                }

                @Override
                public void onLoadFailed(String error) {
                    ToastUtil.showToast(getActivity(), "网络错误" + error);
                }
            });
        }
    }

    @Override
    public void setDivider() {
        recycleView.addItemDecoration(new DividerItemDecoration(0));
    }

}
