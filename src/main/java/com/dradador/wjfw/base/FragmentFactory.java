/*
 * Maps a bottom-tab radio button id to a new home, news or mine fragment.
 */
package com.dradador.wjfw.base;

import android.support.v4.app.Fragment;

import com.dradador.wjfw.R;
import com.dradador.wjfw.module.home.ui.HomeFragment;
import com.dradador.wjfw.module.mine.ui.MineFragment;
import com.dradador.wjfw.module.news.NewsFragment;

public class FragmentFactory {
    /**
     * Shared across calls, so an unknown id returns whatever fragment the last matching call
     * built, or null before the first match.
     */
    private static Fragment sFragment = null;

    public static Fragment createFragment(int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                sFragment = new HomeFragment();
                break;
            case R.id.rb_news:
                sFragment = new NewsFragment();
                break;
            case R.id.rb_mine:
                sFragment=new MineFragment();
                break;
            default:
                break;
        }
        return sFragment;
    }
}
