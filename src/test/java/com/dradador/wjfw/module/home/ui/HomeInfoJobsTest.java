/*
 * Drives the home screen under Robolectric against a local test server fed from
 * stubs/server/data.json, and checks what the banner, app grid, app centre, download link, news
 * tab, legal-aid and cases screens show and which screens they start. setUp starts the server for
 * each test and tearDown stops it; restartServer swaps in an edited copy of the data file, so
 * screens opened afterwards read the edited data. Grid helpers lay the GridView out at a fixed
 * 1080×1600 before every touch so tiles exist as child views. List helpers scroll RecyclerViews
 * one item at a time and advance the main looper so each row is bound before it is read. Intents a
 * screen starts are taken with nextStarted and opened as the next activity.
 */
package com.dradador.wjfw.module.home.ui;

import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.WebViewNewUI;
import com.dradador.wjfw.module.WebViewUI;
import com.dradador.wjfw.module.cases.ui.CaseAdviceChildListFragment;
import com.dradador.wjfw.module.cases.ui.CaseAdviceDetailActivity;
import com.dradador.wjfw.module.cases.ui.CaseMediaChildListFragment;
import com.dradador.wjfw.module.cases.ui.CaseMediateDetailActivity;
import com.dradador.wjfw.module.cases.ui.CasesFragment;
import com.dradador.wjfw.module.home.bean.GridItem;
import com.dradador.wjfw.module.sys.ui.MainActivity;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Home tab's banner, app grid, app centre, APP下载, news tab, legal aid and 以案说法. */
@RunWith(RobolectricTestRunner.class)
public class HomeInfoJobsTest {

