package com.dradador.wjfw.module.jpush.ui;

import android.util.Log;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.LegalAdviceUserResultBean;
import com.dradador.wjfw.module.jpush.adapter.PushAdapter;
import com.dradador.wjfw.module.jpush.bean.ResultListBean;
import com.dradador.wjfw.module.jpush.model.DelModel;
import com.dradador.wjfw.module.jpush.model.PushListModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 已读fragment
 */

public class ReadMessageFragment extends AbsListFragment {
    /**
     * Holds only the page received last. It is replaced on every successful load.
     */
    protected ArrayList<ResultListBean.DataBean.RmlistBean> arrayList;
    /**
     * This is built during construction, before the fragment is attached, when getActivity()
     * returns null.
     */
    protected PushListModel pushListModel = new PushListModel(getActivity());
    /**
     * Comma-joined GUIDs of every page listed, e.g. "A,B,". A load of page 1 starts it afresh.
     */
    private String guids = "";

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new PushAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {
        // isRead "1" selects read messages for the current user, with no BJGuid filter.
        pushListModel.getPushList("", "1",
                SharePrefManager.getGuid(),String.valueOf(pageNum), new IBaseResultListener<ResultListBean>() {
                    @Override
                    public void onLoadSuccess(ResultListBean resultListBean) {
                        try {
                            closeLoadingOrRefreshing();
                            // An unsuccessful result is treated as no more data. The list keeps
                            // what it already had.
                            if (!resultListBean.isSucc()) {
                                showData(false);
                                ToastUtil.showToast(getActivity(), "没有更多数据");
                                consultAdapter.notifyDataSetChanged();
                            } else {
                                arrayList = (ArrayList<ResultListBean.DataBean.RmlistBean>) resultListBean.getData().getRmlist();
                                // Pages accumulate in consultList, and so do their GUIDs below.
                                consultList.addAll(arrayList);
                                if (pageNum == 1) guids = "";
                                for (int i = 0; i < arrayList.size(); i++) {
                                    Log.i("jc", "执行了" + i+arrayList.get(i).getGUID());
                                    guids =guids + arrayList.get(i).getGUID()+",";

                                }
                                Log.i("jc", guids+"-----");
                                consultAdapter.notifyDataSetChanged();
                                showData(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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

    /**
     * With deleteOnServer true the server delete is also sent; with false only the local list is
     * emptied. If the list is empty, nothing happens and no request is made.
     */
    public void clear(boolean deleteOnServer) {
      if (consultList.size()>0){

          if (deleteOnServer){
              DelModel          delModel = new DelModel(getActivity());
              // The request does not wait: the list is cleared right away whatever the server
              // answers.
              delModel.readOrDelItem(guids,"Del",new IBaseResultListener<LegalAdviceUserResultBean>() {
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


          consultList.clear();
          showData(false);
          Log.i("jc","进入了clear"+consultList.size());
          consultAdapter.notifyDataSetChanged();
      }
    }

    @Override
    public void setDivider() {
        recycleView.addItemDecoration(new DividerItemDecoration(0));
    }
}
