/*
 * Shows the same pull-to-refresh mediation list as the Type "1" screen, but posts Type "2" with
 * empty paging fields. onCreateView binds the views, creates mList, then runs initView for the
 * swipe listeners and initData for the request and adapter. onResume clears mList and requests
 * again. The response callback, the adapter and the click handler all work on the one mList
 * object.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.content.Intent;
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

/**
 * Lists mediation records requested with Type "2". Tapping a row opens MediationDetailActivity
 * with that row's Guid and tag 1.
 */
public class StayMediationFragment extends BaseFragment {
    @BindView(R.id.lv)
    ListView lv;
    MediationBeanAdapter adapter;
    SwipeRefreshView swipeRefreshLayout;
    private String url = UrlUtil.http("api/SP_Mediate/SP_MediateListInfo_New");
    /**
     * Package-private, unlike in the Type "1" screen, so classes in this package can read it; it
     * is created once in onCreateView and afterwards only cleared and refilled.
     */
    List<MediationBean> mList;
    private HashMap<String, String> mForm;
    private MediationBean mMediationBean;
    private OKManager mOkManager = OKManager.getInstance();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.not_completed_fragment, container, false);
        // ButterKnife must bind lv before initData attaches the adapter, and mList must already
        // exist for the adapter and the callback.
        ButterKnife.bind(this, view);
        mList = new ArrayList<>();
        swipeRefreshLayout = (SwipeRefreshView) view.findViewById(R.id.swipe);
        initView();
        initData();

        return view;
    }

    /**
     * Neither listener fetches data: each waits 1200 ms, re-notifies the adapter over the rows
     * already in mList and turns its own indicator off.
     */
    private void initView() {
//        进度圈背景色
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
//        刷新进度条颜色变化
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        //点击下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //模拟请求数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1200);
            }
        });

        // 加载监听器
        swipeRefreshLayout.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onLoad() {
                // Mirrors onRefresh but ends the loading state instead of the refreshing one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setLoading(false);
                    }
                }, 1200);

            }
        });
    }

    /**
     * Rebuilds the form, sends it, then creates and attaches a new adapter and click listener on
     * every call, including the calls from onResume.
     */
    private void initData() {
        mForm = new HashMap<>();
        mForm.put("Type", "2");
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("DeptId", SharePrefManager.getDeptId());
        // Unlike the Type "1" screen, which asks for page 1 of 5, both paging fields go out as
        // empty strings, so how many rows come back is left to the server.
        mForm.put("PageIndex", "");
        mForm.put("PageSize", "");
        mForm.put("user_Type", "");
        mForm.put("DataSource", "0");
        mForm.put("AreaId", "dradador");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");

        mOkManager.sendComplexForm(url, mForm, new OKManager.Func4() {
            @Override
            public List<MediationBean> onResponse(JSONObject jsonObject) {
                Log.e("000000", jsonObject.toString());
                if (jsonObject != null) {
                    //网络请求得到的字段
                    try {
                        // Needs data.splist to be an array of objects that each have Title, Time
                        // and Guid; two such objects give two beans, in reply order.
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("splist");
                        mList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject row = jsonArray.getJSONObject(i);
                            String title = row.getString("Title");
                            String time = row.getString("Time");
                            String guid = row.getString("Guid");
                            //创建MediationBean对象
                            mMediationBean = new MediationBean(title, time, guid);
                            // Rows are appended to mList, emptied above, so each reply replaces
                            // the rows of the one before.
                            mList.add(mMediationBean);
                        }
                        // setmList and the return are reached only when every row parsed; a
                        // JSONException partway skips both and the method returns null.
                        adapter.setmList(mList);
                        return mList;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });

        adapter = new MediationBeanAdapter(mList);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //传递listview中item对应的guid到详情界面
                MediationBean mediationBean = mList.get(position);
                String guid = mediationBean.getGuid();
                Intent intent = new Intent(getActivity(), MediationDetailActivity.class);
                intent.putExtra("item_guid", guid);
                // Tag 1 marks records opened from this list; the Type "1" screen passes 0.
                intent.putExtra("tag", 1);
                startActivity(intent);
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Because onCreateView already called initData, the first onResume sends a second request;
     * each reply clears mList first, so duplicate rows do not build up.
     */
    @Override
    public void onResume() {
        List<MediationBean> mediationBeanList = new ArrayList<>();
        Log.e("222", "222");
        // Emptied first so the old rows go at once; the reply to initData replaces them in any
        // case.
        mList.clear();
        mList.addAll(mediationBeanList);
        adapter.notifyDataSetChanged();
        initData();
        super.onResume();
    }

}
