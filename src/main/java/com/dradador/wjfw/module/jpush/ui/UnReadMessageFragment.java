package com.dradador.wjfw.module.jpush.ui;

import android.util.Log;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.LegalAdviceUserResultBean;
import com.dradador.wjfw.module.jpush.adapter.PushAdapter;
import com.dradador.wjfw.module.jpush.bean.ResultListBean;
import com.dradador.wjfw.module.jpush.model.DelModel;
import com.dradador.wjfw.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 未读消息fragment
 */

public class UnReadMessageFragment extends ReadMessageFragment {
    /**
     * This is kept apart from the parent's private guids. The parent's clear cannot see it, which
     * is why clear is overridden.
     */
    private String myGuids;

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new PushAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {
        // isRead "0" selects unread messages for the current user.
        pushListModel.getPushList("", "0", SharePrefManager.getGuid(),String.valueOf(pageNum),new IBaseResultListener<ResultListBean>() {
            @Override
            public void onLoadSuccess(ResultListBean resultListBean) {
                try {
                    closeLoadingOrRefreshing();
                    if (!resultListBean.isSucc()) {
                        showData(false);
                        ToastUtil.showToast(getActivity(), "没有更多数据");
                        consultAdapter.notifyDataSetChanged();
                    } else {
                        arrayList = (ArrayList<ResultListBean.DataBean.RmlistBean>) resultListBean.getData().getRmlist();
                        consultList.addAll(arrayList);
                        // A load of page 1 starts afresh; later pages add their GUIDs, e.g. "A,B,".
                        if (pageNum == 1) myGuids = "";
                        for (int i = 0; i < arrayList.size(); i++) {
                            Log.i("jc", "执行了" + i+arrayList.get(i).getGUID());
                            myGuids =myGuids + arrayList.get(i).getGUID()+",";

                        }
                        Log.i("jc", myGuids+"-----");
                        consultAdapter.notifyDataSetChanged();
                        showData(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(String error) {
                Log.i("jc","失败了");
                closeLoadingOrRefreshing();
                consultAdapter.notifyDataSetChanged();
                showData(false);
            }
        });
    }

    @Override
    public void clear(boolean deleteOnServer) {
        if (consultList.size()>0){

            if (deleteOnServer){
                DelModel delModel = new DelModel(getActivity());
                // Type "Del" is sent here as well, so clearing the unread tab deletes the messages
                // rather than marking them read.
                delModel.readOrDelItem(myGuids,"Del",new IBaseResultListener<LegalAdviceUserResultBean>() {
                    @Override
                    public void onLoadSuccess(LegalAdviceUserResultBean legalAdviceUserResultBean) {
                        if (legalAdviceUserResultBean.isSucc()){
                            Log.i("jc","read成功"+legalAdviceUserResultBean.getData());

                        }
                    }

                    @Override
                    public void onLoadFailed(String error) {
                        ToastUtil.showToast(getActivity(), "网络错误"+error);
                    }
                });
            }


            // The local list is cleared immediately, without waiting for the server result.
            consultList.clear();
            consultAdapter.notifyDataSetChanged();

            showData(false);
            Log.i("jc","进入了clear"+consultList.size());
        }
    }
}
