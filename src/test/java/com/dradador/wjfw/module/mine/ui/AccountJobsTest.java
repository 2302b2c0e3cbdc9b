/*
 * Drives the account screens end to end under Robolectric, against the test server that setUp
 * starts and tearDown stops around every test: registration with an SMS code, login with
 * auto-login across a simulated cold start, forgotten-password reset, password change, and the
 * validation toasts each form raises. Each screen is opened from the intent the previous screen
 * started, and fields are filled and buttons clicked through the TestApp helpers. Results are
 * checked in three places: the latest toast, the user_info shared preferences, and the server's
 * own user list, which user() reads by reflection. Server calls answer asynchronously, so many
 * outcomes are first awaited with waitUntil and only then asserted.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.application.BaseApplication;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.sys.ui.MainActivity;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.dradador.wjfw.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Log in, register, auto-login, forgotten and changed password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Mobile used for the new registration; the null check after a failed registration shows the
     * server must not hold a user with it beforehand.
     */
    private static final String PHONE = "13912345678";

    /**
     * Each test needs the server running, both for its network calls and for the SMS codes it
     * reads from TestApp.server.
     */
    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test start its own server in setUp.
        TestApp.stopServer();
    }

    @Test
    public void registerThenLogInWithRememberMeAndAutoLoginOnNextStart() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        // The Mine tab's views appear after the tab is selected, so the login row is awaited
        // before it is clicked.
        waitUntil(() -> main.findViewById(R.id.rl_login) != null);
        click(main, R.id.rl_login);
        // nextStarted() yields the intent the login row just started, and open() makes it the live
        // LoginActivity that is reused after registration.
        LoginActivity login = open(nextStarted());
        click(login, R.id.tv_login_register);
        RegisterActivity register = open(nextStarted());
        type(register, R.id.et_register_phone, PHONE);
        click(register, R.id.tv_register_send);
        TextView send = register.findViewById(R.id.tv_register_send);
        // A disabled send link marks that the code request came back and the countdown began; only
        // then are the toast and the countdown suffix checked.
        waitUntil(() -> !send.isEnabled());
        assertEquals("验证码已发送，请注意查收", toast());
        assertTrue(send.getText().toString().endsWith("秒后重新发送"));
        type(register, R.id.et_register_name, "赵敏");
        type(register, R.id.et_register_id, "320584199001011234");
        type(register, R.id.et_register_address, "松陵镇东门村");
        type(register, R.id.et_register_job, "教师");
        type(register, R.id.et_register_password, "654321");
        type(register, R.id.et_register_confirm_password, "654321");
        // The code must be the one the server issued for this phone, read directly from the test
        // server.
        type(register, R.id.et_register_verification, TestApp.server.smsCode(PHONE));
        click(register, R.id.btn_register);
        // Registering starts a login screen again; the test checks that intent but keeps typing
        // into the LoginActivity it already holds.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("注册成功", toast());
        // The form fields land in these server columns: name in ALIASNAME, ID number in USERCODE,
        // address in ADDRESS and job in POSTCODE, while a self-registered user gets UserType net.
        Map<String, String> user = user(PHONE);
        assertEquals("net", user.get("UserType"));
        assertEquals("赵敏 320584199001011234 松陵镇东门村 教师",
                user.get("ALIASNAME") + " " + user.get("USERCODE") + " " + user.get("ADDRESS") + " " + user.get("POSTCODE"));

        type(login, R.id.et_login_phone_number, PHONE);
        type(login, R.id.et_login_password, "654321");
        ((CheckBox) login.findViewById(R.id.ch_auto_login)).setChecked(true);
        click(login, R.id.btn_login);
        MainActivity home = open(nextStarted());
        assertEquals("登录成功", toast());
        // After a successful login the login screen finishes itself.
        assertTrue(login.isFinishing());
        // The login copies the server record's GUID and the user type into user_info; the
        // cold-start check below compares against this same GUID.
        assertEquals(user.get("GUID"), userInfo().getString("GUID", ""));
        assertEquals("net", userInfo().getString("USERTYPE", ""));
        click(home, R.id.rb_mine);
        // The tab content is awaited again before the logged-in business section and the shown
        // user name are read.
        waitUntil(() -> home.findViewById(R.id.ll_my_business) != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_my_business).getVisibility());
        assertEquals("赵敏", ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());

        BaseApplication.getInstance().onCreate(); // next cold start: the app forgets the login
        // A GUID of "0" is the logged-out marker in user_info, the same value expected after a
        // failed login and after logging out.
        assertEquals("0", userInfo().getString("GUID", ""));
        // Set before StartUI opens, because the assertions below expect the start screen to lead
        // straight on to MainActivity.
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "is_user_guide_showed", true);
        open(StartUI.class);
        // Auto-login runs asynchronously from the start screen; the wait ends once user_info again
        // holds the GUID of the server record captured at registration.
        waitUntil(() -> user.get("GUID").equals(userInfo().getString("GUID", "")));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SharePrefManager.isLogin());
    }

    @Test
    public void registerAndLoginRejectMissingOrWrongInput() throws Exception {
        // Each click below has one more required field filled than the one before, so the toasts
        // show the order in which the form checks: phone, then password, then verification code.
        RegisterActivity register = open(RegisterActivity.class);
        // Asking for a code with an empty phone is refused with a toast.
        click(register, R.id.tv_register_send);
        assertEquals("手机号不能为空", toast());
        click(register, R.id.btn_register);
        assertEquals("手机号不能为空", toast());
        type(register, R.id.et_register_phone, PHONE);
        click(register, R.id.btn_register);
        assertEquals("密码不能为空", toast());
        type(register, R.id.et_register_password, "654321");
        click(register, R.id.btn_register);
        assertEquals("请输入你收到的验证码", toast());
        EditText confirm = register.findViewById(R.id.et_register_confirm_password);
        confirm.setText("654322");
        // The confirm field must really hold focus, or moving focus away would not count as
        // leaving it.
        assertTrue(confirm.requestFocus());
        register.findViewById(R.id.et_register_phone).requestFocus(); // leaving the confirm field checks it
        assertEquals("前后密码不一致，请重新输入", toast());
        // A mismatch found when leaving the field also empties it.
        assertEquals("", confirm.getText().toString());
        click(register, R.id.tv_register_send);
        waitUntil(() -> !register.findViewById(R.id.tv_register_send).isEnabled());
        // Picks a code that cannot match the server's: when the issued code is 000000 the test
        // types 111111, otherwise it types 000000.
        type(register, R.id.et_register_verification, "000000".equals(TestApp.server.smsCode(PHONE)) ? "111111" : "000000");
        // The same mismatch toast was already raised when focus left the confirm field, so
        // clearing recorded toasts means only the next submit can satisfy the assertion after it.
        ShadowToast.reset();
        confirm.setText("654322"); // still in the confirm field
        // Focus never left the confirm field, so the submit itself has to compare the two
        // passwords.
        click(register, R.id.btn_register);
        assertEquals("前后密码不一致，请重新输入", toast());
        confirm.setText("654321");
        click(register, R.id.btn_register);
        // The server refuses the wrong code asynchronously, and afterwards no user exists for the
        // phone.
        waitUntil(() -> "验证码错误".equals(toast()));
        assertNull(user(PHONE));

        LoginActivity login = open(LoginActivity.class);
        // A wrong password keeps the login screen open and leaves the stored state logged out.
        type(login, R.id.et_login_phone_number, "13800000000");
        type(login, R.id.et_login_password, "wrong");
        click(login, R.id.btn_login);
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("0", userInfo().getString("GUID", ""));
        assertFalse(SharePrefManager.isLogin());
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_forget_password);
        ForgetPasswordUI forget = open(nextStarted());
        // The reset form uses the same phone field id as the register form.
        type(forget, R.id.et_register_phone, "13800000000");
        click(forget, R.id.tv_send_verification);
        // The code is only read from the server once the send link has been disabled, that is,
        // after the request went through.
        waitUntil(() -> !forget.findViewById(R.id.tv_send_verification).isEnabled());
        type(forget, R.id.et_new_password, "777777");
        type(forget, R.id.et_confirm_new_password, "777777");
        type(forget, R.id.et_verification, TestApp.server.smsCode("13800000000"));
        click(forget, R.id.btn_save);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("密码重置成功，请重新登录", toast());
        // The server record now holds the new password, and the helper below proves the old one is
        // refused.
        assertEquals("777777", user("13800000000").get("PASSWORD"));
        assertOnlyNewPasswordWorks("13800000000", "123456", "777777");
    }

    @Test
    public void passwordIsChangedWithOldPasswordAndCode() throws Exception {
        // Starts logged in as lawyer1, whose mobile on the server is the number the change screen
        // is expected to prefill.
        TestApp.login("lawyer1", "123456");
        MyBusinessActivity business = open(MyBusinessActivity.class);
        click(business, R.id.ll_person_info);
        PersonInfo info = open(nextStarted());
        click(info, R.id.btn_lawyer_change_pass);
        ChangePasswordActivity change = open(nextStarted());
        assertEquals("13900000001", ((EditText) change.findViewById(R.id.et_phone_number)).getText().toString());
        click(change, R.id.tv_send_mail);
        waitUntil(() -> !change.findViewById(R.id.tv_send_mail).isEnabled());
        type(change, R.id.et_first_password, "123456");
        type(change, R.id.et_new_password, "888888");
        type(change, R.id.et_confirm_new_password, "888888");
        type(change, R.id.et_change_yzm, TestApp.server.smsCode("13900000001"));
        click(change, R.id.btn_save);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("密码修改成功，请重新登录", toast());
        // The login is checked with the user name lawyer1 rather than its mobile.
        assertOnlyNewPasswordWorks("lawyer1", "123456", "888888");
    }

    @Test
    public void passwordFormsCheckTheirFieldsAndTheServersAnswer() throws Exception {
        ForgetPasswordUI forget = open(ForgetPasswordUI.class);
        click(forget, R.id.tv_send_verification);
        // The send link checks the phone format and uses a different message from the save
        // button's empty-phone check.
        assertEquals("请输入正确的手机号码", toast());
        click(forget, R.id.btn_save);
        assertEquals("手机号不能为空", toast());
        type(forget, R.id.et_register_phone, "13800000000");
        click(forget, R.id.btn_save);
        assertEquals("密码不能为空", toast());
        type(forget, R.id.et_new_password, "777777");
        click(forget, R.id.btn_save);
        assertEquals("请再次输入新密码", toast());
        type(forget, R.id.et_confirm_new_password, "777777");
        click(forget, R.id.btn_save);
        assertEquals("验证码不能为空", toast());
        type(forget, R.id.et_verification, "123456");
        type(forget, R.id.et_confirm_new_password, "777778"); // still in the confirm field
        // All fields are filled now, and because focus is still in the confirm field, save itself
        // reports the mismatch.
        click(forget, R.id.btn_save);
        assertEquals("前后密码不一致，请重新输入", toast());

        TestApp.login("13800000000", "123456");
        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        // A single space counts as an empty phone for the send link.
        type(change, R.id.et_phone_number, " ");
        click(change, R.id.tv_send_mail);
        assertEquals("手机号不能为空", toast());
        type(change, R.id.et_phone_number, "13800000000");
        click(change, R.id.btn_save);
        // The change form checks the old password, the new one, their match and the code, in that
        // order.
        assertEquals("初始密码不能为空", toast());
        type(change, R.id.et_first_password, "000000");
        click(change, R.id.btn_save);
        assertEquals("新密码不能为空", toast());
        type(change, R.id.et_new_password, "888888");
        type(change, R.id.et_confirm_new_password, "888889"); // still in the confirm field
        click(change, R.id.btn_save);
        assertEquals("前后密码不一致，请重新输入", toast());
        type(change, R.id.et_confirm_new_password, "888888");
        click(change, R.id.btn_save);
        assertEquals("验证码不能为空", toast());
        // The code 123 gets past the form checks; the server then refuses the wrong old password
        // 000000, and the stored password stays 123456.
        type(change, R.id.et_change_yzm, "123");
        click(change, R.id.btn_save);
        waitUntil(() -> "原密码错误".equals(toast()));
        assertEquals("123456", user("13800000000").get("PASSWORD"));
    }

    /** Logs in through the login screen with the old password (refused) and the new one (accepted). */
    private static void assertOnlyNewPasswordWorks(String name, String old, String now) throws Exception {
        // The same login screen takes both attempts: the refusal toast is awaited before the
        // second try, and the screen finishing is the sign that the new password worked.
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_phone_number, name);
        type(login, R.id.et_login_password, old);
        click(login, R.id.btn_login);
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        type(login, R.id.et_login_password, now);
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        assertEquals("登录成功", toast());
    }

    /**
     * Preferences file in which the tests find the session's GUID and USERTYPE after a login.
     */
    private static SharedPreferences userInfo() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    /** The server's stored user with this mobile, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, String> user(String mobile) throws Exception {
        // Reads the server's private api field, then that object's users list, by reflection; if
        // either field is renamed this throws NoSuchFieldException.
        Field api = TestApp.server.getClass().getDeclaredField("api");
        api.setAccessible(true);
        Object a = api.get(TestApp.server);
        Field users = a.getClass().getDeclaredField("users");
        users.setAccessible(true);
        for (Map<String, String> u : (List<Map<String, String>>) users.get(a)) {
            // Matches on MOBILE or USERNAME, so an account is found by either one; the map
            // returned is the list's own entry, so later reads see the server's later changes such
            // as a new PASSWORD.
            if (mobile.equals(u.get("MOBILE")) || mobile.equals(u.get("USERNAME"))) return u;
        }
        return null;
    }
}
