/*
 * Login screen that sends the typed phone number and password to the login endpoint and stores the
 * returned user profile. onClick sends the login button through gatherForm, which fills mForm, and
 * then submitForm; the other links open registration or password recovery. The callback toasts the
 * server's msg and stops if succ is false. Otherwise it swaps the text "null" for empty strings
 * and saves each profile field to the "user_info" preferences and to SharePrefManager. It then
 * marks the user as logged in, sets up JPush with the login id, and stores or clears auto-login
 * credentials according to the checkbox.
 */
package com.dradador.wjfw.module.mine.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.jpush.JPushUtil;
import com.dradador.wjfw.module.mine.bean.User;
import com.dradador.wjfw.module.sys.ui.MainActivity;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人登入
 */
@SuppressLint("Login")
public class LoginActivity extends BaseActivity {
    // 当前类的名称
    String TAG = "LoginActivity";
    // 访问网络地址
    private String base_url = UrlUtil.http("api/NetUserLogin/UserLoginInfo");
    // 表单数据
    private HashMap<String, String> mForm;
    //OKManager网络工具类
    private OKManager mOKManager = OKManager.getInstance();
    //控件编辑框
    @BindView(R.id.et_login_phone_number) // 电话号码
    EditText etLoginPhoneNumber;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword; // 登入密码
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;// 忘记密码
    @BindView(R.id.btn_login)
    Button btnLogin;// 登入按钮
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;// 注册
    @BindView(R.id.myfra)
    LinearLayout myfra;
    @BindView(R.id.ch_auto_login)
    CheckBox chAutoLogin;// 自动登入
    //是否显示密码
    private boolean isHidden = true;
    //显示
    private ImageView mImageViewShow;
    //Fragment  控制
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Assigned inside the login callback when the profile is saved.
     */
    private SharedPreferences sp;


