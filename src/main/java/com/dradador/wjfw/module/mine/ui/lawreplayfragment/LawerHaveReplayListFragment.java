/*
 * Lists a lawyer's already-answered posts page by page. The base AbsListFragment gets its adapter
 * from setAdapter, bound to the shared consultList, and calls sendRequest with a page number. The
 * four filters are fixed at construction and sent unchanged with every page request, together with
 * the user guid from SharePrefManager. Each successful page is appended to consultList and the
 * adapter is notified, and every outcome first closes the loading or refreshing state.
 */
package com.dradador.wjfw.module.mine.ui.lawreplayfragment;

import android.annotation.SuppressLint;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.adapter.HavaReplayAdapter;
import com.dradador.wjfw.module.mine.bean.ResultHaveReplayBean;
import com.dradador.wjfw.module.mine.model.LewyerHavaReplayModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 已回复帖子列表
 */

@SuppressLint("ValidFragment")
public class LawerHaveReplayListFragment extends AbsListFragment {

    protected LewyerHavaReplayModel havaReplayModel = new LewyerHavaReplayModel(getActivity());
    protected ArrayList<ResultHaveReplayBean.DataBean.HaveanswerinfoBean> arrayList;
    protected String keyWords;
    protected String consultType;
    protected String startTime;
    protected String endTime;
    /**
     * For the system's re-creation, which brings no filters; the screen's own search then replaces
     * this fragment.
     */
    public LawerHaveReplayListFragment() {
    }

    /**
     * Filters come through this constructor rather than a Bundle, which is why the ValidFragment
     * lint check is suppressed; any of them may be null and is passed to the model as is.
     */
    @SuppressLint("ValidFragment")
    public LawerHaveReplayListFragment(String keyword, String consultType, String startTime, String endTime) {
        this.keyWords = keyword;
        this.consultType = consultType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public BaseRecyclerAdapter setAdapter() {
        // The adapter wraps consultList itself, so appending to that list and calling
        // notifyDataSetChanged is how new rows appear.
        return new HavaReplayAdapter(consultList, getActivity());
    }

    @Override
    public void sendRequest(int pageNum) {
        // Asks for ten rows per page; the empty string in third position is sent unchanged for
        // every page.
        havaReplayModel.getLawReplayList(consultType, keyWords, "", startTime, endTime,
                SharePrefManager.getGuid(), pageNum, 10, new IBaseResultListener<ResultHaveReplayBean>() {
                    @Override
                    public void onLoadSuccess(ResultHaveReplayBean listResultBean) {
                        // Any exception here, such as a null data block or a failed cast, is only
                        // printed, after the loading or refreshing state is closed as on a failed
                        // request.
                        try {
                            if (listResultBean.isSucc()) {
                                arrayList = (ArrayList<ResultHaveReplayBean.DataBean.HaveanswerinfoBean>) listResultBean.getData().getHaveanswerinfo();
                                closeLoadingOrRefreshing();
                                // Rows are appended here, never replaced, so pages accumulate:
                                // after pages 1 and 2 the list holds up to twenty rows.
                                consultList.addAll(arrayList);
                                consultAdapter.notifyDataSetChanged();
                                showData(false);

                            } else {
                                // A reply with succ false is treated as the end of the list rather
                                // than as an error, so the user sees a no-more-data toast instead
                                // of a failure message.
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
