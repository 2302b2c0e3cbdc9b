/*
 * Shows the records that MediatListModel returns for type "3", reusing the list fields and adapter
 * setup inherited through PendMediatFragment. sendRequest appends each fetched page to
 * consultList, and clear(true) asks the server for this type again before emptying the list.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

public class InMediatFragment extends PendMediatFragment {
    /**
     * Holds the latest page as returned; its rows are added into consultList, so later pages do
     * not replace earlier ones.
     */
    protected ArrayList<MediatBean.DataBean.SplistBean> arrayList;

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new MediatAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {

        // pageNum is sent as a string, so page 2 goes out as "2"; a non-success reply shows a "no
        // more data" toast and leaves the list as it was.
        mediatListModel.getMediatList("3", String.valueOf(pageNum), new IBaseResultListener<MediatBean>() {
            @Override
            public void onLoadSuccess(MediatBean mediatBean) {
                closeLoadingOrRefreshing();
                if (!mediatBean.isSucc()) {
                    showData(false);
                    ToastUtil.showToast(getActivity(), "没有更多数据");
                    consultAdapter.notifyDataSetChanged();
                } else {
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

    @Override
    public void clear(boolean flag) {
        if (consultList.size() > 0 && flag) {
            // An empty page index is sent; the list is emptied only when that reply reports
            // success, and the rows it carries are not added back.
            mediatListModel.getMediatList("3", "", new IBaseResultListener<MediatBean>() {
                @Override
                public void onLoadSuccess(MediatBean mediatBean) {
                    if (mediatBean.isSucc()) {
                        consultList.clear();
                        showData(false);
                        consultAdapter.notifyDataSetChanged();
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