    @Before
    public void setUp() throws Exception {
        // Every test begins on a freshly started server; a test that edited the data with
        // restartServer still has its edited server stopped by tearDown.
        TestApp.startServer();
        // SharePrefManager keeps the first test's preferences in static fields: start each test as a fresh install.
        SharePrefManager.setIsFirstTime(true);
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    /** Titles the grid's adapter hands to the screen, padding included. */
    private static List<String> tiles(GridView grid) {
        List<String> out = new ArrayList<>();
        // Titles come from the adapter rather than from views, so off-screen tiles and the
        // empty-titled padding tiles count too. The expected lists show the padding filling up to
        // a multiple of four: five entries become eight, three become four. Each item is cast to
        // AppstoreInfoBean, so padding and 添加更多 must be that bean type as well.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.add(((GridItem.DataBean.AppstoreInfoBean) grid.getAdapter().getItem(i)).getAPPTITLE());
        return out;
    }

    private static View tile(GridView grid, int position) {
        // Robolectric runs no real layout pass, so the grid is measured and laid out here on every
        // call; tiles moved by a drag or delete then get fresh positions before they are touched.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1600);
        // getChildAt counts only laid-out children, so the first visible position is subtracted; a
        // tile outside the 1600-pixel height gives null.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private static void touch(GridView grid, int action, View at) {
        long t = SystemClock.uptimeMillis();
        // The event lands at the centre of the tile, with down time equal to event time and no
        // meta state.
        MotionEvent e = MotionEvent.obtain(t, t, action, at.getLeft() + at.getWidth() / 2f, at.getTop() + at.getHeight() / 2f, 0);
        // The event goes through the grid's own touch handling, which is what makes long press and
        // drag happen, rather than through an item-click shortcut.
        grid.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A long press on tile from, then a drag onto tile to (none when the same) and a drop. */
    private static void press(GridView grid, int from, int to) {
        touch(grid, MotionEvent.ACTION_DOWN, tile(grid, from));
        // One second of looper time passes between down and move, longer than the platform's
        // long-press timeout, so the grid sees a long press rather than a tap before the drag
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Move and up both land on the target tile; when from equals to, this is a long press with
        // no drag.
        touch(grid, MotionEvent.ACTION_MOVE, tile(grid, to));
        touch(grid, MotionEvent.ACTION_UP, tile(grid, to));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 添加更多, toggles these apps in the app centre (安装 <-> 移除) and comes back to the home screen. */
    private static ActivityController<MainActivity> centre(ActivityController<MainActivity> main, GridView grid, String... titles) {
        // The 添加更多 tile is found by title, so the click follows it wherever installed apps have
        // pushed it.
        grid.performItemClick(tile(grid, tiles(grid).indexOf("添加更多")), 0, 0);
        // The app centre is built from the intent the grid just started, and setup() takes it
        // through create, start and resume.
        ActivityController<ThirdAppListActivity> c = Robolectric.buildActivity(ThirdAppListActivity.class, nextStarted()).setup();
        // The home screen is paused and stopped here so that restart and resume below replay a
        // real return to it, which is when the grid is expected to pick up the app centre's
        // changes.
        main.pause().stop();
        ListView apps = c.get().findViewById(R.id.listview);
        for (String title : titles) {
            // Only rows that are laid out are searched, and a title with no matching row is passed
            // over without failing.
            for (int i = 0; i < apps.getChildCount(); i++) {
                if (!((TextView) apps.getChildAt(i).findViewById(R.id.text)).getText().toString().equals(title)) continue;
                TextView button = apps.getChildAt(i).findViewById(R.id.install);
                // The button label before the click decides the expected label after it: 安装 must
                // become 移除 and anything else must become 安装.
                String was = button.getText().toString();
                button.performClick();
                frame();
                // The button is looked up again from the row, because the list may rebind the row
                // after the click.
                assertEquals(was.equals("安装") ? "移除" : "安装", ((TextView) apps.getChildAt(i).findViewById(R.id.install)).getText().toString());
            }
        }
        c.get().findViewById(R.id.btn_detail_back).performClick();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        // Restart and resume on the same controller bring back the same MainActivity, so the
        // caller's grid reference stays valid.
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Restarts the server replacement on data.json with each text of a pair replaced by the other. */
    private static void restartServer(String... pairs) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        // The pairs are read as (from, to): every occurrence of the first text is replaced by the
        // second, plain text and not a pattern. For example "\"first\": true" then "\"first\":
        // false" flips that flag; an odd count runs past the end of the array.
        for (int i = 0; i < pairs.length; i += 2) text = text.replace(pairs[i], pairs[i + 1]);
        Path data = Files.createTempFile("data", ".json");
        Files.write(data, text.getBytes(StandardCharsets.UTF_8));
        // The order matters: the old server is stopped, the stub.data property points at the
        // edited copy while the server starts, and it is cleared right after so it doesn't remain
        // set for later startServer calls.
        TestApp.stopServer();
        System.setProperty("stub.data", data.toString());
        TestApp.startServer();
        System.clearProperty("stub.data");
    }

    private static void frame() {
        // 100 ms of main-looper time is one step for the posted UI work a click or scroll leaves
        // behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The list a list fragment of this class shows. */
    private static RecyclerView list(FragmentActivity a, Class<?> type) {
        // The loop adds each fragment's child fragments to the same list it walks, so nested
        // fragments such as ViewPager tabs are searched breadth-first. It uses an index, not an
        // iterator, because the list grows while it is walked.
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            // The first fragment of the type wins; if its view hasn't been created yet, getView()
            // is null and the lookup fails.
            if (type.isInstance(all.get(i))) return all.get(i).getView().findViewById(R.id.recycleView);
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type);
    }

    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((BaseRecyclerAdapter) rv.getAdapter()).getAdapterItemCount(); i++) {
            // A RecyclerView binds only rows near the screen, so each position is scrolled to and
            // given one frame before its holder is read; otherwise
            // findViewHolderForAdapterPosition returns null.
            rv.scrollToPosition(i);
            frame();
            out.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.detail_msg)).getText().toString());
        }
        return out;
    }

    private static void tapRow(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        frame();
        // The click goes to the row's detail_item view, which carries the row's click handler.
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.detail_item).performClick();
    }


    /** The android WebView inside the X5 stand-in. */
    private static WebView web(View x5) {
        // The WebView is taken as the first child of the given view group; any other layout fails
        // the cast.
        return (WebView) ((ViewGroup) x5).getChildAt(0);
    }

    /** A tap on a link in the page: the page asks the view's client whether to load it. */
    private static boolean tapLink(View x5, String url) {
        WebView w = web(x5);
        // This calls the client's shouldOverrideUrlLoading as the WebView would for a link. The
        // tests then check what true means for each link: for one it starts a screen, for another
        // it only stops the load.
        return shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, url);
    }

    @Test
    public void bannerShowsServerNewsAndOpensThePickedOne() throws Exception {
        MainActivity main = open(MainActivity.class);
        Banner banner = main.findViewById(R.id.banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // The banner's pager is ready once its adapter holds the three pages.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Autoplay turns to the second news item after 6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        frame();
        // After six seconds of autoplay the pager is on item 1, the second news item, and its
        // click must open that item's page.
        assertEquals(1, pager.getCurrentItem());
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
        // A controller is kept rather than a plain activity, so the screen can be paused,
        // restarted and destroyed later in the test.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        GridView grid = c.get().findViewById(R.id.grid);
        // The store list shows until the user's own list arrives.
        waitUntil(() -> tiles(grid).equals(Arrays.asList("法律法规查询", "公证服务", "添加更多", "")));
        ImageView addMore = tile(grid, 2).findViewById(R.id.image);
        // getCreatedFromResId shows the third tile's icon was set from the add_more drawable
        // resource.
        assertEquals(R.drawable.add_more, shadowOf(addMore.getDrawable()).getCreatedFromResId());

        grid.performItemClick(tile(grid, 1), 1, 1);
        Intent app = nextStarted();
        assertEquals(WebViewNewUI.class.getName(), app.getComponent().getClassName());
        assertEquals("公证服务", app.getStringExtra("title"));
        assertTrue(app.getStringExtra("url").endsWith("files/page/notary.html"));

        // The app centre installs the two other store apps; the grid shows them on return.
        c = centre(c, grid, "司法鉴定", "律师查询");
        // The newly installed apps go in before 添加更多, and the grid grows from four to eight slots.
        assertEquals(Arrays.asList("法律法规查询", "公证服务", "司法鉴定", "律师查询", "添加更多", "", "", ""), tiles(grid));

        // Dragging tile 3 onto slot 2 exchanges the two apps, and the rest stay in place.
        press(grid, 3, 2);
        assertEquals(Arrays.asList("法律法规查询", "公证服务", "律师查询", "司法鉴定", "添加更多", "", "", ""), tiles(grid));

        // A long press with no drag puts only the pressed tile into delete mode, so tile 1 shows
        // its delete badge and tile 2 doesn't.
        press(grid, 1, 1);
        assertEquals(View.VISIBLE, tile(grid, 1).findViewById(R.id.image_delete).getVisibility());
        assertEquals(View.GONE, tile(grid, 2).findViewById(R.id.image_delete).getVisibility());
        tile(grid, 1).findViewById(R.id.image_delete).performClick();
        // The deleted app leaves the grid and the padding shrinks from eight slots to four.
        assertEquals(Arrays.asList("法律法规查询", "律师查询", "司法鉴定", "添加更多"), tiles(grid));
        // The first screen is destroyed before the server restarts, so the next screen starts
        // fresh and loads again from the edited data.
        c.pause().stop().destroy();

        // A restart keeps the order; an app the store drops leaves the grid.
        restartServer("\"APPTITLE\": \"法律法规查询\"", "\"APPTITLE\": \"-\"");
        c = Robolectric.buildActivity(MainActivity.class).setup();
        GridView again = c.get().findViewById(R.id.grid);
        waitUntil(() -> !tiles(again).contains("法律法规查询"));
        // The order from the earlier drag survives the new start, and the app the store dropped is
        // gone.
        assertEquals(Arrays.asList("律师查询", "司法鉴定", "添加更多", ""), tiles(again));
        // Removing an app in the app centre takes it off the grid.
        centre(c, again, "律师查询");
        // 律师查询 was installed, so toggling it in the app centre removes it and it leaves the grid
        // on return.
        assertEquals(Arrays.asList("司法鉴定", "添加更多", "", ""), tiles(again));
    }

    @Test
    public void firstStartWithoutTheUsersListSeedsTheGridAtTheNextStart() throws Exception {
        // The static client field in OkHttpUtils is swapped through reflection for a copy of the
        // current client with an added interceptor.
        Field client = OkHttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, OkHttpUtils.getClient().newBuilder().addInterceptor(chain -> {
            // Only the GetAppStoreListFirst request fails, with an IOException as if the device
            // were offline; every other request goes through unchanged.
            if (chain.request().url().encodedPath().endsWith("GetAppStoreListFirst")) throw new IOException("offline");
            return chain.proceed(chain.request());
        }).build());
        try {
            open(MainActivity.class);
            // The test waits for outstanding replies so that the first start has finished with the
            // failing client before the field is cleared.
            TestApp.waitForReplies();
        } finally {
            // Clearing the field in finally keeps the failing interceptor out of the second start
            // even if the first start throws.
            client.set(null, null);
        }
        GridView seeded = open(MainActivity.class).findViewById(R.id.grid);
        waitUntil(() -> tiles(seeded).equals(Arrays.asList("法律法规查询", "公证服务", "添加更多", "")));
    }

    @Test
    public void gridRulesAndErrors() throws Exception {
        // Without a user list from the server, every store app goes on the grid.
        restartServer("\"first\": true", "\"first\": false");
        GridView grid = open(MainActivity.class).findViewById(R.id.grid);
        // Eight slots means the four store apps, 添加更多 and three empty padding tiles.
        waitUntil(() -> tiles(grid).size() == 8);
        List<String> all = Arrays.asList("法律法规查询", "公证服务", "司法鉴定", "律师查询", "添加更多", "", "", "");
        assertEquals(all, tiles(grid));
        // 添加更多 takes no delete mode; slots 0 and 1 take no dragged app.
        press(grid, 4, 4);
        assertEquals(View.GONE, tile(grid, 4).findViewById(R.id.image_delete).getVisibility());
        // Dropping tile 3 on slot 0 leaves the order unchanged.
        press(grid, 3, 0);
        assertEquals(all, tiles(grid));
        // In delete mode a tap only leaves it.
        assertEquals(View.VISIBLE, tile(grid, 3).findViewById(R.id.image_delete).getVisibility());
        // The tap ends delete mode instead of opening an app, which the empty started-activity
        // queue and the hidden badge confirm.
        grid.performItemClick(tile(grid, 2), 2, 2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(View.GONE, tile(grid, 3).findViewById(R.id.image_delete).getVisibility());

        // Two apps the store drops at once both leave the grid.
        restartServer("\"APPTITLE\": \"法律法规查询\"", "\"APPTITLE\": \"-\"", "\"APPTITLE\": \"公证服务\"", "\"APPTITLE\": \"+\"");
        GridView again = open(MainActivity.class).findViewById(R.id.grid);
        waitUntil(() -> !tiles(again).contains("法律法规查询"));
        assertEquals(Arrays.asList("司法鉴定", "律师查询", "添加更多", ""), tiles(again));

        // With the server stopped, the home screen's request fails, and the test waits for a toast
        // starting with 网络错误.
        TestApp.stopServer();
        open(MainActivity.class);
        waitUntil(() -> TestApp.toast() != null && TestApp.toast().startsWith("网络错误"));
    }

    @Test
    public void appDownloadPageOpens() throws Exception {
        MainActivity main = open(MainActivity.class);
        // tv_submit is the view labelled APP下载 on the home screen.
        TextView download = main.findViewById(R.id.tv_submit);
        assertEquals("APP下载", download.getText().toString());
        download.performClick();
        DownLoadApp page = open(nextStarted());
        assertEquals("APP下载", ((TextView) page.findViewById(R.id.txt_detail_title)).getText().toString());
    }

    @Test
    public void newsTabLoadsTheNewsPageAndOpensItsLinks() throws Exception {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.rb_news).performClick();
        // Idling lets the tab switch commit the news fragment before its web view is looked up in
        // fl_main.
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.findViewById(R.id.fl_main).findViewById(R.id.web_view);
        assertEquals("http://legal-news.example/MainPages/App/NewsList", shadowOf(web(page)).getLastLoadedUrl());
        // A link off the news site is reported as handled but starts nothing.
        assertTrue(tapLink(page, "http://www.baidu.com/s"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A news-details link is also handled, this time by opening WebViewUI on the same URL with
        // the 法 治 新 闻 title.
        assertTrue(tapLink(page, "http://legal-news.example/MainPages/App/NewsDetails?guid=7"));
        WebViewUI news = open(nextStarted());
        assertEquals("法 治 新 闻", ((TextView) news.findViewById(R.id.txt_detail_title)).getText().toString());
        assertEquals("http://legal-news.example/MainPages/App/NewsDetails?guid=7", shadowOf(web(news.findViewById(R.id.web_view))).getLastLoadedUrl());
    }

    @Test
    public void legalAidTabsListPageAndOpenTheirItems() throws Exception {
        // Ten policy items are written right after the legalAid array opener, so they come before
        // the file's own entries; each item ends with a comma because the file's array continues
        // after them.
        StringBuilder more = new StringBuilder("\"legalAid\": [");
        for (int i = 1; i <= 10; i++) more.append("{\"GUID\": \"g").append(i).append("\", \"TYPE\": \"1\", \"TITLE\": \"政策").append(i)
                .append("\", \"CREATETIME\": \"2024/1/1\", \"CONTENT\": \"<p>").append(i).append("</p>\"},");
        restartServer("\"legalAid\": [", more.toString());
        open(MainActivity.class).findViewById(R.id.layout_legal_aid).performClick();
        LegalAidActivity aid = open(nextStarted());
        RecyclerView policies = list(aid, AidMattersFragment.class);
        // The first page holds exactly the ten added policies.
        waitUntil(() -> ((BaseRecyclerAdapter) policies.getAdapter()).getAdapterItemCount() == 10);
        assertEquals(Arrays.asList("政策1", "政策2", "政策3", "政策4", "政策5", "政策6", "政策7", "政策8", "政策9", "政策10"), rows(policies));
        TestApp.pullUp(policies);
        // A pull-up loads the next page, which brings the file's two remaining entries, so the
        // list ends at twelve.
        waitUntil(() -> ((BaseRecyclerAdapter) policies.getAdapter()).getAdapterItemCount() == 12);
        assertEquals("经济困难标准说明", rows(policies).get(11));
        TestApp.pullUp(policies);
        // A second pull-up finds nothing more: the toast shows and the count stays at twelve.
        waitUntil(() -> "没有更多数据".equals(TestApp.toast()));
        assertEquals(12, ((BaseRecyclerAdapter) policies.getAdapter()).getAdapterItemCount());

        ((ViewGroup) aid.findViewById(R.id.tl_7)).getChildAt(1).performClick();
        RecyclerView guides = list(aid, AidPropagandaFragment.class);
        waitUntil(() -> ((BaseRecyclerAdapter) guides.getAdapter()).getAdapterItemCount() > 0);
        assertEquals(Arrays.asList("如何申请法律援助", "法律援助办理流程"), rows(guides));
        ((ViewGroup) aid.findViewById(R.id.tl_7)).getChildAt(2).performClick();
        RecyclerView notices = list(aid, AidNoticeFragment.class);
        waitUntil(() -> ((BaseRecyclerAdapter) notices.getAdapter()).getAdapterItemCount() > 0);
        // Tapping the third tab of tl_7 also moves the vp_flyz pager to page 2.
        assertEquals(2, ((ViewPager) aid.findViewById(R.id.vp_flyz)).getCurrentItem());
        assertEquals(Arrays.asList("法律援助中心开展农民工讨薪专项行动"), rows(notices));
        tapRow(notices, 0);
        WebViewUI item = open(nextStarted());
        assertEquals("法律援助中心开展农民工讨薪专项行动", ((TextView) item.findViewById(R.id.txt_detail_title)).getText().toString());
        // A notice's content is passed to loadDataWithBaseURL as HTML, not loaded from a URL.
        assertTrue(shadowOf(web(item.findViewById(R.id.web_view))).getLastLoadDataWithBaseURL().data.contains("绿色通道"));
    }

    @Test
    public void casesListAndOpenAdviceMediationAndInterpretation() throws Exception {
        open(MainActivity.class).findViewById(R.id.layout_organization_coordination).performClick();
        CasesFragment cases = open(nextStarted());
        RecyclerView advice = list(cases, CaseAdviceChildListFragment.class);
        waitUntil(() -> ((BaseRecyclerAdapter) advice.getAdapter()).getAdapterItemCount() > 0);
        // The advice list shows the server's three advice cases in this order.
        assertEquals(Arrays.asList("借款未约定利息如何处理", "试用期被辞退能否要求补偿", "邻居装修损坏墙体怎么办"), rows(advice));
        tapRow(advice, 1);
        CaseAdviceDetailActivity adviceCase = open(nextStarted());
        assertEquals("试用期被辞退能否要求补偿", ((TextView) adviceCase.findViewById(R.id.title)).getText().toString());
        assertEquals("试用期内被公司辞退，可以要求经济补偿吗？", ((TextView) adviceCase.findViewById(R.id.question)).getText().toString());
        assertTrue(shadowOf(web(adviceCase.findViewById(R.id.web_view))).getLastLoadDataWithBaseURL().data.contains("赔偿金"));

        // The maoduntiaojie view switches the cases screen to the mediation list.
        cases.findViewById(R.id.maoduntiaojie).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView mediations = list(cases, CaseMediaChildListFragment.class);
        waitUntil(() -> ((BaseRecyclerAdapter) mediations.getAdapter()).getAdapterItemCount() > 0);
        assertEquals(Arrays.asList("一起宅基地边界纠纷的调解", "交通事故赔偿纠纷成功化解", "拖欠工资纠纷调解"), rows(mediations));
        tapRow(mediations, 2);
        CaseMediateDetailActivity mediation = open(nextStarted());
        assertEquals("拖欠工资纠纷调解", ((TextView) mediation.findViewById(R.id.total_title)).getText().toString());
        assertEquals("某公司、郑某等5人", ((TextView) mediation.findViewById(R.id.litigant)).getText().toString());
        assertEquals("2024/3/8 09:15:00", ((TextView) mediation.findViewById(R.id.mediation_time)).getText().toString());
        // The mediation's process field is a WebView whose HTML comes from loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) mediation.findViewById(R.id.case_process)).getLastLoadDataWithBaseURL().data.contains("分期支付"));

        cases.findViewById(R.id.rb_jingdian).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 经典 tab puts a web view into fl_change that loads the case-type page.
        View page = cases.findViewById(R.id.fl_change).findViewById(R.id.web_view);
        assertEquals("http://legal-portal.example/MainPages/app/CaseArgumentType", shadowOf(web(page)).getLastLoadedUrl());
        // A case link on that page opens WebViewUI titled 以案说法 with the link's URL unchanged.
        assertTrue(tapLink(page, "http://legal-portal.example/MainPages/app/Case?id=3"));
        Intent link = nextStarted();
        assertEquals(WebViewUI.class.getName(), link.getComponent().getClassName());
        assertEquals("以案说法", link.getStringExtra("title"));
        assertEquals("http://legal-portal.example/MainPages/app/Case?id=3", link.getStringExtra("url"));
    }
}
