package com.dradador.wjfw.module.mine.ui.lawreplayfragment;

import android.annotation.SuppressLint;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.adapter.DaiwoAdapter;
import com.dradador.wjfw.module.mine.bean.ResultLawyerDaiwoReplayList;
import com.dradador.wjfw.module.mine.model.LawyerDaiReplayModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Filters arrive through this constructor rather than through a Bundle, so the ValidFragment lint
 * check is suppressed. A fragment re-created by the system comes through the empty constructor
 * without them, and the screen's own search then replaces it.
 */
@SuppressLint("ValidFragment")
public class LawerDaiwoReplayListFragment extends AbsListFragment {
    protected LawyerDaiReplayModel daiReplayModel = new LawyerDaiReplayModel(getActivity());
    protected ArrayList<ResultLawyerDaiwoReplayList.DataBean.SysdistributeinfoBean> arrayList;
    protected String keyWords;
    protected String consultType;
    protected String startTime;
    protected String endTime;

    public LawerDaiwoReplayListFragment() {
    }

    @SuppressLint("ValidFragment")
    public LawerDaiwoReplayListFragment(String keyword, String consultType, String startTime, String endTime) {
        this.keyWords = keyword;
        this.consultType = consultType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new DaiwoAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {
        daiReplayModel.getLawReplayList(consultType, keyWords, "", startTime, endTime,
                SharePrefManager.getGuid(), pageNum, 10, new IBaseResultListener<ResultLawyerDaiwoReplayList>() {
                    @Override
                    public void onLoadSuccess(ResultLawyerDaiwoReplayList listResultBean) {
                        // An exception from a missing data block or a failed cast is printed and
                        // swallowed, after the loading or refreshing state is closed as on a failed
                        // request.
                        try {
                            if (listResultBean.isSucc()) {
                                // The cast needs getSysdistributeinfo() to return an ArrayList at
                                // runtime. Any other List type throws, and the catch below handles
                                // it.
                                arrayList = (ArrayList<ResultLawyerDaiwoReplayList.DataBean.SysdistributeinfoBean>) listResultBean.getData().getSysdistributeinfo();
                                closeLoadingOrRefreshing();
                                consultList.addAll(arrayList);
                                consultAdapter.notifyDataSetChanged();
                                showData(false);

                            } else {
                                closeLoadingOrRefreshing();
                                showData(false);
                                ToastUtil.showToast(getActivity(), "没有更多数据");
                            }
                        } catch (Exception e) {
                            closeLoadingOrRefreshing();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(String error) {
                        closeLoadingOrRefreshing();
                        showData(false);
                    }


                });

    }

}
