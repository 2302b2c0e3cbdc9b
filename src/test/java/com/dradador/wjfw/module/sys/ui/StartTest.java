/*
 * Robolectric tests of the app's start flow and main tabs, with a local server started before each
 * test and stopped after it. The first test follows a fresh install: StartUI leads to
 * NoticeGuideUI, the button on the guide's last page leads to MainActivity on the home tab, and a
 * second launch of StartUI then goes straight to MainActivity. The second test switches tabs and
 * checks that back closes the guide when it is opened from Mine but not when it is opened on its
 * own. Each step reads the Intent from nextStarted and passes it to open to bring up the next
 * screen.
 */
package com.dradador.wjfw.module.sys.ui;

import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.module.home.ui.HomeFragment;
import com.dradador.wjfw.module.mine.ui.MineFragment;
import com.dradador.wjfw.module.news.NewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    @Test
    public void freshInstallShowsGuideThenHomeAndLaterStartsGoStraightHome() throws Exception {
        open(StartUI.class);
        Intent guide = nextStarted();
        assertEquals(NoticeGuideUI.class.getName(), guide.getComponent().getClassName());

        NoticeGuideUI guideUi = open(guide);
        ViewPager pager = guideUi.findViewById(R.id.notice_vp);
        // The pager jumps to index 4 with no animation, and the test then waits for btn_guide
        // because the button cannot be found until that page exists.
        pager.setCurrentItem(4, false);
        TestApp.waitUntil(() -> guideUi.findViewById(R.id.btn_guide) != null);
        guideUi.findViewById(R.id.btn_guide).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = open(main);
        assertTrue(((RadioButton) home.findViewById(R.id.rb_home)).isChecked());
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        assertTrue(shown instanceof HomeFragment);

        // This is the second launch in the same test, so the state left by finishing the guide
        // must make StartUI open MainActivity directly instead of the guide.
        open(StartUI.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchAndGuideFromMineReturnsWithBack() throws Exception {
        // MainActivity is opened without StartUI, and each tab click is followed by a wait because
        // the fragment in fl_main may not have been swapped when performClick returns.
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.rb_news).performClick();
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof NewsFragment);
        main.findViewById(R.id.rb_mine).performClick();
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof MineFragment);
        main.findViewById(R.id.ll_new_guide).performClick();
        Intent guide = nextStarted();
        // A guide opened from Mine carries CLASS_NAME "MineFragment"; with this extra, back
        // finishes the guide, while a guide opened with no extra stays open, as the last check
        // shows.
        assertEquals("MineFragment", guide.getStringExtra("CLASS_NAME"));
        NoticeGuideUI fromMine = open(guide);
        fromMine.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(fromMine.isFinishing());
        main.findViewById(R.id.rb_home).performClick();
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof HomeFragment);

        // This guide is opened without the CLASS_NAME extra, as on a first run, so the back key
        // must leave it open.
        NoticeGuideUI firstRun = open(NoticeGuideUI.class);
        firstRun.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(firstRun.isFinishing());
    }
}
