/*
 * Lets the user view and edit five grading values for one record, whose id and current values
 * arrive as Intent extras. The five TextViews hold the form state: onCreate fills them from the
 * extras, each row click opens a bottom-sheet picker that overwrites its TextView, and saving
 * reads them back. The save button runs validate() and then gatherForm(), which posts the values
 * with the record and user ids through OKManager. The activity closes only when the server reports
 * success. When the "flag" extra is "4", the save button is hidden and nothing can be submitted.
 */
package com.dradador.wjfw.module.mine.ui;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.dradador.wjfw.module.home.adapter.ButtonSheetAdapter;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The TextViews are the only place the edited values live; the String fields only seed them, so
 * anything submitted is whatever the TextViews show at save time.
 */
public class SjdjActivity extends BaseActivity {
    /**
     * Each ll_ row is a click target that opens a picker, and the tv_ view bound next to it shows
     * that row's current value.
     */
    @BindView(R.id.ll_sjgm)
    LinearLayout llSjgm;
    @BindView(R.id.tv_sjgm)
    TextView tvSjgm;
    @BindView(R.id.ll_jfdj)
    LinearLayout llJfdj;
    @BindView(R.id.tv_jfdj)
    TextView tvJfdj;
    @BindView(R.id.ll_jlcd)
    LinearLayout llJlcd;
    @BindView(R.id.tv_jlcd)
    TextView tvJlcd;
    @BindView(R.id.ll_yjdj)
    LinearLayout llYjdj;
    @BindView(R.id.tv_yjdj)
    TextView tvYjdj;
    @BindView(R.id.ll_aqpg)
    LinearLayout llAqpg;
    @BindView(R.id.tv_aqpg)
    TextView tvAqpg;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Record id taken from the "item_guid" extra and sent as "MediateGuid", so the server knows
     * which record to update.
     */
    private String item_guid;
    /**
     * Starting values from the extras; after onCreate copies them into the TextViews they are not
     * read again.
     */
    String EVENT_SCALE;
    String EVENT_INTENSITY;
    String DISPUTE_GRADE;
    String WARNING_LEVEL;
    String CASE_EVALUATION;

