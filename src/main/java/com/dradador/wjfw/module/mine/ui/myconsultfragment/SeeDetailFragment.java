/*
 * Shows the lawyer entries of one consultation, chosen by the guid in the fragment arguments. Each
 * request fetches the whole detail and replaces consultList with its lawyer list. It also saves
 * the consultation's content, title and creation time through SharePrefManager. Refresh and
 * load-more both reload the same data.
 */
package com.dradador.wjfw.module.mine.ui.myconsultfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.adapter.SeeDetailAdapter;
import com.dradador.wjfw.module.mine.bean.LegalDetailInfoBean;
import com.dradador.wjfw.module.mine.model.LegalAdviceDetailModel;
import com.dradador.wjfw.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 查看详情
 */
@SuppressLint("ValidFragment")
public class SeeDetailFragment extends AbsListFragment{

    private Context context;
    private ArrayList<LegalDetailInfoBean.DataBean.LawyerInfoListBean> arrayList;
    private LegalAdviceDetailModel detailModel;
    private String guid;
    /**
     * The system recreates the fragment through this one, with the arguments it was given.
     */
    public SeeDetailFragment(){
    }

    /**
     * guid travels in the arguments and selects the consultation whose detail every request
     * loads.
     */
    public SeeDetailFragment(String guid){
        this.guid = guid;
        Bundle args = new Bundle();
        args.putString("guid", guid);
        setArguments(args);
    }

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new SeeDetailAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {
        // guid is read from the arguments rather than the field, so it is still set after the
        // system recreates the fragment through the no-argument constructor.
        guid = getArguments().getString("guid");
        detailModel = new LegalAdviceDetailModel(getActivity());
        // pageNum is not used and the fixed "1" is always sent, so a load-more fetches the same
        // detail again.
        detailModel.getDetail(guid, "1", new IBaseResultListener<LegalDetailInfoBean>() {
            @Override
            public void onLoadSuccess(LegalDetailInfoBean legalDetailInfoBean) {
                try {
                    closeLoadingOrRefreshing();
                    if (legalDetailInfoBean.isSucc()) {
                        // Cleared on every success, not only on refresh, so a load-more replaces
                        // the rows instead of adding them twice.
                        consultList.clear();
                        arrayList = (ArrayList<LegalDetailInfoBean.DataBean.LawyerInfoListBean>) legalDetailInfoBean.getData().getLawyerInfoList();
                        consultList.addAll(arrayList);
                        consultAdapter.notifyDataSetChanged();
                        SharePrefManager.setAccidentInfo(legalDetailInfoBean.getData().getConsultAtionContent());//现场和事件描述
                        SharePrefManager.setMyJszFilePath(legalDetailInfoBean.getData().getConsultAtionTitle());//问题描述
                        SharePrefManager.setMyJszPhotoGuid(legalDetailInfoBean.getData().getCreateTime());//咨询时间
                        showData(false);
                    } else {
                        showData(false);
                        ToastUtil.showToast(getActivity(), "没有更多数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                // The rows are kept after a failed load-more, but cleared after a failed refresh.
                closeLoadingOrRefreshing();
                showData(false);
                consultAdapter.notifyDataSetChanged();
            }
        });
    }
}
