/*
 * Lists every stored third-party app record from the local greenDAO database in a ListView.
 * onCreate binds the header views, gets the DAO from the shared session, loads all rows with an
 * unfiltered query and hands the list to a ThirdAppAdapter. Loading happens once per onCreate on
 * the main thread, so later database changes appear only when the screen is created again.
 */
package com.dradador.wjfw.module.home.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.module.home.adapter.ThirdAppAdapter;
import com.dradador.wjfw.module.home.bean.ThirdAppInfoDao;
import com.dradador.wjfw.utils.GreenDaoManagerUtils;
import com.wyk.greendaodemo.greendao.gen.ThirdAppInfoDaoDao;

import java.util.ArrayList;

/**
 * 应用中心列表界面
 */

public class ThirdAppListActivity extends BaseActivity {
    private ListView mListView;
    private ThirdAppInfoDaoDao dao;
    private ArrayList<ThirdAppInfoDao> list;
    private ThirdAppAdapter thirdAppAdapter;
    @BindView(R.id.btn_detail_back)
    ImageView btnDetailBack;
    @BindView(R.id.txt_detail_title)
    TextView txtDetailTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appstore);
        ButterKnife.bind(this);
        setTitle("应用中心");
        // The DAO comes from the session held by the shared GreenDaoManagerUtils instance, so this
        // screen reads the same database as any other user of that session.
        dao = GreenDaoManagerUtils.getInstance().getDaoSession().getThirdAppInfoDaoDao();
        mListView = (ListView) findViewById(R.id.listview);
        // The query has no conditions or ordering, so it returns all rows; an empty table gives an
        // empty list and an empty screen. The cast requires the returned list to be an ArrayList
        // at runtime.
        list = (ArrayList<ThirdAppInfoDao>) dao.queryBuilder().build().list();
        thirdAppAdapter = new ThirdAppAdapter(ThirdAppListActivity.this);
        thirdAppAdapter.setmList(list);
        mListView.setAdapter(thirdAppAdapter);
        // Asks the ListView to redraw its rows from the list the adapter now holds.
        thirdAppAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
