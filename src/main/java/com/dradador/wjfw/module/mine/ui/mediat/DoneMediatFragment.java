/*
 * Shows the mediation list for status code "4", reusing PendMediatFragment's model, list and
 * refresh handling and overriding only the request, the adapter, the clearing step and the
 * divider. sendRequest appends each page to consultList, while clear empties it only after a
 * confirming request succeeds.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

public class DoneMediatFragment extends PendMediatFragment {

    protected ArrayList<MediatBean.DataBean.SplistBean> arrayList;

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new MediatAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {
        // The page number goes to the model as a string, after the status code.
        mediatListModel.getMediatList("4", String.valueOf(pageNum), new IBaseResultListener<MediatBean>() {
            @Override
            public void onLoadSuccess(MediatBean mediatBean) {
                closeLoadingOrRefreshing();
                // Loading is closed before the branch so both outcomes end it; a false succ is
                // read as no further rows.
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
    public void clear(boolean isShow) {
        // Runs only when there is something to clear and the caller asks for it; otherwise the
        // call does nothing.
        if (consultList.size() > 0 && isShow) {
            // Sends the same status request with an empty page; its rows are ignored and success
            // only decides whether the list is emptied, so on failure the old rows stay and a
            // network-error toast shows.
            mediatListModel.getMediatList("4", "", new IBaseResultListener<MediatBean>() {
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
        // Zero is passed to the divider decoration, replacing the parent's divider setup.
        recycleView.addItemDecoration(new DividerItemDecoration(0));

    }
}
