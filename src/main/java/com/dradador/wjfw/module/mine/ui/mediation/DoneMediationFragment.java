/*
 * Shows a pull-to-refresh list of finished mediation records and opens MediatDetailActivity for a
 * tapped row. onCreateView binds the views, then initView sets up the refresh and load-more
 * gestures. initData posts a form with Type "4", fills mList from the reply's data.splist array,
 * and attaches a MediationBeanDoneAdapter built over that same list. onResume clears mList and
 * calls initData again, so every resume rebuilds the form, the adapter and the click listener.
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
import com.dradador.wjfw.module.mine.ui.mediat.MediatDetailActivity;
import com.dradador.wjfw.utils.UrlUtil;
import com.dradador.wjfw.widget.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoneMediationFragment extends BaseFragment{

  //     list容器（自动刷新）
      @BindView(R.id.lv)
      ListView lv;
      /**
       * Found by id in onCreateView rather than bound by ButterKnife. It must be set before
       * initView runs, because initView registers both gesture listeners on it.
       */
      SwipeRefreshView swipeRefreshLayout;
      /**
       * Replaced on every initData call. The gesture and reply callbacks read this field when they
       * run, so they use whichever adapter was installed last.
       */
      MediationBeanDoneAdapter adapter;
      /**
       * One list object for the fragment's life. The reply callback clears and refills it, each
       * new adapter is built over it, and the click handler indexes it by row position.
       */
      List<MediationBean>mList;
      private HashMap<String,String> mForm;
      private String url = UrlUtil.http("api/SP_Mediate/SP_MediateListInfo_New");
      /**
       * Holds only the row parsed last. Each bean also goes into mList, which is what the screen
       * shows.
       */
      private MediationBean mMediationBean;
      private OKManager mOkManager = OKManager.getInstance();
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
              // Uses the same layout as InMediationFragment, so both look up the same lv and swipe
              // ids.
              View view = inflater.inflate(R.layout.not_completed_fragment,container,false);
              ButterKnife.bind(this,view);
              // Created before initView and initData so that the reply callback, the adapter and
              // the click handler all share this one list.
              mList = new ArrayList<>();
              swipeRefreshLayout = (SwipeRefreshView) view.findViewById(R.id.swipe);
              initView();
              initData();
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

            private void initData() {

                // A fresh map on every call. Type is "4" here and "3" in InMediationFragment,
                // which posts to the same URL with otherwise matching fields.
                mForm = new HashMap<>();
                mForm.put("Type", "4");
                // The user and department ids are read from SharePrefManager each time, so a
                // resume picks up their current values.
                mForm.put("UserGuid", SharePrefManager.getGuid());
                mForm.put("DeptId", SharePrefManager.getDeptId());
                // PageIndex and PageSize go out as empty strings, so no page is ever requested.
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
                                // Cleared only after data and splist were both found. A reply
                                // without them throws first and leaves the previous rows in place.
                                mList.clear();
                                for (int i = 0; i < splist.length(); i++) {
                                    JSONObject row = splist.getJSONObject(i);
                                    // Each row must have Title, Time, Guid and State keys. A
                                    // missing key makes getString throw JSONException. That ends
                                    // the loop with the rows added so far left in mList, skips
                                    // setmList and returns null.
                                    String title  = row.getString("Title");
                                    String time = row.getString("Time");
                                    String guid = row.getString("Guid");
                                    String state = row.getString("State");
                                    // The four-argument constructor takes the guid first and the
                                    // title third, unlike the three-argument one
                                    // InMediationFragment uses.
                                    mMediationBean = new MediationBean( guid,state,title,time);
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
                // Built over mList itself, so rows the callback adds to that list appear once the
                // adapter is notified.
                adapter = new MediationBeanDoneAdapter(mList);
                lv.setAdapter(adapter);

                adapter.notifyDataSetChanged();

                // Set again on each initData call, replacing the previous listener.
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        lv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // The position is used directly as an index into mList. This holds while
                        // the adapter shows mList one-to-one, in order, with no header views on
                        // lv.
                        MediationBean mediationBean = mList.get(position);
                        String guid = mediationBean.getGuid();
                        Intent intent = new Intent(getActivity(), MediatDetailActivity.class);
                        intent.putExtra("item_guid",guid);
                        // Tag 3, an int as MediatDetailActivity reads it, goes with the Guid;
                        // InMediationFragment sends "2" to a different activity.
                        intent.putExtra("tag", 3);
                        startActivity(intent);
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
                Log.e("444","444");
                // The list is emptied before initData runs again; adding the empty list adds
                // nothing. The first resume comes right after onCreateView, so a second request is
                // sent then; each reply empties the list before adding its rows.
                mList.clear();
                mList.addAll(list);
                adapter.notifyDataSetChanged();
                initData();
                super.onResume();
            }
        }
