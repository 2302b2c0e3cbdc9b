/*
 * Base for the paged consultation lists: it builds a pull-to-refresh RecyclerView, leaves the
 * adapter and the network call to subclasses, and tracks which page to ask for. A pull down resets
 * to page 1 and a pull up moves to the next page, each through sendRequest, and while one of the
 * two is running the other is stopped at once. Subclass callbacks call closeLoadingOrRefreshing
 * before appending the new rows and showData afterwards to set the empty text and footer.
 * consultList is the shared data that every subclass adapter is built on.
 */
package com.dradador.wjfw.module.mine.ui.myconsultfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseFragment;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 列表的基础类
 */
public abstract class AbsListFragment<T> extends BaseFragment {

    private View view;
    private TextView nocontent;

    protected XRefreshView xRefreshView;
    protected RecyclerView recycleView;
    protected BaseRecyclerAdapter consultAdapter;
    /**
     * Each is set when its request is sent and cleared by closeLoadingOrRefreshing; while one is
     * set, the other gesture is stopped without a request.
     */
    private boolean mIsRefreshing = false;
    private boolean mIsLoading = false;
    protected ArrayList<T> consultList = new ArrayList<>();
    /**
     * Page passed to sendRequest: it starts at 1, is reset to 1 on refresh and is incremented
     * before each load-more.
     */
    private int pageNum = 1;

    /**
     * An instance field, so it survives when the view is rebuilt for the same fragment; only the
     * first initView skips auto refresh.
     */
    private boolean firstInit = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_list_ui, null);
        initView(view);
        return view;
    }


    private void initView(View contentView) {

        xRefreshView = (XRefreshView) contentView.findViewById(R.id.refreshlayout);
        nocontent = (TextView) contentView.findViewById(R.id.nocontent);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setAutoLoadMore(false);
        // On the first view no auto refresh is set, because the request at the end of this method
        // loads the page. When the view is rebuilt for the same instance, auto refresh is turned
        // on instead.
        if(firstInit){
            xRefreshView.setAutoRefresh(false);
            firstInit = false;
        }else{
            xRefreshView.setAutoRefresh(true);
        }

        recycleView = (RecyclerView) contentView.findViewById(R.id.recycleView);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setDivider();
        // The adapter is created only here, after recycleView exists, and subclasses build it over
        // consultList.
        consultAdapter = setAdapter();
        recycleView.setAdapter(consultAdapter);

        //设置自定义的加载更多样式
        consultAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getContext()));

        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);


        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // A load-more still in flight wins: the refresh spinner is stopped and no request
                // is sent.
                if (mIsLoading){
                    xRefreshView.stopRefresh();
                }else {
                    pageNum = 1;
                    mIsRefreshing = true;
                    sendRequest(pageNum);
                }

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                Log.i("jc", "onLoadMore");
                if (mIsRefreshing){
                    xRefreshView.stopLoadMore();
                }else {
                    // The page advances before the request, for example from 1 to 2 on the first
                    // pull up.
                    pageNum++;
                    mIsLoading = true;
                    sendRequest(pageNum);
                }

                        }
        });

        // Initial load, only when nothing is shown yet. Neither flag is set here, so
        // closeLoadingOrRefreshing leaves consultList alone when the answer comes.
        if(consultList == null || consultList.size() <= 0 || consultAdapter.getItemCount() <= 0){
            sendRequest(pageNum);
        }
        consultAdapter.notifyDataSetChanged();
    }

    /**
     * 设置分割线
     */
    public  void setDivider(){
        recycleView.addItemDecoration(new DividerItemDecoration(10));
    }

    public  void showData(boolean flag){
        // Passing true keeps the empty text hidden even for an empty list; with false it shows
        // only when consultList has no rows.
        if (!flag && consultList.size()<=0){
            nocontent.setVisibility(View.VISIBLE);
        }else{
            nocontent.setVisibility(View.GONE);
        }

        // With fewer than 3 rows, for example 2, the load-more footer is removed.
        if (consultList.size()<3){
            consultAdapter.removeFooterView();
        }
    }
    /**
     * 子Fragment关闭Loading或者刷新
     */
    public void closeLoadingOrRefreshing() {
        // Clearing here, before the subclass appends the new page, makes a refresh replace the
        // list instead of adding to it. The adapter hears of it at once, as a failed refresh adds
        // nothing after.
        if (mIsRefreshing) {
            xRefreshView.stopRefresh();
            consultList.clear();
            consultAdapter.notifyDataSetChanged();
            mIsRefreshing = false;
        }
        // A load-more keeps the current rows; the subclass appends the next page to them.
        if (mIsLoading) {
            Log.i("jc", "加载更多");
            xRefreshView.stopLoadMore();
            mIsLoading = false;
        }
    }

    /**
     * 要设置列表的adapter
     */
    public abstract BaseRecyclerAdapter setAdapter();

    /**
     * 要对列表加载数据的网络请求
     */
    public abstract void sendRequest(int pagenum);
}
