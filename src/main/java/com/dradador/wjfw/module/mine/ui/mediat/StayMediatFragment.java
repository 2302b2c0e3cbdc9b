/*
 * Lists records of type "2", replacing the list on every successful load instead of appending.
 * onResume refetches the list whenever rows are already shown, so coming back to the screen
 * reloads it, and clear empties the list at once rather than waiting for a reply. It builds on
 * PendMediatFragment but redeclares the model and page fields and overrides each request method.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import android.util.Log;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

public class StayMediatFragment extends PendMediatFragment {
    /**
     * Hides the inherited field of the same name, so every request in this class goes through this
     * instance.
     */
    protected MediatListModel mediatListModel = new MediatListModel(getActivity());
    protected ArrayList<MediatBean.DataBean.SplistBean> arrayList;

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new MediatAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {

        // Unlike the parent, a successful reply clears consultList first, so loading page 2 leaves
        // only page 2's rows.
        mediatListModel.getMediatList("2", String.valueOf(pageNum), new IBaseResultListener<MediatBean>() {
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
                closeLoadingOrRefreshing();
                consultAdapter.notifyDataSetChanged();
                showData(false);
            }
        });
    }


    @Override
    public void clear(boolean flag) {
        // With rows present, the list is emptied and the adapter notified whether or not flag is
        // set; flag only decides whether a type "1" request with an empty page index is also sent,
        // and that reply changes nothing here beyond a toast on failure.
        if (consultList.size() > 0) {
            if (flag) {
                mediatListModel.getMediatList("1", "", new IBaseResultListener<MediatBean>() {
                    @Override
                    public void onLoadSuccess(MediatBean mediatBean) {
                        if (mediatBean.isSucc()) {
                        }
                    }

                    @Override
                    public void onLoadFailed(String error) {
                        ToastUtil.showToast(getActivity(), "网络错误" + error);
                    }
                });
            }
            consultList.clear();
            showData(false);
            consultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDivider() {
        recycleView.addItemDecoration(new DividerItemDecoration(0));
    }

    @Override
    public void onResume() {
        // Android requires a fragment's onResume to call through to super.
        super.onResume();
        Log.e("onResume", "onResumeStay");
        // An empty list is left alone; a non-empty one is replaced with the rows returned for an
        // empty page index, and a failure only shows a toast.
        if (consultList.size() > 0) {
            mediatListModel.getMediatList("2", "", new IBaseResultListener<MediatBean>() {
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
}
