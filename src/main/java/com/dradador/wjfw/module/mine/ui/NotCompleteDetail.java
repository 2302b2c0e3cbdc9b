/*
 * Loads one petition's details from the server and fills a read-only form with them. onCreate
 * reads the "Petitionguid" intent extra, then initView posts it with the user guid through
 * OKManager. The response callback maps the JSON "data" object onto the bound views. The back key
 * is intercepted so that, when StartUI.instance is null, the app restarts at StartUI in a fresh
 * task instead of simply closing.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未结详情
 */
public class NotCompleteDetail extends BaseActivity {


    @BindView(R.id.tv_petition_type)
    TextView tvPetitionType;
    @BindView(R.id.tv_petition_name)
    TextView tvPetitionName;
    @BindView(R.id.tv_petition_phone)
    TextView tvPetitionPhone;
    @BindView(R.id.tv_petition_id)
    TextView tvPetitionId;
    @BindView(R.id.tv_petition_address)
    TextView tvPetitionAddress;
    @BindView(R.id.tv_petition_alive)
    TextView tvPetitionAlive;
    @BindView(R.id.tv_sjbm)
    TextView tvSjbm;
    @BindView(R.id.tv_tssx)
    TextView tvTssx;
    @BindView(R.id.tv_csnr)
    TextView tvCsnr;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.btn_undone)
    Button btnUndone;
    @BindView(R.id.tv_gjxm)
    TextView tvGjxm;
    @BindView(R.id.ll_sjgj)
    LinearLayout llSjgj;
    /**
     * Read from the intent in onCreate before initView runs, because the request form includes it.
     * A missing extra leaves it null.
     */
    private String petitionguid;
    private String detail_url = UrlUtil.http("api/Petition/GetPetitionDetails");
    private OKManager mOkmanager = OKManager.getInstance();
    private HashMap<String, String> mForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_complete_detail);
        ButterKnife.bind(this);
        setTitle("举报监督");
        petitionguid = getIntent().getStringExtra("Petitionguid");

        initView();
    }

    private void initView() {

        // Built fresh on each call. Every value is a String, since the form request takes a String
        // map.
        mForm = new HashMap<>();
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("Petitionguid", petitionguid);
        mForm.put("DataSource", "0");
        mForm.put("AreaId", "DemoVendor");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");

        mOkmanager.sendComplexForm(detail_url, mForm, new OKManager.Func4() {


            @Override
            public <T> T onResponse(JSONObject t) {
                Log.e("tttttt", t.toString());
                try {
                    JSONObject jo = t.getJSONObject("data");
                    // getString throws JSONException for any absent key. Every setText comes after
                    // all the reads, so one missing field leaves the whole form unfilled.
                    String type = jo.getString("PERSONTYPE");
                    String name = jo.getString("PERSONNAME");
                    String id = jo.getString("IDCARD");
                    String phone = jo.getString("PERSONPHONE");
                    String address = jo.getString("HOUSEHOLDREGISTER");
                    String alive = jo.getString("PERSONADDRESS");
                    String sjbm = jo.getString("RELATEDDEPTNAME");
                    String tssx = jo.getString("CASENAME");
                    String sysno = jo.getString("SYSNO");
                    String csnr = jo.getString("APPEAL");
                    String state = jo.getString("DONESTATE");

                    String sjgj = jo.getString("OBJECTTYPE");
                    String gjxm = jo.getString("OBJECTNAME");

                    // "0" is shown as 个人, and every other value, empty included, as 企业.
                    if (type.equals("0")) {
                        tvPetitionType.setText("个人");
                    } else {
                        tvPetitionType.setText("企业");
                    }
                    // Exactly one of the two buttons is made visible: btnUndone when DONESTATE is
                    // "0", btnDone for any other value.
                    if (state.equals("0")) {
                        btnUndone.setVisibility(View.VISIBLE);
                    } else {
                        btnDone.setVisibility(View.VISIBLE);
                    }
                    // The llSjgj section is only made visible and filled when OBJECTTYPE is "1".
                    // Otherwise it stays as the layout left it.
                    if (sjgj.equals("1")) {
                        llSjgj.setVisibility(View.VISIBLE);
                        tvGjxm.setText(gjxm);
                    }

                    tvPetitionName.setText(name);
                    tvPetitionId.setText(id);
                    tvPetitionAddress.setText(address);
                    tvPetitionAlive.setText(alive);
                    tvPetitionPhone.setText(phone);
                    tvSjbm.setText(sjbm);
                    // getString on a JSON null returns the text "null", so the value is compared
                    // as a string and shown as empty.
                    if (tssx.equals("null")) {
                        tvTssx.setText("");
                    } else {
                        tvTssx.setText(tssx);
                    }
                    tvCsnr.setText(csnr);
                    Log.e("NAME", name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here, and only when StartUI.instance is null. In every
        // other case the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("jc", "执行了back方法");
            if (StartUI.instance == null) {
                Log.i("jc", "StartUI.instance==null");
                Intent intent = new Intent(NotCompleteDetail.this, StartUI.class);
                // NEW_TASK combined with CLEAR_TASK removes every activity in the task, so StartUI
                // becomes the only entry.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                this.finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
