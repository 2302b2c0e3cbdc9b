/*
 * Checks the Mine tab's actions end to end under Robolectric against the test server: logging out
 * through a confirmation dialog, sharing the app, the version check with and without a newer
 * server version, sending feedback, and the about and settings screens. mine() opens MainActivity
 * on that tab and waits for its content; each test then clicks one entry and follows the intent,
 * service or dialog it produces. The version check service is created and started by hand, and
 * stored feedback is read from the server's private fields by reflection.
 */
package com.dradador.wjfw.module.mine.ui;

import static com.dradador.wjfw.TestApp.click;
import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.toast;
import static com.dradador.wjfw.TestApp.type;
import static com.dradador.wjfw.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.config.Config;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.download.CheckForUpdateService;
import com.dradador.wjfw.module.base.ui.UpgradeDialog;
import com.dradador.wjfw.module.sys.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Log out, recommend, check version, feedback, about, settings from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    @Test
    public void logOutReturnsToLoggedOutStateAndHomeAsksForLogin() throws Exception {
        // The logged-in business section must be visible before logging out, so that its
        // disappearance later means something.
        TestApp.login("13800000000", "123456");
        MainActivity main = mine();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_business).getVisibility());
        click(main, R.id.btn_exit);
        // The exit button's confirmation is the latest dialog, and its positive button performs
        // the logout.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否要注销登录?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logging out starts MainActivity again, and user_info's GUID falls back to "0".
        MainActivity home = open(nextStarted());
        assertEquals("0", RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).getString("GUID", ""));
        assertFalse(SharePrefManager.isLogin());
        // Once logged out, the mediation entry refuses with a toast and sends the user to the
        // login screen.
        click(home, R.id.layout_conflict_mediation);
        assertEquals("你没有权限访问，请登录", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home, R.id.rb_mine);
        assertEquals(View.GONE, home.findViewById(R.id.ll_my_business).getVisibility());
        click(home, R.id.rl_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void recommendHandsTitleAndLinkToTheShareSheet() throws Exception {
        click(mine(), R.id.ll_friend_recommend);
        // The share goes through a chooser, which wraps the real send intent in EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("便民服务", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must contain the app's link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.legal-portal.example/"));
    }

    @Test
    public void checkVersionOffersUpgradeOnlyWhenServerIsNewer() throws Exception {
        MainActivity main = mine();
        click(main, R.id.ll_check_version);
        // The click only records a service start; Robolectric does not run the service, so the
        // test builds it from that intent and starts it with flags 0 and start id 1.
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CheckForUpdateService.class.getName(), check.getComponent().getClassName());
        Robolectric.buildService(CheckForUpdateService.class, check).create().startCommand(0, 1);
        // With the default local version the server's offer counts as newer, so the upgrade dialog
        // opens.
        assertEquals(UpgradeDialog.class.getName(), nextStarted().getComponent().getClassName());

        Config.setLocalVersionCode(2); // the server's data.json offers version 2
        click(main, R.id.ll_check_version);
        check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Start id 2 marks a second start of the same service.
        Robolectric.buildService(CheckForUpdateService.class, check).create().startCommand(0, 2);
        waitUntil(() -> "已是最新版本".equals(toast()));
        // When the versions are equal there is only a toast, and no screen opens.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackReachesTheServer() throws Exception {
        TestApp.login("13800000000", "123456");
        click(mine(), R.id.ll_feed_back);
        FeedbackActivity feedback = open(nextStarted());
        click(feedback, R.id.btn_send);
        // An empty feedback is refused before anything is sent.
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.et_feedback, "希望增加夜间咨询");
        click(feedback, R.id.btn_send);
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", toast());
        // The test server's private api object is reached by reflection; the first stored feedback
        // entry must hold the text and the logged-in account's GUID.
        Field api = TestApp.server.getClass().getDeclaredField("api");
        api.setAccessible(true);
        Object a = api.get(TestApp.server);
        Field stored = a.getClass().getDeclaredField("feedback");
        stored.setAccessible(true);
        Map<String, Object> item = ((List<Map<String, Object>>) stored.get(a)).get(0);
        assertEquals("希望增加夜间咨询", item.get("Content"));
        assertEquals("9d1f3c2e-0000-4000-8000-000000000001", item.get("UserGuid"));
    }

    @Test
    public void aboutShowsNameAndVersionAndSettingsSwitchesPersist() throws Exception {
        MainActivity main = mine();
        click(main, R.id.ll_about_help);
        AboutActivity about = open(nextStarted());
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        // The version line combines the version name and, in brackets, the version code.
        assertEquals("版本 1.0 (1)", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        click(main, R.id.ll_sys_setting);
        SysSettingActivity settings = open(nextStarted());
        // Both switches are read first and each is toggled once; the reopened screen must show
        // both flipped, so the change was stored and not just displayed.
        boolean msg = ((Switch) settings.findViewById(R.id.sw_msg_noti)).isChecked();
        boolean plugin = ((Switch) settings.findViewById(R.id.sw_plugin_noti)).isChecked();
        click(settings, R.id.sw_msg_noti);
        click(settings, R.id.sw_plugin_noti);
        // Finishing before reopening makes the second screen read the stored values afresh.
        settings.finish();
        click(main, R.id.ll_sys_setting);
        SysSettingActivity again = open(nextStarted());
        assertEquals(!msg, ((Switch) again.findViewById(R.id.sw_msg_noti)).isChecked());
        assertEquals(!plugin, ((Switch) again.findViewById(R.id.sw_plugin_noti)).isChecked());
    }

    /** Opens the main screen and its Mine tab. */
    private static MainActivity mine() throws Exception {
        // The wait ends once the tab's business section exists, so callers can click Mine entries
        // at once.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        waitUntil(() -> main.findViewById(R.id.ll_my_business) != null);
        return main;
    }
}