    /**
     * Fixed option lists handed to ButtonSheetAdapter; the picked entry's text, not its index, is
     * stored and submitted, so changing a label changes the submitted value.
     */
    private String[] sjgmArray = {"个体性事件", "群体性事件", "重大群体性事件"};
    private String[] jfdjArray = {"简单", "复杂", "重大复杂"};
    private String[] jlcdArray = {"低", "中", "高"};
    private String[] yjdjArray = {"绿", "黄", "红"};
    /**
     * Ten choices here, against three in each of the other lists.
     */
    private String[] aqpgArray = {"基本控制", "难以确定", "存在反复", "可能引起自杀", "可能民转刑", "可能引起群体性械斗", "可能进京上访", "可能赴省上访", "可能赴省辖市上访", "可能引起个人极端行为"};
    /**
     * Raw "flag" extra; only the value "4" is checked, to hide the save button.
     */
    String flag;
    /**
     * Shared instance from OKManager.getInstance(), used for the save request.
     */
    private OKManager okManager = OKManager.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sjdj);
        // Binding must happen before the setText and setVisibility calls below, since the
        // @BindView fields stay null until then.
        ButterKnife.bind(this);
        item_guid = getIntent().getStringExtra("item_guid");
        EVENT_SCALE = getIntent().getStringExtra("EVENT_SCALE");
        EVENT_INTENSITY = getIntent().getStringExtra("EVENT_INTENSITY");
        DISPUTE_GRADE = getIntent().getStringExtra("DISPUTE_GRADE");
        WARNING_LEVEL = getIntent().getStringExtra("WARNING_LEVEL");
        CASE_EVALUATION = getIntent().getStringExtra("CASE_EVALUATION");
        flag = getIntent().getStringExtra("flag");
        // With flag "4" the rows still open their pickers and change the shown text, but without
        // the button no change can be sent.
        if (flag.equals("4")) {
            btnSave.setVisibility(View.GONE);
        }
        // A missing extra shows as an empty field, which validate() reports before any save.
        tvSjgm.setText(EVENT_SCALE);
        tvJfdj.setText(DISPUTE_GRADE);
        tvJlcd.setText(EVENT_INTENSITY);
        tvYjdj.setText(WARNING_LEVEL);
        tvAqpg.setText(CASE_EVALUATION);
        Log.e("item_guid", item_guid);
        setTitle("事件等级");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves the save button and all five rows; every row click builds a new picker
     * dialog, so no dialog state carries over between clicks.
     */
    @OnClick({R.id.btn_save, R.id.ll_sjgm, R.id.ll_jfdj, R.id.ll_jlcd, R.id.ll_yjdj, R.id.ll_aqpg})
    public void onClick(View view) {
        switch (view.getId()) {
            // Saving stops at validate() when a field is empty; validate() has already shown the
            // message for that field.
            case R.id.btn_save:
                if (validate()) {
                    gatherForm();
                }
                break;
            case R.id.ll_sjgm:
                // The select_list layout is inflated with no parent because it becomes the
                // dialog's own content view below.
                View sjgmView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView sjgm = (TextView) sjgmView.findViewById(R.id.select_classify);
                final Button sjgmCancel = (Button) sjgmView.findViewById(R.id.cancel);
                sjgm.setText("请选择");
                RecyclerView sjgmRecyclerView = (RecyclerView) sjgmView.findViewById(R.id.rececycle);
                sjgmRecyclerView.setItemAnimator(new DefaultItemAnimator());
                sjgmRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
                // The adapter reports both position and text for a click; only the text is used.
                final ButtonSheetAdapter sjgmAdapter = new ButtonSheetAdapter(sjgmArray);
                sjgmRecyclerView.setAdapter(sjgmAdapter);
                final BottomSheetDialog sjgmDialog = new BottomSheetDialog(this);
                sjgmDialog.setContentView(sjgmView);
                sjgmDialog.show();
                // Cancel only closes the sheet, leaving tvSjgm as it was.
                sjgmCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sjgmDialog.dismiss();
                    }
                });
                // A pick replaces tvSjgm's text outright and closes the sheet, so the row always
                // shows exactly one of the listed options after a pick.
                sjgmAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        tvSjgm.setText(text);
                        sjgmDialog.dismiss();
                    }
                });
                break;
            // Same picker steps as above, with jfdjArray as the options and tvJfdj as the target.
            case R.id.ll_jfdj:
                View jfdjView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView jfdj = (TextView) jfdjView.findViewById(R.id.select_classify);
                final Button jfdjCancel = (Button) jfdjView.findViewById(R.id.cancel);
                jfdj.setText("请选择");
                RecyclerView jfdjRecyclerView = (RecyclerView) jfdjView.findViewById(R.id.rececycle);
                jfdjRecyclerView.setItemAnimator(new DefaultItemAnimator());
                jfdjRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
                final ButtonSheetAdapter jfdjAdapter = new ButtonSheetAdapter(jfdjArray);
                jfdjRecyclerView.setAdapter(jfdjAdapter);
                final BottomSheetDialog jfdjDialog = new BottomSheetDialog(this);
                jfdjDialog.setContentView(jfdjView);
                jfdjDialog.show();
                jfdjCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jfdjDialog.dismiss();
                    }
                });
                jfdjAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        tvJfdj.setText(text);
                        jfdjDialog.dismiss();
                    }
                });
                break;
            // Same picker steps, with jlcdArray as the options and tvJlcd as the target.
            case R.id.ll_jlcd:
                View jlcdView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView jlcd = (TextView) jlcdView.findViewById(R.id.select_classify);
                final Button jlcdCancel = (Button) jlcdView.findViewById(R.id.cancel);
                jlcd.setText("请选择");
                RecyclerView jlcdRecyclerView = (RecyclerView) jlcdView.findViewById(R.id.rececycle);
                jlcdRecyclerView.setItemAnimator(new DefaultItemAnimator());
                jlcdRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
                final ButtonSheetAdapter jlcdAdapter = new ButtonSheetAdapter(jlcdArray);
                jlcdRecyclerView.setAdapter(jlcdAdapter);
                final BottomSheetDialog jlcdDialog = new BottomSheetDialog(this);
                jlcdDialog.setContentView(jlcdView);
                jlcdDialog.show();
                jlcdCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jlcdDialog.dismiss();
                    }
                });
                jlcdAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        tvJlcd.setText(text);
                        jlcdDialog.dismiss();
                    }
                });
                break;
            // Same picker steps, with yjdjArray as the options and tvYjdj as the target.
            case R.id.ll_yjdj:
                View yjdjView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView yjdj = (TextView) yjdjView.findViewById(R.id.select_classify);
                final Button yjdjCancel = (Button) yjdjView.findViewById(R.id.cancel);
                yjdj.setText("请选择");
                RecyclerView yjdjRecyclerView = (RecyclerView) yjdjView.findViewById(R.id.rececycle);
                yjdjRecyclerView.setItemAnimator(new DefaultItemAnimator());
                yjdjRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
                final ButtonSheetAdapter yjdjAdapter = new ButtonSheetAdapter(yjdjArray);
                yjdjRecyclerView.setAdapter(yjdjAdapter);
                final BottomSheetDialog yjdjDialog = new BottomSheetDialog(this);
                yjdjDialog.setContentView(yjdjView);
                yjdjDialog.show();
                yjdjCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        yjdjDialog.dismiss();
                    }
                });
                yjdjAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        tvYjdj.setText(text);
                        yjdjDialog.dismiss();
                    }
                });
                break;
            // Same picker steps, with the ten-entry aqpgArray as the options and tvAqpg as the
            // target.
            case R.id.ll_aqpg:
                View aqpgView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView aqpg = (TextView) aqpgView.findViewById(R.id.select_classify);
                final Button aqpgCancel = (Button) aqpgView.findViewById(R.id.cancel);
                aqpg.setText("请选择");
                RecyclerView aqpgRecyclerView = (RecyclerView) aqpgView.findViewById(R.id.rececycle);
                aqpgRecyclerView.setItemAnimator(new DefaultItemAnimator());
                aqpgRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
                final ButtonSheetAdapter aqpgAdapter = new ButtonSheetAdapter(aqpgArray);
                aqpgRecyclerView.setAdapter(aqpgAdapter);
                final BottomSheetDialog aqpgDialog = new BottomSheetDialog(this);
                aqpgDialog.setContentView(aqpgView);
                aqpgDialog.show();
                aqpgCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aqpgDialog.dismiss();
                    }
                });
                aqpgAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        tvAqpg.setText(text);
                        aqpgDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Request body from the last save; gatherForm() replaces it with a new map on each call.
     */
    private HashMap<String, String> mForm;

    /**
     * Builds the form from the ids, fixed fields and current TextView texts, then posts it; the
     * response callback decides whether the screen closes.
     */
    private void gatherForm() {
        mForm = new HashMap<String, String>();
        mForm.put("MediateGuid", item_guid);
        // User id and user type come from SharePrefManager, so these fields depend on whatever it
        // has stored for the current user.
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("UserType", SharePrefManager.getAppUserType());
        // DataSource, AreaId and EncryptPass are the same fixed strings on every request.
        mForm.put("DataSource", "0");
        mForm.put("AreaId", "SampleArea");
        mForm.put("EncryptPass", "YOUR_ENCRYPT_PASS");
        // Keys pair with views exactly as onCreate paired extras with views (EVENT_INTENSITY with
        // tvJlcd, DISPUTE_GRADE with tvJfdj), so an unedited value goes back under the key it came
        // from.
        mForm.put("EVENT_SCALE", tvSjgm.getText().toString());
        mForm.put("EVENT_INTENSITY", tvJlcd.getText().toString());
        mForm.put("DISPUTE_GRADE", tvJfdj.getText().toString());
        mForm.put("WARNING_LEVEL", tvYjdj.getText().toString());
        mForm.put("CASE_EVALUATION", tvAqpg.getText().toString());
        // UrlUtil.http turns the relative API path into the request URL; the response arrives as a
        // JSONObject in onResponse.
        okManager.sendComplexForm(UrlUtil.http("api/SP_Mediate/EditMediateCategory"), mForm, new OKManager.Func4() {
            @Override
            public <T> T onResponse(JSONObject t) {
                Log.e("SJDJaCTIVITYY", t.toString());
                try {
                    String msg = t.getString("msg");
                    boolean succ = t.getBoolean("succ");
                    // The server's msg is shown either way; the activity only closes when "succ"
                    // is true. A response missing "msg" or "succ" goes to the catch block and is
                    // only logged.
                    Toast.makeText(SjdjActivity.this, msg, Toast.LENGTH_SHORT).show();
                    if (succ) {
                        SjdjActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The generic method must return some T, and null is the only value that fits
                // every T without a cast; nothing in this file reads the result.
                return null;
            }
        });
    }

    /**
     * Checks the fields in the order the rows appear and stops at the first empty one, so at most
     * one message is shown. For example, with tvJfdj and tvAqpg both empty, only the tvJfdj
     * message appears and the result is false.
     */
    private boolean validate() {
        boolean isValidate = true;
        if (TextUtils.isEmpty(tvSjgm.getText().toString())) {
            ToastUtil.showToast(this, "请选择事件规模");
            isValidate = false;
        } else if (TextUtils.isEmpty(tvJfdj.getText().toString())) {
            ToastUtil.showToast(this, "请选择纠纷等级");
            isValidate = false;
        } else if (TextUtils.isEmpty(tvJlcd.getText().toString())) {
            ToastUtil.showToast(this, "请选择激烈程度");
            isValidate = false;
        } else if (TextUtils.isEmpty(tvYjdj.getText().toString())) {
            ToastUtil.showToast(this, "请选择预警等级");
            isValidate = false;
        } else if (TextUtils.isEmpty(tvAqpg.getText().toString())) {
            ToastUtil.showToast(this, "请选择案情评估");
            isValidate = false;
        }
        // True only when none of the five checks above found an empty field.
        return isValidate;
    }
}
