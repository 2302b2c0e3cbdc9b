package com.dradador.wjfw.module.jpush.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

/**
 * 消息中心主界面
 */

public class PushMessageUI extends BaseActivity {

    private ImageView img_market;

    private TabLayout sliding_tabs;
    /**
     * The order must match content: index 0 is unread and index 1 is read. onTabSelected also
     * compares against the literal "未读", so both must change together.
     */
    private String[] tabTitles = new String[]{"未读", "已读"};
    private MyAdapter pagerAdapter;
    private ViewPager mViewPager;
    /**
     * True while the unread tab is selected. It decides which fragment the delete icon clears.
     */
    private boolean unreadTabSelected = true;
    /**
     * Created once with the activity and always returned by getItem, so the activity can call
     * clear and sendRequest on them directly.
     */
    private UnReadMessageFragment unReadMessageFragment = new UnReadMessageFragment();
    private ReadMessageFragment readMessageFragment = new ReadMessageFragment();
    private Fragment[] content = {unReadMessageFragment, readMessageFragment};
    private boolean justOnResume = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_message_ui);
        // This must run before the adapter and tabs are set up below, because the view fields are
        // null until then.
        initView();
        justOnResume = false;
        setTitle("消息中心");
        img_market = findViewById(R.id.img_market);
        img_market.setImageResource(R.drawable.del3);
        img_market.setVisibility(View.VISIBLE);
        // Deletes the GUIDs of every page listed on the current tab, then empties that tab's
        // list.
        img_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unreadTabSelected) {
                    unReadMessageFragment.clear(true);

                } else {
                    readMessageFragment.clear(true);
                }

            }
        });

        pagerAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter here. getPageTitle is not overridden, so they have no
        // text until the custom views below are set.
        sliding_tabs.setupWithViewPager(mViewPager);
        sliding_tabs.setTabMode(TabLayout.MODE_FIXED);

        // customView
        for (int i = 0; i < sliding_tabs.getTabCount(); i++) {
            TabLayout.Tab tab = sliding_tabs.getTabAt(i);
            tab.setCustomView(pagerAdapter.getTabView(i));
        }


        sliding_tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textTab = tab.getCustomView().findViewById(R.id.tab_title);

                // Identifies the tab by its displayed text rather than by its position.
                if (textTab.getText().equals("未读")) {
                    unreadTabSelected = true;
                } else {
                    unreadTabSelected = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.vp_message);
        sliding_tabs = findViewById(R.id.sliding_tabs);
    }



    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("jc","请求返回---onRestart--");
        unReadMessageFragment.clear(false);
        unReadMessageFragment.sendRequest(1);
        readMessageFragment.clear(false);
        readMessageFragment.sendRequest(1);

    }


    //定义FragmentPagerAdapter适配器
    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return content[position];
        }



        @Override
        public int getCount() {
            return tabTitles.length;
        }

        public View getTabView(int position) {
            // Inflated with no parent because TabLayout attaches the view itself.
            View view = LayoutInflater.from(PushMessageUI.this).inflate(R.layout.item_tab, null);
            TextView tab_title = (TextView) view.findViewById(R.id.tab_title);
            tab_title.setText(tabTitles[position]);
            return view;
        }
    }
}
