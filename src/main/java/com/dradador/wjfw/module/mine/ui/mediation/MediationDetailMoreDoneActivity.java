/*
 * Shows one mediation case, lets the current user record a new mediation round for it and posts
 * that round to the server. On creation it reads a case guid and a mode tag from the intent,
 * pre-fills the mediator fields from the "user_info" preferences, and sends two requests to the
 * same details endpoint. One request fills the list of earlier mediation rounds. The other fills
 * the case summary, the party list and five grading values that are later forwarded to the
 * superior mediation screen. The save button rebuilds the shared form map from the inputs,
 * validates it and posts it; on success it shows the server message and closes, while the two
 * nested lists trade scroll control with the outer scroll view based on their on-screen positions.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.dradador.wjfw.module.mine.bean.MediationDetailBean;
import com.dradador.wjfw.module.mine.bean.NamePhoneBean;
import com.dradador.wjfw.module.mine.ui.SjdjActivity;
import com.dradador.wjfw.module.mine.ui.TransmitActivity;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.dradador.wjfw.utils.UrlUtil;
import com.dradador.wjfw.widget.MyListView;
import com.dradador.wjfw.widget.MyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人民调解
 */
public class MediationDetailMoreDoneActivity extends BaseActivity {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_agree_time)
    TextView tvAgreeTime;
    @BindView(R.id.lv_other_name)
    MyListView lvOtherName;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.tv_sjdj)
    TextView tvSjdj;
    @BindView(R.id.et_tjjg)
    EditText etTjjg;
    @BindView(R.id.ll_sfty)
    LinearLayout llSfty;
    @BindView(R.id.et_xtrdh)
    EditText etXtrdh;
    @BindView(R.id.et_zzxtr)
    EditText etZzxtr;
    @BindView(R.id.ll_xtsj)
    LinearLayout llXtsj;
    @BindView(R.id.et_xtsj)
    EditText etXtsj;
    @BindView(R.id.et_tjdd)
    EditText etTjdd;
    @BindView(R.id.ll_tjxy)
    LinearLayout llTjxy;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_dcxy)
    EditText etDcxy;
    @BindView(R.id.et_dsrzz)
    EditText etDsrzz;
    @BindView(R.id.et_qtdsrzz)
    EditText etQtdsrzz;
    @BindView(R.id.lv_process)
    MyListView lvProcess;
    /**
     * Party entries parsed from the details response; the same list object is handed to
     * NamePhoneAdapter at creation and again through setList once it is filled.
     */
    List<NamePhoneBean> namePhoneList;
    NamePhoneAdapter namephoneadapter;
    ItemAdapter itemAdapter;
    /**
     * Earlier mediation rounds parsed from data.ProcessList in the details response; ItemAdapter
     * shows them in lvProcess.
     */
    private List<MediationDetailBean> mediationDetailBeanList;
    SharedPreferences sp;
    /**
     * Organisation guid of the logged-in user, read from preferences in onCreate and sent as
     * DEPTID on save; it is an empty string when the preference is missing.
     */
    String deptguid;
    /**
     * The default "1" matches checked item 0 ("调解成功") in showTjxyDialog; saving needs an outcome
     * chosen all the same.
     */
    String MEDIATEAGREEMENT = "1";//协调结果 1协调成功 2调解不成功
    /**
     * Request form shared by every request here: loadData, initView and gatherForm each replace it
     * with a new map, so the save handler calls gatherForm first to post the current inputs
     * instead of the details query.
     */
    private HashMap<String, String> mForm;
    private OKManager okManager = OKManager.getInstance();
    /**
     * These five grading values stay null until the initView response is handled; the 上级调解 click
     * forwards whatever they hold at that moment.
     */
    String EVENT_SCALE;//突发事件等级
    String EVENT_INTENSITY;//突发事件等级等级
    String DISPUTE_GRADE;//纠纷等级等级
    String WARNING_LEVEL;//预警等级
    String CASE_EVALUATION;//案件评估
    /**
     * Mode from the intent: "3" hides saving and the new-round section, and "2" adds the forward
     * action; any other value keeps the layout as inflated.
     */
    private String tag;
    private String item_guid;
    /**
     * Same view as the bound tvSubmit, since both come from R.id.tv_submit; here it serves as the
     * forward action.
     */
    private TextView tvTrans;
    /**
     * Looked up by id rather than bound; its label becomes 提交 in mode "2", and it is hidden in
     * mode "3".
     */
    private Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_detail_more_done);
        ButterKnife.bind(this);
        namePhoneList = new ArrayList<>();
        mediationDetailBeanList = new ArrayList<>();
        // The intent must carry tag, because the equals checks below call it directly and a
        // missing extra would throw.
        tag = getIntent().getStringExtra("tag");
        item_guid = getIntent().getStringExtra("item_guid");
        tvTrans = (TextView) findViewById(R.id.tv_submit);
        btnSave = (Button) findViewById(R.id.btn_save);
        //上级调解
        tvSjdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag "4", the case guid and the grading values go to SjdjActivity; the grading
                // values may still be null if the details response has not been handled yet.
                Intent intent = new Intent(MediationDetailMoreDoneActivity.this, SjdjActivity.class);
                intent.putExtra("item_guid", item_guid);
                intent.putExtra("EVENT_SCALE", EVENT_SCALE);
                intent.putExtra("EVENT_INTENSITY", EVENT_INTENSITY);
                intent.putExtra("DISPUTE_GRADE", DISPUTE_GRADE);
                intent.putExtra("WARNING_LEVEL", WARNING_LEVEL);
                intent.putExtra("CASE_EVALUATION", CASE_EVALUATION);
                intent.putExtra("flag", "4");
                startActivity(intent);
            }
        });
        if (tag.equals("3")) {
           //已经调解的不让再保存和调解了。
            btnSave.setVisibility(View.GONE);
            llProcess.setVisibility(View.GONE);
        }
        // Only this mode makes the forward view visible and renames the save button; the request
        // sent on save is the same in every mode.
        if (tag.equals("2")){//未调解
            tvTrans.setVisibility(View.VISIBLE);
            tvTrans.setText("转发");
            btnSave.setText("提交");
        }
        tvTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The case guid is passed under the key "guid" here, while SjdjActivity receives
                // it as "item_guid".
                Intent intent = new Intent(MediationDetailMoreDoneActivity.this, TransmitActivity.class);
                intent.putExtra("guid", item_guid);
                startActivity(intent);
            }
        });
        //登录后拿到无讼组织值
        sp = getSharedPreferences("user_info", MODE_PRIVATE);
        deptguid = sp.getString("DEPTGUID", "");
        Log.e("deptguid", deptguid);
        // The empty defaults mean a user with no stored organisation, phone or name starts with
        // empty fields, and isValid then blocks saving until they are typed in.
        String jigou = sp.getString("DEPTNAME", "");
        String phone = sp.getString("MOBILE", "");
        String xtr = sp.getString("ALIASNAME", "");
        etTjjg.setText(jigou);
        etXtrdh.setText(phone);
        etZzxtr.setText(xtr);
        //调解过程加载数据
        loadData();

        //调解基本信息
        initView();
        // Both lists are made non-focusable and given a reference to the outer scroll view; the
        // listeners below then toggle which of them, or the page, may scroll.
        lvOtherName.setFocusable(false);
        lvOtherName.setScrollView(myScrollView);
        lvProcess.setFocusable(false);
        lvProcess.setScrollView(myScrollView);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gatherForm replaces mForm with the save fields built from the current inputs;
                // isValid then reads the same inputs and shows a toast for the first empty one.
                gatherForm();
                if (!isValid()) {
                    return;
                }
                // The amount is required only for outcome "1". Example: 调解成功 with etMoney empty
                // stops here with a toast, but 调解不成功 with etMoney empty passes and posts an empty
                // AGREEMENTMONEY.
                if (MEDIATEAGREEMENT.equals("1") && TextUtils.isEmpty(etMoney.getText().toString())) {
                    Toast.makeText(MediationDetailMoreDoneActivity.this, "调解金额不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mForm was just rebuilt by gatherForm, so this check passes whenever validation
                // did.
                if (mForm != null) {
                    okManager.sendComplexForm(UrlUtil.http("api/SP_Mediate/SPMediateProcess"), mForm, new OKManager.Func4() {

                        @Override
                        public String onResponse(JSONObject jsonObject) {
                            Log.e("123", jsonObject.toString());
                            try {
                                String msg = jsonObject.getString("msg");
                                boolean succ = jsonObject.getBoolean("succ");
                                // When succ is false nothing is shown and the screen stays open; a
                                // response missing msg or succ throws JSONException, which is only
                                // printed.
                                if (succ) {
                                    Toast.makeText(MediationDetailMoreDoneActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    finish();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }
                    });

                }

            }
        });
        //调解过程内嵌listview滑动不滑动lviem
        lvOtherName.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When lvOtherName settles with its last row visible, its not-allow-parent-scroll
                // flag is cleared; the other scroll states leave the flag as it was.
                switch (scrollState) {

                    case SCROLL_STATE_IDLE:   // 表示的是这个视图现在的状态是静止的状态
                        if (view.getLastVisiblePosition() == view.getCount() - 1)   // 当视图不在滚动的时候，判断是否滑到了底部
                            lvOtherName.setNotAllowParentScroll(false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // 这个方法是在ListView滑动的时候不断的被调用的，上面几个参数的含义
                // firstVisibleItem:表示的是当前在Layout中可以看见的列表项中最上面的item在整个Adapter中位置的索引，最开始为0，终点为count-1。
                // visibleItemCount:表示的是当前可以看见的列表项的数量（不一定是完整的）
                // totalItemCount:表示的是List列表项的总个数
            }
        });
        lvProcess.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // lvProcess mirrors this at its top edge: once it settles with row 0 visible, it
                // clears its flag and calls requestDisallowInterceptTouchEvent(true) on the scroll
                // view.
                switch (scrollState) {
                    // 当不滚动时
                    case SCROLL_STATE_IDLE:
                        // 判断滚动到顶部
                        if (view.getFirstVisiblePosition() == 0) {
                            lvProcess.setNotAllowParentScroll(false);
                            myScrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        myScrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                //判断lv2是否到达底部

                int[] processLocation = new int[2];
                lvProcess.getLocationOnScreen(processLocation);
                int[] scrollLocation = new int[2];
                myScrollView.getLocationOnScreen(scrollLocation);
                // The comparison is exact equality, so a list only takes over when the page stops
                // with that list's top precisely at the scroll view's top.
                if (processLocation[1] == scrollLocation[1]) {

                    lvProcess.setNotAllowParentScroll(true);
                    myScrollView.setAllowChildViewScroll(true);
                } else {
                    int[] otherNameLocation = new int[2];
                    lvOtherName.getLocationOnScreen(otherNameLocation);
                    if (otherNameLocation[1] == scrollLocation[1]) {
                        myScrollView.setAllowChildViewScroll(true);
                        lvOtherName.setNotAllowParentScroll(true);

                    } else myScrollView.setAllowChildViewScroll(false);

                }

            }
        });
        // Tapping the outcome row opens the choice dialog, which is the only place where
        // MEDIATEAGREEMENT and the etDcxy text change.
        llTjxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTjxyDialog();
            }
        });

    }

    /**
     * Offers three outcomes mapped to codes "1", "2" and "3". The dialog opens with 调解成功
     * preselected whatever was chosen before, and a tap both records the code and closes the
     * dialog.
     */
    private void showTjxyDialog() {
        final String[] items = {"调解成功", "调解不成功", "有待继续调解"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否同意协调");
        builder.setSingleChoiceItems(items, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the success outcome shows the amount row; the other two hide it but
                        // leave any typed amount in etMoney, which gatherForm still sends.
                        if (items[which].equals("调解成功")) {//显示调解协议
                            llMoney.setVisibility(View.VISIBLE);
                            MEDIATEAGREEMENT = "1";
                        }
                        if (items[which].equals("调解不成功")) {
                            MEDIATEAGREEMENT = "2";
                            llMoney.setVisibility(View.GONE);
                        }
                        if (items[which].equals("有待继续调解")) {
                            MEDIATEAGREEMENT = "3";
                            llMoney.setVisibility(View.GONE);
                        }
                        // The chosen label fills etDcxy, which isValid requires, so saving stays
                        // blocked until one choice has been tapped.
                        etDcxy.setText(items[which]);
                    }
                });
        builder.show();
    }

    /**
     * Requests the case details and fills mediationDetailBeanList from data.ProcessList, adding
     * one bean per earlier round.
     */
    private void loadData() {
        mForm = new HashMap<>();
        //登陆用户信息
        mForm.put("Guid", item_guid);
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("user_Type", "");
        mForm.put("DataSource", "");
        mForm.put("AreaId", "demoarea");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        // The response handler updates itemAdapter, which is created just after this call and
        // wraps the same list object the handler appends to.
        okManager.sendComplexForm(UrlUtil.http("api/SP_Mediate/SPMediateDetails"), mForm, new OKManager.Func4() {
            @Override
            public List<MediationDetailBean> onResponse(JSONObject object) {
                try {
                    // A missing key in data or in any process entry throws JSONException, which
                    // ends the loop and skips setList; the exception is only printed.
                    JSONObject data = object.getJSONObject("data");
                    //调解信息
                    JSONArray processList = data.getJSONArray("ProcessList");
                    for (int i = 0; i < processList.length(); i++) {
                        JSONObject process = processList.getJSONObject(i);
                        String info_jg = process.getString("DEPTNAME");
                        String info_phone = process.getString("ORGPERSONPHONE");
                        String info_xtr = process.getString("ORGPERSONNAME");
                        String info_dcxy = process.getString("MEDIATEAGREEMENT");
                        String info_time = process.getString("TEMP1");
                        String info_address = process.getString("MEDIATEADDRESS");
                        String info_dsrzz = process.getString("PARTYADVOCATE");
                        String info_money = process.getString("AGREEMENTMONEY");
                        String info_result = process.getString("MEDIATERESULT");
                        String info_qdsrzz = process.getString("OPPOSITEADVOCATE");

                        // The argument order differs from the read order above: time comes fourth
                        // and the outcome code sixth, followed by the result, the amount and the
                        // two claims; ItemAdapter reads them back through the named getters.
                        MediationDetailBean bean = new MediationDetailBean(info_jg, info_phone, info_xtr, info_time, info_address, info_dcxy, info_result, info_money, info_dsrzz, info_qdsrzz);
                        mediationDetailBeanList.add(bean);

                    }
                    // setList hands the same list back and calls notifyDataSetChanged, so
                    // lvProcess redraws with the parsed rounds.
                    itemAdapter.setList(mediationDetailBeanList);

                    return mediationDetailBeanList;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        itemAdapter = new ItemAdapter(mediationDetailBeanList);
        lvProcess.setAdapter(itemAdapter);
    }

    /**
     * Sends a second details request and fills the header from data.mpi: applicant name, phone,
     * incident date, address, department and description, plus the five grading values.
     */
    private void initView() {
        mForm = new HashMap<>();
        //登陆用户信息
        mForm.put("Guid", item_guid);
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("user_Type", "");
        mForm.put("DataSource", "");
        mForm.put("AreaId", "demoarea");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        okManager.sendComplexForm(UrlUtil.http("api/SP_Mediate/SPMediateDetails"), mForm, new OKManager.Func4() {
            @Override
            public List<NamePhoneBean> onResponse(JSONObject object) {
                try {
                    JSONObject data = object.getJSONObject("data");
                    JSONObject mpi = data.getJSONObject("mpi");
                    // Every header key is read before any text is set, so a missing key leaves the
                    // header blank; a failure inside the party array leaves the header filled but
                    // the party list not refreshed.
                    String name = mpi.getString("PERSONNAME");
                    String phone = mpi.getString("PERSONPHONE");
                    String time = mpi.getString("INCIDENTDATE");
                    String sfszd = mpi.getString("PLACEADDRESS");
                    String tjjg = mpi.getString("DEPTNAME");
                    String desc = mpi.getString("EVENTDESCRIPTION");
                    // These values are kept only to forward to SjdjActivity; nothing on this
                    // screen displays them.
                    EVENT_SCALE = mpi.getString("EVENT_SCALE");
                    EVENT_INTENSITY = mpi.getString("EVENT_INTENSITY");
                    DISPUTE_GRADE = mpi.getString("DISPUTE_GRADE");
                    WARNING_LEVEL = mpi.getString("WARNING_LEVEL");
                    CASE_EVALUATION = mpi.getString("CASE_EVALUATION");
                    tvName.setText(name);
                    tvPhone.setText(phone);
                    tvTime.setText(time);
                    tvAddress.setText(sfszd);
                    tvDepartment.setText(tjjg);
                    etContent.setText(desc);
                    JSONArray parties = mpi.getJSONArray("party");
                    for (int j = 0; j < parties.length(); j++) {
                        JSONObject party = parties.getJSONObject(j);
                        // Each party entry contributes one PARTYINFO string, which is shown as one
                        // row in lvOtherName.
                        String namePhone = party.getString("PARTYINFO");
                        NamePhoneBean namePhoneBean = new NamePhoneBean();
                        namePhoneBean.setPARTYINFO(namePhone);
                        namePhoneList.add(namePhoneBean);
                    }
                    namephoneadapter.setList(namePhoneList);

                    return namePhoneList;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        // Created after the request is sent; the response handler calls setList on it with the
        // same list it was built with.
        namephoneadapter = new NamePhoneAdapter(namePhoneList);
        lvOtherName.setAdapter(namephoneadapter);
    }

    /**
     * Builds the save request from the current inputs and the chosen outcome code, replacing
     * mForm. DataSource is "1" here, while the details requests send it empty.
     */
    private HashMap<String, String> gatherForm() {
        mForm = new HashMap<>();
        mForm.put("MEDIATEGUID", item_guid);//调解记录id
        mForm.put("DEPTID", deptguid);//调解机构
        mForm.put("DEPTNAME", etTjjg.getText().toString());//调解机构
        mForm.put("ORGPERSONNAME", etZzxtr.getText().toString());//组织协调人

        mForm.put("ORGPERSONPHONE", etXtrdh.getText().toString());
        // MEDIATEDATE is the string the date picker wrote into etXtsj, sent as it is.
        mForm.put("MEDIATEDATE", etXtsj.getText().toString());
        mForm.put("MEDIATEADDRESS", etTjdd.getText().toString());

        mForm.put("MEDIATEAGREEMENT", MEDIATEAGREEMENT);//调解协议
        mForm.put("PARTYADVOCATE", etDsrzz.getText().toString());//当事人主张
        mForm.put("OPPOSITEADVOCATE", etQtdsrzz.getText().toString());//其他当事人主张
        mForm.put("MEDIATERESULT", etResult.getText().toString());//调节结果输入回显

        // Sent for every outcome, empty or not; only the save handler decides whether an empty
        // amount is allowed.
        mForm.put("AGREEMENTMONEY", etMoney.getText().toString());//协议金额


        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("user_Type", "");//用户类型
        mForm.put("DataSource", "1");
        mForm.put("AreaId", "demoarea");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");

        return mForm;
    }

    /**
     * When back is pressed while StartUI.instance is null, this starts StartUI as the root of a
     * new, cleared task, closes this screen and consumes the event. Any other key, or back while
     * StartUI.instance is set, gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK && StartUI.instance == null) {
            Intent intent = new Intent(this, StartUI.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Shows one row per party with its PARTYINFO text, recycling row views through a ViewHolder
     * stored as the view's tag.
     */
    class NamePhoneAdapter extends BaseAdapter {

        private List<NamePhoneBean> list;

        /**
         * Replaces the backing list and triggers a redraw; passing null makes getCount return 0.
         */
        public void setList(List<NamePhoneBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public NamePhoneAdapter(List<NamePhoneBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return (list != null ? list.size() : 0);
        }

        @Override
        public Object getItem(int position) {
            return (list != null ? list.size() : null);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh row is inflated only when no recycled view is offered; otherwise the holder
            // saved in the tag is reused, so findViewById runs once per row view.
            if (convertView == null) {
                // Inflated with no parent, so the list does not apply layout params from the row
                // layout's root.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_name, null);
                holder = new ViewHolder();
                holder.namePhone = (TextView) convertView.findViewById(R.id.other_name);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            NamePhoneBean namePhoneBean = list.get(position);
            String phone = namePhoneBean.getPARTYINFO();

            holder.namePhone.setText(phone);
            return convertView;
        }

        class ViewHolder {
            TextView namePhone;
        }

    }

    /**
     * 验证
     */
    private boolean isValid() {
        // Checks the nine required inputs in screen order and shows a toast for the first empty
        // one only; the result is true only when none is empty. The amount is checked separately
        // by the save handler, and only for outcome "1".
        boolean valid = false;
        if (TextUtils.isEmpty(etTjjg.getText().toString())) {
            Toast.makeText(MediationDetailMoreDoneActivity.this, "调解机构不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etXtrdh.getText().toString())) {
            Toast.makeText(MediationDetailMoreDoneActivity.this, "协调人电话不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etZzxtr.getText().toString())) {
            Toast.makeText(MediationDetailMoreDoneActivity.this, "组织协调人不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etXtsj.getText().toString())) {
            Toast.makeText(MediationDetailMoreDoneActivity.this, "协调时间不能为空", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(etTjdd.getText().toString())) {
            Toast.makeText(MediationDetailMoreDoneActivity.this, "调解地点不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etDcxy.getText().toString())) {
            Toast.makeText(MediationDetailMoreDoneActivity.this, "调解协议不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etResult.getText().toString())) {
            Toast.makeText(MediationDetailMoreDoneActivity.this, "调解结果不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etDsrzz.getText().toString())) {
            Toast.makeText(MediationDetailMoreDoneActivity.this, "当事人主张不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etQtdsrzz.getText().toString())) {
            Toast.makeText(MediationDetailMoreDoneActivity.this, "其他当事人主张不能为空", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }

        return valid;

    }


    /**
     * Renders one earlier mediation round per row from the beans built in loadData, reusing row
     * views through a ViewHolder in the same way as NamePhoneAdapter.
     */
    class ItemAdapter extends BaseAdapter {

        List<MediationDetailBean> list;

        public ItemAdapter(List<MediationDetailBean> list) {
            this.list = list;
        }

        /**
         * Replaces the backing list and calls notifyDataSetChanged so lvProcess redraws; loadData
         * passes the same list it was built with.
         */
        public void setList(List<MediationDetailBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return (list != null ? list.size() : 0);
        }

        @Override
        public Object getItem(int position) {
            return (list != null ? list.size() : null);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mediation_tj_info, null);
                holder = new ViewHolder();
                holder.tvJiGou = (TextView) convertView.findViewById(R.id.tv_tjjg);
                holder.tvXtydh = (TextView) convertView.findViewById(R.id.tv_tjydh);
                holder.tvZzxtr = (TextView) convertView.findViewById(R.id.tv_zzxtr);
                holder.tvXtsj = (TextView) convertView.findViewById(R.id.tv_xtsj);
                holder.tvTjdd = (TextView) convertView.findViewById(R.id.tv_tjjd);
                holder.tvDcxy = (TextView) convertView.findViewById(R.id.tv_dcxy);
                holder.tvResult = (TextView) convertView.findViewById(R.id.tv_result);
                holder.tvTjje = (TextView) convertView.findViewById(R.id.tv_tjje);
                holder.etDsrzz = (EditText) convertView.findViewById(R.id.et_dsrzz);
                holder.etQtdsrzz = (EditText) convertView.findViewById(R.id.et_qtdsrzz);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MediationDetailBean record = list.get(position);
            String tjjg = record.getDEPTNAME();
            String xtydh = record.getORGPERSONPHONE();
            String zzxtr = record.getORGPERSONNAME();
            String tjsj = record.getTEMP1();
            String tjdd = record.getMEDIATEADDRESS();
            String dcxy = record.getMEDIATEAGREEMENT();
            String result = record.getMEDIATERESULT();
            String money = record.getAGREEMENTMONEY();
            String dsrzz = record.getPARTYADVOCATE();
            String qtdsrzz = record.getOPPOSITEADVOCATE();
            Log.e("111", "2222");
            // The two claims go into EditTexts in the row layout, and each call refills them with
            // this record's text, overwriting what the recycled view showed.
            holder.etDsrzz.setText(dsrzz);//当事人主张
            holder.etQtdsrzz.setText(qtdsrzz);//其他当事人主张
            holder.tvJiGou.setText(tjjg);
            holder.tvXtydh.setText(xtydh);
            holder.tvZzxtr.setText(zzxtr);
            holder.tvXtsj.setText(tjsj);
            holder.tvTjdd.setText(tjdd);
            // Codes "1", "2" and "3" map to the labels from showTjxyDialog; for any other code
            // tvDcxy is not set in this call, so it keeps whatever the recycled view held.
            if (dcxy.equals("1")) {
                holder.tvDcxy.setText("调解成功");
            } else if (dcxy.equals("2")) {
                holder.tvDcxy.setText("调解不成功");
            } else if (dcxy.equals("3")) {
                holder.tvDcxy.setText("有待继续调解");
            }
            holder.tvResult.setText(result);
            holder.tvTjje.setText(money);


            return convertView;
        }

        class ViewHolder {
            TextView tvJiGou, tvXtydh, tvZzxtr, tvXtsj, tvTjdd, tvDcxy, tvResult, tvTjje;
            EditText etDsrzz;
            EditText etQtdsrzz;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens a date picker in a dialog for the mediation time; touching outside does not close it,
     * and picking a single date writes its string into etXtsj and dismisses the dialog.
     */
    @OnClick(R.id.tv_xtsj)
    public void onClick() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_date_picker, null);
        final AlertDialog selectTimeDialog = new AlertDialog.Builder(this).create();
        // The content view is set after show(), replacing the dialog's own content with the picker
        // layout.
        selectTimeDialog.show();
        selectTimeDialog.getWindow().setContentView(view);
        selectTimeDialog.setCanceledOnTouchOutside(false);
        DatePicker datePicker = (DatePicker) view.findViewById(R.id.main_dp);
        datePicker.setDate(2017, 3);
        datePicker.setMode(DPMode.SINGLE);
        datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {

            @Override
            public void onDatePicked(String date) {
                etXtsj.setText(date);
                selectTimeDialog.dismiss();
            }
        });

    }
    /**
     * Receives only the touches no child view handled. A press turns the scroll view's
     * child-scroll flag off and a release turns it back on; returning false leaves the event
     * unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 一开始就禁止ScrollView拦截子控件的事件
                myScrollView.setAllowChildViewScroll(false);
                break;
            case MotionEvent.ACTION_UP:
                // 放手的时候允许ScrollView拦截子控件的事件
                myScrollView.setAllowChildViewScroll(true);
                break;
        }
        return false;
    }

}
