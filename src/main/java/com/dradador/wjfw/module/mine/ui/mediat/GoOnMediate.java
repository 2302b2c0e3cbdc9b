/*
 * Records a further mediation session. It prefills the institution, the coordinator's name and
 * phone from the "user_info" preferences, lets the user pick a date and an outcome through
 * dialogs, and posts the form to the SPMediateProcess endpoint. The outcome dialog sets the
 * MEDIATEAGREEMENT code and shows the amount row only for a successful outcome. On submit the form
 * map is rebuilt from the views and checked field by field, the amount is required for code "1",
 * and a reply with succ true shows the server message and closes the activity.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GoOnMediate extends BaseActivity {

    @BindView(R.id.et_tjjg)
    EditText etTjjg;
    @BindView(R.id.et_xtrdh)
    EditText etXtrdh;
    @BindView(R.id.et_zzxtr)
    EditText etZzxtr;
    @BindView(R.id.et_xtsj)
    TextView etXtsj;
    @BindView(R.id.et_tjdd)
    EditText etTjdd;
    @BindView(R.id.et_dcxy)
    TextView etDcxy;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.et_dsrzz)
    EditText etDsrzz;
    @BindView(R.id.et_qtdsrzz)
    EditText etQtdsrzz;
    @BindView(R.id.btn_in)
    Button btnIn;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    /**
     * Rebuilt on each submit by gatherForm and read by the request; between submits it holds the
     * last gathered values.
     */
    private HashMap<String, String> mForm;
    /**
     * Guid of the mediation being continued, taken from the "guid" intent extra and sent as
     * MEDIATEGUID.
     */
    String item_guid;
    SharedPreferences sp;
    String deptguid;
    /**
     * Outcome code sent with the form: "1" successful, "2" not successful, "3" needing further
     * mediation, as set by showTjxyDialog. The starting "1" takes effect only once the outcome
     * field is filled, and only the dialog fills it, so a submitted code always comes from a
     * choice.
     */
    String MEDIATEAGREEMENT = "1";
    private String url = UrlUtil.http("api/SP_Mediate/SPMediateProcess");
    private OKManager okmanager = OKManager.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_on_mediate);
        // Binding must happen before any view field is touched below, including llXiyi, which is
        // declared further down but bound like the others.
        ButterKnife.bind(this);
        setTitle("继续调解");
        item_guid = getIntent().getStringExtra("guid");
        Log.e("asdasd", item_guid);
        // The "" defaults leave the fields empty when nothing is stored.
        sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        deptguid = sp.getString("DEPTGUID", "");
        Log.e("deptguid", deptguid);
        String jigou = sp.getString("DEPTNAME", "");
        String phone = sp.getString("MOBILE", "");
        String xtr = sp.getString("ALIASNAME", "");
        etTjjg.setText(jigou);

        // A stored phone of the literal text "null" is skipped, so the field stays empty and
        // isValid asks for a phone.
        if (!phone.equals("null")) {

            etXtrdh.setText(phone);

        }
        etZzxtr.setText(xtr);
        llXiyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTjxyDialog();
            }
        });
    }

    /**
     * Every value is read as text from the views at call time; the amount is sent even when its
     * row is hidden, and UserGuid comes from SharePrefManager rather than from the preferences
     * read in onCreate.
     */
    private HashMap<String, String> gatherForm() {
        mForm = new HashMap<>();
        mForm.put("MEDIATEGUID", item_guid);
        mForm.put("DEPTID", deptguid);
        mForm.put("DEPTNAME", etTjjg.getText().toString());
        mForm.put("ORGPERSONNAME", etZzxtr.getText().toString());
        mForm.put("ORGPERSONPHONE", etXtrdh.getText().toString());

        mForm.put("MEDIATEDATE", etXtsj.getText().toString());
        mForm.put("MEDIATEADDRESS", etTjdd.getText().toString());
        mForm.put("MEDIATEAGREEMENT", MEDIATEAGREEMENT);
        mForm.put("PARTYADVOCATE", etDsrzz.getText().toString());
        mForm.put("OPPOSITEADVOCATE", etQtdsrzz.getText().toString());
        mForm.put("MEDIATERESULT", etResult.getText().toString());
        mForm.put("AGREEMENTMONEY", etMoney.getText().toString());
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("user_Type", "");
        mForm.put("DataSource", "1");
        mForm.put("AreaId", "samplearea");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        return mForm;
    }

    /**
     * One handler for both ids, reached through the click listeners that the view binding
     * installs.
     */
    @OnClick({R.id.et_xtsj, R.id.btn_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_xtsj:
                //选择日期
                View mediateDateView = LayoutInflater.from(this).inflate(R.layout.activity_date_picker, null);
                final Dialog selectTimeDialog = new AlertDialog.Builder(this).create();
                selectTimeDialog.show();
                selectTimeDialog.getWindow().setContentView(mediateDateView);
                // Touching outside does not close the dialog, so it is dismissed by picking a date
                // or cancelled with Back.
                selectTimeDialog.setCanceledOnTouchOutside(false);
                DatePicker picker = (DatePicker) mediateDateView.findViewById(R.id.main_dp);
                // Opens on a fixed year and month; SINGLE mode reports one date string, written as
                // given into etXtsj.
                picker.setDate(2017, 3);
                picker.setMode(DPMode.SINGLE);
                picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                    @Override
                    public void onDatePicked(String date) {
                        etXtsj.setText(date);
                        selectTimeDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_in:
                Toast.makeText(this, "提交", Toast.LENGTH_SHORT).show();
                // The map is gathered before validation, so a failed check leaves mForm holding
                // the rejected values until the next submit rebuilds it.
                gatherForm();
                if (!isValid()) {
                    break;
                }
                // The amount is checked here rather than in isValid because it is required only
                // for the successful outcome, code "1".
                if (MEDIATEAGREEMENT.equals("1") && TextUtils.isEmpty(etMoney.getText().toString())) {
                    Toast.makeText(this, "调解金额不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Posts mForm as a form. The reply's msg is read before succ, so a reply without
                // msg raises a JSONException, which is only printed; a succ of false shows nothing
                // and keeps the screen open.
                okmanager.sendComplexForm(url, mForm, new OKManager.Func4() {
                    @Override
                    public <T> T onResponse(JSONObject jsonObject) {
                        Log.e("123", jsonObject.toString());
                        try {
                            String msg = jsonObject.getString("msg");
                            boolean succ = jsonObject.getBoolean("succ");
                            if (succ) {
                                Toast.makeText(GoOnMediate.this, msg, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }


                });
                break;
        }

    }

    @BindView(R.id.ll_xiyi)
    LinearLayout llXiyi;

    private void showTjxyDialog() {

        // Index 0 is preselected, but nothing is applied until an item is tapped; the tapped
        // item's text, not its index, decides the code.
        final String[] items = {"调解成功", "调解不成功", "有待继续调解"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否同意协调");
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any tap closes the dialog at once; the code and the amount row then follow the
                // choice, and the text goes into etDcxy, which isValid requires.
                dialog.dismiss();
                if (items[which].equals("调解成功")) {
                    llMoney.setVisibility(View.VISIBLE);
                    MEDIATEAGREEMENT="1";
                }
                if (items[which].equals("调解不成功")) {
                    MEDIATEAGREEMENT="2";
                    llMoney.setVisibility(View.GONE);
                }
                if (items[which].equals("有待继续调解")) {
                    MEDIATEAGREEMENT="3";
                    llMoney.setVisibility(View.GONE);
                }
                etDcxy.setText(items[which]);
            }
        });
        builder.show();
    }

    /**
     * Checks fields in form order and stops at the first empty one with its own toast, so at most
     * one message shows per submit; the amount is checked in onClick instead.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(etTjjg.getText().toString())) {
            Toast.makeText(this, "调解机构不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etXtrdh.getText().toString())) {
            Toast.makeText(this, "协调人电话不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etZzxtr.getText().toString())) {
            Toast.makeText(this, "组织协调人不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etXtsj.getText().toString())) {
            Toast.makeText(this, "协调时间不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etTjdd.getText().toString())) {
            Toast.makeText(this, "调解地点不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etDcxy.getText().toString())) {
            Toast.makeText(this, "调解协议不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etResult.getText().toString())) {
            Toast.makeText(this, "调解结果不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etDsrzz.getText().toString())) {
            Toast.makeText(this, "当事人主张不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etQtdsrzz.getText().toString())) {
            Toast.makeText(this, "其他当事人主张不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
