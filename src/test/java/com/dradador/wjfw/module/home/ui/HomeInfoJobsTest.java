package com.dradador.wjfw.module.home.ui;

import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.module.WebViewNewUI;
import com.dradador.wjfw.module.WebViewUI;
import com.dradador.wjfw.module.home.bean.GridItem;
import com.dradador.wjfw.module.sys.ui.MainActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J18–J21: the Home tab's banner, app grid, app centre and APP下载 page. */
@RunWith(RobolectricTestRunner.class)
public class HomeInfoJobsTest {

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    /** Titles the grid's adapter hands to the screen, padding included. */
    private static List<String> tiles(GridView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.add(((GridItem.DataBean.AppstoreInfoBean) grid.getAdapter().getItem(i)).getAPPTITLE());
        return out;
    }

    private static View tile(GridView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1600);
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private static void touch(GridView grid, int action, View at) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, at.getLeft() + at.getWidth() / 2f, at.getTop() + at.getHeight() / 2f, 0);
        grid.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A long press on tile from, then a drag onto tile to and a drop. */
    private static void drag(GridView grid, int from, int to) {
        touch(grid, MotionEvent.ACTION_DOWN, tile(grid, from));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(grid, MotionEvent.ACTION_MOVE, tile(grid, to));
        touch(grid, MotionEvent.ACTION_UP, tile(grid, to));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsServerNewsAndOpensThePickedOne() throws Exception {
        MainActivity main = open(MainActivity.class);
        Banner banner = main.findViewById(R.id.banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(1).performClick();
        Intent news = nextStarted();
        assertEquals(WebViewUI.class.getName(), news.getComponent().getClassName());
        assertEquals("热点新闻", news.getStringExtra("title"));
        assertTrue(news.getStringExtra("url").endsWith("NewsDetails?guid=e5f6a7b8-0000-4000-8000-000000000002"));
        WebViewUI page = open(news);
        assertEquals("热点新闻", ((TextView) page.findViewById(R.id.txt_detail_title)).getText().toString());
    }

    @Test
    public void appGridSeedsOpensDeletesReordersAndFollowsTheStore() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        GridView grid = c.get().findViewById(R.id.grid);
        try { waitUntil(() -> tiles(grid).contains("公证服务")); } finally { System.out.println("TILES " + tiles(grid)); }
        assertEquals(Arrays.asList("法律法规查询", "公证服务", "添加更多", ""), tiles(grid));
        assertEquals(2130837680, 0x7f0200b0);

        grid.performItemClick(tile(grid, 1), 1, 1);
        Intent app = nextStarted();
        assertEquals(WebViewNewUI.class.getName(), app.getComponent().getClassName());
        assertEquals("公证服务", app.getStringExtra("title"));
        assertTrue(app.getStringExtra("url").endsWith("files/page/notary.html"));

        // J20: the app centre installs the two other store apps; the grid shows them on return.
        grid.performItemClick(tile(grid, 2), 2, 2);
        ThirdAppListActivity centre = open(nextStarted());
        ListView apps = centre.findViewById(R.id.listview);
        c.pause().stop();
        for (int i = 0; i < apps.getCount(); i++) {
            View row = apps.getAdapter().getView(i, null, apps);
            if (((TextView) row.findViewById(R.id.install)).getText().toString().equals("安装")) row.findViewById(R.id.install).performClick();
        }
        centre.finish();
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("法律法规查询", "公证服务", "司法鉴定", "律师查询", "添加更多", "", "", ""), tiles(grid));

        drag(grid, 3, 2);
        assertEquals(Arrays.asList("法律法规查询", "公证服务", "律师查询", "司法鉴定", "添加更多", "", "", ""), tiles(grid));

        touch(grid, MotionEvent.ACTION_DOWN, tile(grid, 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(grid, MotionEvent.ACTION_UP, tile(grid, 1));
        assertEquals(View.VISIBLE, tile(grid, 1).findViewById(R.id.image_delete).getVisibility());
        assertEquals(View.GONE, tile(grid, 2).findViewById(R.id.image_delete).getVisibility());
        tile(grid, 1).findViewById(R.id.image_delete).performClick();
        assertEquals(Arrays.asList("法律法规查询", "律师查询", "司法鉴定", "添加更多"), tiles(grid));
        c.pause().stop().destroy();

        // A restart keeps the order; an app the store drops leaves the grid.
        Path data = Files.createTempFile("data", ".json");
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace("\"APPTITLE\": \"司法鉴定\"", "\"APPTITLE\": \"-\"").getBytes(StandardCharsets.UTF_8));
        TestApp.stopServer();
        System.setProperty("stub.data", data.toString());
        TestApp.startServer();
        System.clearProperty("stub.data");
        GridView again = open(MainActivity.class).findViewById(R.id.grid);
        waitUntil(() -> !tiles(again).contains("司法鉴定"));
        assertEquals(Arrays.asList("法律法规查询", "律师查询", "添加更多", ""), tiles(again));
    }

    @Test
    public void appDownloadPageOpens() throws Exception {
        MainActivity main = open(MainActivity.class);
        TextView download = main.findViewById(R.id.tv_submit);
        assertEquals("APP下载", download.getText().toString());
        download.performClick();
        DownLoadApp page = open(nextStarted());
        assertEquals("APP下载", ((TextView) page.findViewById(R.id.txt_detail_title)).getText().toString());
    }
}