    // 当前方法启动加载
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Fragment
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        setTitle("登录");
        initView();
    }

    /**
     * 密码是否可见
     */
    private void initView() {
        // This view is looked up by hand rather than through ButterKnife.
        mImageViewShow = (ImageView) findViewById(R.id.iv_show);
        // 可见，不可见之间切换
        mImageViewShow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With isHidden starting true, the first tap applies the masking method, the
                // second shows plain text, and later taps alternate.
                if (!isHidden) {//False上个状态
                    etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHidden = !isHidden;//状态改变
                // Requests a redraw so the new transformation shows at once.
                etLoginPassword.postInvalidate();

            }
        });
    }

    /**
     * 收集表单Form
     */
    private HashMap<String, String> gatherForm() {
        // Rebuilt on every call from the current field text and kept in mForm, which onClick then
        // passes on.
        mForm = new HashMap<String, String>();
        mForm.put("username", etLoginPhoneNumber.getText().toString());
        mForm.put("pwd", etLoginPassword.getText().toString());
        // Apart from username and pwd, every entry is a fixed value sent with each login.
        mForm.put("userguid", "1");
        mForm.put("usertype", "");
        mForm.put("dataSource", "1");
        mForm.put("areaId", "DradaDor");
        mForm.put("encryptpass", "123456");

        return mForm;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.tv_login_register, R.id.btn_login, R.id.myfra, R.id.tv_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            // 登入对应方法
            case R.id.btn_login:
                // The return value is not used; the map is read back from the mForm field.
                gatherForm();
                if (this.mForm != null) {
                    submitForm(mForm);
                }
                break;
            // 注册对应方法
            case R.id.tv_login_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            // 忘记密码对应方法
            case R.id.tv_forget_password:
                startActivity(new Intent(LoginActivity.this, ForgetPasswordUI.class));
                break;
        }
    }

    /**
     * 提交Form
     */
    //创建共享首选项，用于保存用户的信息
    private void submitForm(HashMap<String, String> data) {
        // The callback's List<User> return value is never used here, since every path returns
        // null.
        mOKManager.sendComplexForm(base_url, data, new OKManager.Func4() {
          

            @Override
            public List<User> onResponse(JSONObject jsonObject) {
                Log.e("TAG", jsonObject.toString());
                try {
                    if (jsonObject != null) {
                        // getString and getBoolean throw JSONException for a missing key, which
                        // the catch below absorbs, so nothing after the failing read runs.
                        String msg = jsonObject.getString("msg");
                        Log.e("TAG", msg);
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // A refused login stores nothing, even when the reply carries a data object.
                        if (!jsonObject.getBoolean("succ")) {
                            return null;
                        }
                        // All fields are read before any write, so a missing key in data aborts
                        // before either preferences store is touched.
                        JSONObject jo = jsonObject.getJSONObject("data");
                        String GUID = jo.getString("GUID");
                        // Each field below is normalized the same way: the literal text "null" is
                        // stored as an empty string.
                        if (GUID.equals("null")) {
                            GUID = "";
                        }
                        // ALIASNAME is the only field trimmed before it is stored.
                        String ALIASNAME = jo.getString("ALIASNAME").trim();
                        if (ALIASNAME.equals("null")) {
                            ALIASNAME = "";
                        }
                        String ADDRESS = jo.getString("ADDRESS");
                        if (ADDRESS.equals("null")) {
                            ADDRESS = "";
                        }
                        String MOBILE = jo.getString("MOBILE");
                        if (MOBILE.equals("null")) {
                            MOBILE = "";
                        }
                        String POSTCODE = jo.getString("POSTCODE");
                        if (POSTCODE.equals("null")) {
                            POSTCODE = "";
                        }
                        String USERNAME = jo.getString("USERNAME");
                        if (USERNAME.equals("null")) {
                            USERNAME = "";
                        }

                        String USERTYPE = jo.getString("UserType");
                        if (USERTYPE.equals("null")) {
                            USERTYPE = "";
                        }
                        String USERCODE = jo.getString("USERCODE");
                        if (USERCODE.equals("null")) {
                            USERCODE = "";
                        }
                        String PHOTO_URL = jo.getString("PICTURE");
                        if (PHOTO_URL.equals("null")) {
                            PHOTO_URL = "";
                        }
                        String GOOD_FILED = jo.getString("GoodField");
                        if (GOOD_FILED.equals("null")) {
                            GOOD_FILED = "";
                        }
                        String DEPT_NAME = jo.getString("DeptName");
                        if (DEPT_NAME.equals("null")) {
                            DEPT_NAME = "";
                        }
                        String DEPT_GUID = jo.getString("DeptGuid");
                        if (DEPT_GUID.equals("null")) {
                            DEPT_GUID = "";
                        }
                        String QY_Name = jo.getString("QY_Name");
                        if (QY_Name.equals("null")) {
                            QY_Name = "";
                        }
                        String QY_code = jo.getString("QY_Code");
                        if (QY_code.equals("null")) {
                            QY_code = "";
                        }
                        String QY_Address = jo.getString("QY_Address");
                        if (QY_Address.equals("null")) {
                            QY_Address = "";
                        }
                        String ISBIND = jo.getString("ISBIND");
                        if (ISBIND.equals("null")) {
                            ISBIND = "";
                        }
                        String QY_Phone = jo.getString("QY_Phone");
                        if (QY_Phone.equals("null")) {
                            QY_Phone = "";
                        }
                        //新建一个首选项（本机创建新的文档）
                        sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
                        //保存信息到本机
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("GUID", GUID);
                        editor.putString("ALIASNAME", ALIASNAME);
                        editor.putString("ADDRESS", ADDRESS);
                        editor.putString("MOBILE", MOBILE);
                        editor.putString("POSTCODE", POSTCODE);
                        editor.putString("USERNAME", USERNAME);
                        editor.putString("USERTYPE", USERTYPE);
                        editor.putString("USERCODE", USERCODE);
                        editor.putString("PHOTOURL", PHOTO_URL);
                        editor.putString("GOODFILED", GOOD_FILED);
                        editor.putString("DEPTNAME", DEPT_NAME);
                        editor.putString("DEPTGUID", DEPT_GUID);

                        editor.putString("QY_Name", QY_Name);
                        editor.putString("QY_code", QY_code);
                        editor.putString("QY_Address", QY_Address);
                        editor.putString("ISBIND", ISBIND);
                        editor.putString("QY_Phone", QY_Phone);
                        // commit writes synchronously, so the file is saved before the
                        // SharePrefManager updates and any navigation.
                        editor.commit();
                        // SharePrefManager receives only a subset of the profile, which other
                        // screens such as the evaluation screen read.
                        SharePrefManager.setDeptId(DEPT_GUID);
                        SharePrefManager.setAppUserType(USERTYPE);
                        SharePrefManager.setMobile(MOBILE);
                        SharePrefManager.setRealName(ALIASNAME);
                        SharePrefManager.setIdCard(USERCODE);
                        SharePrefManager.setAddress(ADDRESS);
                        SharePrefManager.setGuid(GUID);

                        // Set to the server's USERNAME here; when auto-login is checked it is
                        // overwritten a few lines later with the typed phone number.
                        SharePrefManager.setLoginId(USERNAME);//保存用户名
                        SharePrefManager.setIsLogin(true);//设置已经登录了
                        // JPush is set up with the login id as it stands before the checkbox
                        // branch, that is, the server's USERNAME.
                        JPushUtil.initJPush(LoginActivity.this, SharePrefManager.getLoginId(), null);
                        // When checked, the typed id and password are kept for automatic login;
                        // when unchecked, the saved password is blanked and auto-login is switched
                        // off.
                        if (chAutoLogin.isChecked()) {

                            SharePrefManager.setAutoLogin(true);
                            SharePrefManager.setLoginId(etLoginPhoneNumber.getText().toString());
                            SharePrefManager.setAccountPwd(etLoginPassword.getText().toString());
                        } else {
                            SharePrefManager.setAccountPwd("");
                            SharePrefManager.setAutoLogin(false);
                        }


                        // Navigation depends on the exact success text, so a succ reply with a
                        // different msg saves the profile but stays on this screen.
                        if (msg.equals("登录成功")) {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            LoginActivity.this.finish();
                        }
                        Log.e("user_info", "信息保存成功");
                    }

                } catch (JSONException e) {
                    // A malformed reply ends here after the msg toast may already have shown; the
                    // user stays on the login screen.
                    e.printStackTrace();
                }
                return null;
            }


        });
    }
}
