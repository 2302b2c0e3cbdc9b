/*
 * Shows the in-progress mediation list and opens MediationDetailMoreActivity for a tapped row.
 * onCreateView binds the views, then initView sets up the refresh and load-more gestures. initData
 * posts a form with Type "3" to the same endpoint as DoneMediationFragment, turns the reply's
 * data.splist rows into MediationBean objects without a state, and installs a MediationBeanAdapter
 * over mList. onResume empties mList and runs initData again, which replaces the adapter and the
 * click listener each time. mList must exist before initData runs, because the reply callback, the
 * adapter and the click handler all share it.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseFragment;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.utils.UrlUtil;
import com.dradador.wjfw.widget.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InMediationFragment extends BaseFragment {

    //     list容器（自动刷新）
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Found by id in onCreateView, not bound by ButterKnife. initView needs it set before it
     * registers the gesture listeners.
     */
    SwipeRefreshView swipeRefreshLayout;
    /**
     * Reassigned on every initData call. The gesture and reply callbacks read the field when they
     * run, so they reach the newest adapter.
     */
    MediationBeanAdapter adapter;
    /**
     * A single list kept for the fragment's life. The reply callback clears and refills it, each
     * adapter wraps it, and the click handler indexes it by position.
     */
    private List<MediationBean> mList;
    private String url = UrlUtil.http("api/SP_Mediate/SP_MediateListInfo_New");
    private OKManager mOkManager = OKManager.getInstance();
    private SharedPreferences sp;
    private HashMap<String, String> mForm;
    /**
     * Holds only the most recently parsed row; the beans the screen shows are the ones added to
     * mList.
     */
    private MediationBean mMediationBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares its layout with DoneMediationFragment, so both find the same lv and swipe ids.
        View view = inflater.inflate(R.layout.not_completed_fragment,container,false);
        //绑定注解框架
        ButterKnife.bind(this,view);
        // Created before initView and initData, so every callback sees this same list object.
        mList = new ArrayList<>();
        swipeRefreshLayout = (SwipeRefreshView) view.findViewById(R.id.swipe);
        initView();//设置下拉刷新
        initData();//获取数据
        return view;
    }

    // 完成fragment中的View的一些设置
            private void initView() {
                // 设置下拉刷新按钮的背景颜色
                swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
                // 设置下拉刷新按钮的圆圈颜色
                swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary,
                        R.color.colorPrimaryDark);
                // 打开下拉刷新功能
                swipeRefreshLayout
                        .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                            @Override
                            public void onRefresh() {
                                // 此处为下拉刷新响应
                                // Refresh does not fetch again. After 1200 ms it only redraws the
                                // current rows and hides the spinner.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                }, 1200);
                            }
                        });
                // 打开上拉加载更多功能
                swipeRefreshLayout.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {

                    @Override
                    public void onLoad() {
                        // 此处为上拉加载响应
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //模拟上拉加载效果
                                adapter.notifyDataSetChanged();
                                swipeRefreshLayout.setLoading(false);
                            }
                        }, 1200);
                    }
                });
            }
            /**
             * 获取数据
             */
            private void initData() {
                // getActivity() must return an activity here. That holds while the fragment is
                // attached, as it is during onCreateView and onResume.
                sp = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);
                //获取信息
                sp.getString("DEPTGUID", "");
                mForm = new HashMap<>();
                // A fresh map on every call. Type "3" is the only field that differs from the form
                // DoneMediationFragment sends to the same URL.
                mForm.put("Type", "3");
                mForm.put("UserGuid", SharePrefManager.getGuid());
                mForm.put("DeptId", SharePrefManager.getDeptId());
                // PageIndex and PageSize are sent empty, so no particular page is asked for.
                mForm.put("PageIndex", "");
                mForm.put("PageSize", "");
                mForm.put("user_Type","");
                mForm.put("DataSource", "0");
                mForm.put("AreaId", "dradador");
                mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");

                mOkManager.sendComplexForm(url, mForm, new OKManager.Func4() {
                    @Override
                    public List<MediationBean> onResponse(JSONObject t) {
                        Log.e("000000",t.toString());
                        if (t != null) {
                            try {
                                JSONObject data = t.getJSONObject("data");
                                JSONArray splist = data.getJSONArray("splist");
                                // Runs only after data and splist were found. A reply lacking them
                                // throws before this line and keeps the old rows.
                                mList.clear();
                                for (int i = 0; i < splist.length(); i++) {
                                    JSONObject row = splist.getJSONObject(i);
                                    // Only Title, Time and Guid are read. A missing one throws
                                    // JSONException, which stops the loop with the partial rows in
                                    // mList, skips setmList and returns null.
                                    String title  = row.getString("Title");
                                    String time = row.getString("Time");
                                    String guid = row.getString("Guid");
                                    // The three-argument constructor takes title, time, guid in
                                    // that order and leaves State null.
                                    mMediationBean = new MediationBean( title,time,guid);
                                    mList.add(mMediationBean);
                                }
                                adapter.setmList(mList);
                                return mList;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                });
                /**
                 * 设置Adapter
                 */
                adapter = new MediationBeanAdapter(mList);
                // Wraps mList itself, so the rows the callback adds show up after
                // notifyDataSetChanged.
                lv.setAdapter(adapter);
                //刷新一下
                adapter.notifyDataSetChanged();
                // Each initData call installs a new listener in place of the last one.
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //得到该对象
                        MediationBean mediationBean = mList.get(position);
                        //得到该对象的Guid
                        String guid = mediationBean.getGuid();
                        //页面传参
                        Intent intent = new Intent(getActivity(), MediationDetailMoreActivity.class);
                        // The position indexes mList directly. This assumes the adapter lists
                        // mList one-to-one, in order, with no header views on lv.
                        intent.putExtra("item_guid",guid);
                        // The tag goes in as the String "2", so the reader must use
                        // getStringExtra; getIntExtra would return its default.
                        intent.putExtra("tag","2");
                        startActivity(intent);
                        // Runs after startActivity has been called, re-attaching the same adapter
                        // and redrawing its rows.
                        lv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        List<MediationBean>list =new ArrayList<>();
        Log.e("333","333");
        // The list is cleared before initData runs again; the empty list adds nothing. The first
        // resume follows onCreateView, which already fetched once, so a second request goes out
        // then; each reply clears mList before adding its rows.
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        initData();
        // The base onResume runs last, after mList has been cleared and the new request sent.
        super.onResume();

            }
        }
