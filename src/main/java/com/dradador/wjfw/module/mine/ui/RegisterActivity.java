/*
 * Collects a user's registration details, asks the server to text a verification code to the
 * entered phone, and then submits the registration. Taps on the send label and the register button
 * both go through onClick. The send label builds the code-request form and posts it to send_mail.
 * The register button runs validate, builds the full form and posts it to register_url. Both
 * replies are read for "msg", which is shown as a toast, and "succ", which starts a two-minute
 * countdown on the send label or opens LoginActivity.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.module.home.bean.SJBMBean;
import com.dradador.wjfw.utils.CountDownTimerUtils;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    private static final String TAG = "TAG";
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_name)
    EditText etRegisterName;
    @BindView(R.id.et_register_id)
    EditText etRegisterId;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_register_job)
    EditText etRegisterJob;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.et_register_confirm_password)
    EditText etRegisterConfirmPassword;
    @BindView(R.id.et_register_verification)
    EditText etRegisterVerification;
    @BindView(R.id.tv_register_send)
    TextView tvRegisterSend;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * Request body shared by both flows; gatherMailForm and gatherRegisterForm each replace it
     * with a new map, so it holds only the most recently built form.
     */
    private HashMap<String, String> mForm;
    private OKManager mOKManager;
    /**
     * Both endpoint URLs are resolved once per instance by passing relative API paths through
     * UrlUtil.http.
     */
    private String register_url = UrlUtil.http("api/UserRegister/UserRegisterInfo");
    private String send_mail = UrlUtil.http("api/UserRegister/GetMessage");
    private CountDownTimerUtils mCountDownTimerUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come after setContentView so the @BindView fields find their views;
        // initView then uses those bound fields.
        ButterKnife.bind(this);
        setTitle("注册");
        initView();
    }

    private void initView() {
        //校验两次密码是否一致
        etRegisterConfirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checked when focus leaves the confirm field, and again by validate() on register.
                // A mismatch clears the field so the user has to type it again.
                if (!hasFocus && !etRegisterConfirmPassword.getText().toString().equals(etRegisterPassword.getText().toString())) {
                    Toast.makeText(RegisterActivity.this, "前后密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                    etRegisterConfirmPassword.setText("");
                }
            }
        });
    }

    @OnClick({R.id.tv_register_send, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_send:
                // Requesting a code needs only the phone number; the other inputs are not checked
                // at this point.
                if (TextUtils.isEmpty(etRegisterPhone.getText().toString())) {
                    Toast.makeText(RegisterActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    gatherMailForm();
                    if (mForm != null) {
                        submitFormMail(mForm);
                    }
                }
                break;
            case R.id.btn_register:
                // The form is built and posted only when validate passes; on failure validate has
                // already shown the reason.
                if (validate()) {
                    gatherRegisterForm();
                    if (mForm != null) {
                        submitFormRegister(mForm);
                    }
                }
                break;
        }
    }

    //进行表单验证
    private boolean validate() {
        // Checks run in a fixed order and stop at the first failure, so only one toast appears;
        // with both phone and password empty, only the phone message is shown. Name, ID, address
        // and job are never checked and may be sent as empty strings.
        if (TextUtils.isEmpty(etRegisterPhone.getText().toString())) {
            Toast.makeText(RegisterActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(etRegisterPassword.getText().toString())) {
            Toast.makeText(RegisterActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(etRegisterVerification.getText().toString())) {
            Toast.makeText(RegisterActivity.this, "请输入你收到的验证码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!etRegisterConfirmPassword.getText().toString().equals(etRegisterPassword.getText().toString())) {
            Toast.makeText(RegisterActivity.this, "前后密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    //提交注册参数
    private void submitFormRegister(HashMap<String, String> form) {
        mOKManager = OKManager.getInstance();
        mOKManager.sendComplexForm(register_url, form,
                new OKManager.Func4() {
                    @Override
                    public List<SJBMBean> onResponse(JSONObject jsonObject) {
                        Log.e(TAG, jsonObject.toString());
                        if (jsonObject != null) {
                            try {
                                String msg = jsonObject.getString("msg");
                                boolean succ = jsonObject.getBoolean("succ");

                                Log.e(TAG, msg);
                                // The server's msg is shown whether or not the registration
                                // succeeded; on success LoginActivity is started, and this
                                // activity is not finished here.
                                Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
                                if (succ) {
                                    startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        return null;
                    }
                }
        );
    }

    //收集注册表单
    private HashMap<String, String> gatherRegisterForm() {
        mForm = new HashMap<String, String>();
        // These constant entries are the same ones gatherMailForm sends; only the entries from
        // ALIASNAME onward come from the input fields.
        mForm.put("UserGuid", "");
        mForm.put("user_Type", "");
        mForm.put("DataSource", "1");
        mForm.put("AreaId", "dradador");
        mForm.put("EncryptPass", "123456");
        mForm.put("ALIASNAME", etRegisterName.getText().toString());
        mForm.put("PASSWORD", etRegisterPassword.getText().toString());
        mForm.put("MOBILE", etRegisterPhone.getText().toString());
        // As in PersonInfo: USERCODE is the ID number and POSTCODE the job.
        mForm.put("USERCODE", etRegisterId.getText().toString());
        mForm.put("ADDRESS", etRegisterAddress.getText().toString());
        mForm.put("POSTCODE", etRegisterJob.getText().toString());
        // PhoneCode carries the code the user received after tapping the send label.
        mForm.put("PhoneCode", etRegisterVerification.getText().toString());
        return mForm;
    }

    //请求发送短信验证码，成功后开始倒计时
    private void submitFormMail(HashMap<String, String> form) {
        mOKManager = OKManager.getInstance();
        mOKManager.sendComplexForm(send_mail, form,
                new OKManager.Func4() {
                    @Override
                    public List<SJBMBean> onResponse(JSONObject jsonObject) {
                        Log.e(TAG, jsonObject.toString());
                        if (jsonObject != null) {
                            try {

                                String msg = jsonObject.getString("msg");
                                boolean succ = jsonObject.getBoolean("succ");
                                // As with registration, msg is shown for both outcomes, and only a
                                // true succ starts the countdown.
                                Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();

                                if (succ) {
                                    // 2 * 60 * 1000 = 120000 ms, two minutes, with a 1000 ms step;
                                    // a new timer is created on each successful request and
                                    // tvRegisterSend is handed to it.
                                    mCountDownTimerUtils = new CountDownTimerUtils(tvRegisterSend, 2 * 60 * 1000, 1000);
                                    mCountDownTimerUtils.start();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                }
        );
    }

    //收集获取验证码的表单
    private HashMap<String, String> gatherMailForm() {
        mForm = new HashMap<String, String>();
        // Only the phone number comes from user input; RealName is sent as an empty string.
        mForm.put("PhoneNo", etRegisterPhone.getText().toString());
        mForm.put("RealName", "");
        mForm.put("UserGuid", "");
        mForm.put("user_Type", "");
        mForm.put("DataSource", "1");
        mForm.put("AreaId", "dradador");
        mForm.put("EncryptPass", "123456");
        return mForm;
    }

}
