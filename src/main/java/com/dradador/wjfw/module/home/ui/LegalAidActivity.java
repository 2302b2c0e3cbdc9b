/*
 * Shows three legal-aid fragments in a ViewPager, with a CommonTabLayout kept in step in both
 * directions. Swiping to a page selects the matching tab, and tapping a tab moves the pager there.
 * TITLE sets the number of tabs and pages, and the fragment and icon arrays are indexed by the
 * same position. The activity is registered on EventBus only between onStart and onStop; its
 * sticky WebViewEvent handler does nothing with the event.
 */
package com.dradador.wjfw.module.home.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.module.home.bean.WebViewEvent;
import com.dradador.wjfw.module.home.model.TabEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LegalAidActivity extends BaseActivity {

    /**
     * Created with the activity and handed out by getItem in this order, which must follow TITLE
     * and the icon arrays.
     */
    private Fragment[] content = new Fragment[]{new AidMattersFragment(), new AidPropagandaFragment(), new AidNoticeFragment()};
    private LayoutInflater inflater;
    /**
     * Its length is the tab count and the pager count; the icon arrays and content are indexed up
     * to it, so all must be at least this long.
     */
    private final String[] TITLE = {"政策法规",  "办事指南", "法援动态"};
    private CommonTabLayout mTabLayout;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mUnIconList = {
            R.drawable.flyz_yzsx,
            R.drawable.flyz_xc,
            R.drawable.flyz_gg
    };

    /**
     * Same drawables as the unselected list, so a tab's icon does not change when it is selected.
     */
    private int[] mIconList = {
            R.drawable.flyz_yzsx,
            R.drawable.flyz_xc,
            R.drawable.flyz_gg
    };


    @BindView(R.id.vp_flyz)
    ViewPager vpFlyz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_aid);
        ButterKnife.bind(this);
        setTitle("法律援助");

        for (int i = 0; i < TITLE.length; i++) {
            mTabEntities.add(new TabEntity(TITLE[i], mUnIconList[i], mIconList[i]));
        }

        mTabLayout = (CommonTabLayout) findViewById(R.id.tl_7);
        inflater = getLayoutInflater();

        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());

        mTabLayout.setTabData(mTabEntities);

        vpFlyz.setAdapter(adapter);
        vpFlyz.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager to tab: a swipe moves the highlighted tab.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Tab to pager: a tap changes the shown page.
                vpFlyz.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpFlyz.setCurrentItem(0);
    }

    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLE[position % TITLE.length];
        }

        @Override
        public int getCount() {
            return TITLE.length;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when no fragment for that position is
            // attached yet.
            return content[position];
        }
    }

    /**
     * Because the subscription is sticky, registering delivers the most recent posted WebViewEvent
     * at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(WebViewEvent info) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop so each registration is paired; EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
