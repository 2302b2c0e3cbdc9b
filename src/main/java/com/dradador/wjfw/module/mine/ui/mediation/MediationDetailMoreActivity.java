/*
 * Shows one mediation case loaded from the SPMediateDetails endpoint and lets the user record a
 * new mediation step for it. onCreate reads "tag" and "item_guid" from the Intent and prefills the
 * coordinator fields from the "user_info" preferences. loadData and initView then each post the
 * same detail request: loadData fills the process-history list through ItemAdapter, while initView
 * fills the case header, the attachment strips and the party list through NamePhoneAdapter, and
 * keeps five event fields for SjdjActivity. The save button builds a form with gatherForm, checks
 * it with isValid and an amount rule tied to MEDIATEAGREEMENT, and posts it to SPMediateProcess.
 * The shared state is mForm, which loadData, initView and gatherForm each replace with a new map,
 * and MEDIATEAGREEMENT, which the outcome dialog writes and the save path reads.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.ui.GridViewDetailImageActivity;
import com.dradador.wjfw.module.mine.bean.MediationDetailBean;
import com.dradador.wjfw.module.mine.bean.NamePhoneBean;
import com.dradador.wjfw.module.mine.ui.MediaPlayerActivity;
import com.dradador.wjfw.module.mine.ui.SjdjActivity;
import com.dradador.wjfw.module.mine.ui.TransmitActivity;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.FileCallBack;
import com.dradador.wjfw.utils.FileManagerUtils;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UIUtils;
import com.dradador.wjfw.utils.UrlUtil;
import com.dradador.wjfw.widget.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediationDetailMoreActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lv_other_name)
    MyListView lvOtherName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.lv_process)
    MyListView lvProcess;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.audio_wav)
    ImageView audioWav;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_doc)
    LinearLayout llDoc;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.ll_attachment)
    LinearLayout llAttachment;
    @BindView(R.id.et_tjjg)
    EditText etTjjg;
    @BindView(R.id.et_xtrdh)
    EditText etXtrdh;
    @BindView(R.id.et_zzxtr)
    EditText etZzxtr;
    @BindView(R.id.et_xtsj)
    EditText etXtsj;
    @BindView(R.id.et_tjdd)
    EditText etTjdd;
    @BindView(R.id.et_dcxy)
    EditText etDcxy;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.et_dsrzz)
    EditText etDsrzz;
    @BindView(R.id.et_qtdsrzz)
    EditText etQtdsrzz;
    @BindView(R.id.ll_tjxy)
    LinearLayout llTjxy;
    @BindView(R.id.tv_sjdj)
    TextView tvSjdj;
    @BindView(R.id.ll_xtsj)
    LinearLayout llXtsj;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_agree_time)
    TextView tvAgreeTime;
    @BindView(R.id.ll_sfty)
    LinearLayout llSfty;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.myScrollView)
    ScrollView myScrollView;
    /**
     * Request body for the next network call. It is replaced, not cleared, by each of loadData,
     * initView and gatherForm, so the submit form never carries keys left over from the detail
     * request.
     */
    private HashMap<String, String> mForm;
    private OKManager okManager = OKManager.getInstance();
    /**
     * Backing list for the party list view; initView's response appends one entry per party, and
     * namephoneadapter shows it.
     */
    List<NamePhoneBean> namePhoneList;
    NamePhoneAdapter namephoneadapter;
    ItemAdapter itemAdapter;
    /**
     * Backing list for the process-history view; loadData's response appends one bean per
     * ProcessList entry.
     */
    private List<MediationDetailBean> mediationDetailBeanList;
    SharedPreferences sp;
    String deptguid;
    private String tag;
    /**
     * Looked up by the same id as the bound tvSubmit, so both fields refer to one view; it is made
     * visible only when tag is "2".
     */
    private TextView tvTrans;
    /**
     * Case identifier taken from the Intent; it is the Guid of both detail requests, the
     * MEDIATEGUID of the submit form, and is passed to SjdjActivity and TransmitActivity.
     */
    private String item_guid;
    /**
     * Found by id here rather than bound; it is hidden for tag "3" and relabelled for tag "2".
     */
    private Button btnSave;
    /**
     * Outcome code matching the dialog items: "1" success, "2" not successful, "3" pending further
     * mediation. It starts at "1", so the amount check on save applies until the user picks
     * another outcome.
     */
    String MEDIATEAGREEMENT = "1";
    /**
     * These five event fields stay null until initView's response sets them; a tap on tvSjdj
     * before then passes null extras to SjdjActivity.
     */
    String EVENT_SCALE;
    String EVENT_INTENSITY;
    String DISPUTE_GRADE;
    String WARNING_LEVEL;
    String CASE_EVALUATION;

    /**
     * Order matters here: the views are bound and the lists created before loadData and initView
     * post requests whose callbacks write into those lists and views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_detail_more);
        ButterKnife.bind(this);
        namePhoneList = new ArrayList<>();
        mediationDetailBeanList = new ArrayList<>();
        // "tag" must be present in the launching Intent, because tag.equals below is called on it
        // without a null check.
        tag = getIntent().getStringExtra("tag");
        item_guid = getIntent().getStringExtra("item_guid");
        tvTrans = (TextView) findViewById(R.id.tv_submit);
        btnSave = (Button) findViewById(R.id.btn_save);

        //附加事件登记
        tvSjdj.setOnClickListener(new View.OnClickListener() {
            // Passes the case id, the five event fields taken from the detail response and flag
            // "3" to SjdjActivity.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediationDetailMoreActivity.this, SjdjActivity.class);
                intent.putExtra("item_guid",item_guid);
                intent.putExtra("EVENT_SCALE",EVENT_SCALE);
                intent.putExtra("EVENT_INTENSITY",EVENT_INTENSITY);
                intent.putExtra("DISPUTE_GRADE",DISPUTE_GRADE);
                intent.putExtra("WARNING_LEVEL",WARNING_LEVEL);
                intent.putExtra("CASE_EVALUATION",CASE_EVALUATION);
                intent.putExtra("flag","3");
                startActivity(intent);
            }
        });
        // Tag "3" gives a read-only view with no save button and no process-entry section. Tag "2"
        // shows the forward entry and labels the button as submit. Any other tag keeps the layout
        // defaults.
        if (tag.equals("3")){
            btnSave.setVisibility(View.GONE);
            llProcess.setVisibility(View.GONE);
        }
        if (tag.equals("2")){
            tvTrans.setVisibility(View.VISIBLE);
            tvTrans.setText("转发");
            btnSave.setText("提交");
        }
        // The forward screen receives the case id under the key "guid", not "item_guid".
        tvTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediationDetailMoreActivity.this, TransmitActivity.class);
                intent.putExtra("guid",item_guid);
                startActivity(intent);
            }
        });
        // Prefills department, phone and coordinator name from the saved login data; a missing key
        // yields "", and isValid then rejects that field on save.
        sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        deptguid = sp.getString("DEPTGUID", "");
        Log.e("deptguid", deptguid);
        String jigou = sp.getString("DEPTNAME", "");
        String phone = sp.getString("MOBILE", "");
        String xtr = sp.getString("ALIASNAME", "");

        etTjjg.setText(jigou);
        etXtrdh.setText(phone);
        etZzxtr.setText(xtr);

        // loadData and initView each send their own detail request, and each sets up the adapter
        // its callback later refreshes.
        loadData();
        initView();
        // The list views are made unfocusable and given the scroll view, so the page scrolls as
        // one unit with the lists inside it.
        lvOtherName.setFocusable(false);
        lvOtherName.setScrollView(myScrollView);
        lvProcess.setFocusable(false);
        lvProcess.setScrollView(myScrollView);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gatherForm runs before isValid so the form reflects the current text. The amount
                // is then required only when the outcome code is "1": with "2" or "3" an empty
                // amount passes, and gatherForm sends it as "".
                gatherForm();
                if (!isValid()) {
                    return;
                }
                if (MEDIATEAGREEMENT.equals("1") && TextUtils.isEmpty(etMoney.getText().toString())) {
                    Toast.makeText(MediationDetailMoreActivity.this, "调解金额不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // gatherForm has just assigned a new map, so this check passes whenever control
                // reaches it.
                if (mForm != null) {
                    okManager.sendComplexForm(UrlUtil.http("api/SP_Mediate/SPMediateProcess"), mForm, new OKManager.Func4() {
                        @Override
                        public <T> T onResponse(JSONObject jsonObject) {

                            // On succ true the server message is shown and the screen closes. On
                            // succ false nothing is shown and the user stays on the form. A reply
                            // missing "msg" or "succ" throws JSONException, which is only printed.
                            Log.e("123", jsonObject.toString());
                            try {
                                String msg = jsonObject.getString("msg");
                                boolean succ = jsonObject.getBoolean("succ");
                                if (succ){
                                    Toast.makeText(MediationDetailMoreActivity.this, msg,Toast.LENGTH_SHORT).show();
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
        llTjxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTjxyDialog();
            }
        });
    }

    /**
     * Single-choice outcome dialog with the first item preselected. The chosen index sets
     * MEDIATEAGREEMENT, shows or hides the amount row, and copies the item text into etDcxy, which
     * is what satisfies isValid's agreement check. For example, picking index 1 sets "2" and hides
     * llMoney, so the save handler skips the amount check. Hiding the row does not clear etMoney,
     * so any amount typed earlier is still sent.
     */
    private void showTjxyDialog() {
        final String[] items = new String[]{"调解成功", "调解不成功", "有待继续调解"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否同意协调");
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (items[which].equals("调解成功")) {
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
                etDcxy.setText(items[which]);
            }
        });
        builder.show();
    }

    /**
     * Posts the detail request and turns every ProcessList entry into a MediationDetailBean with
     * ten string fields. If getString finds a key missing, the JSONException stops the loop: beans
     * already added stay in the list, but setList is not called and null is returned. The callback
     * reads the itemAdapter field when it runs, and this method assigns that field right after
     * posting the request.
     */
    private void loadData() {
        mForm = new HashMap<>();
        mForm.put("Guid", item_guid);
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("user_Type", "");
        mForm.put("DataSource", "");
        mForm.put("AreaId", "demoarea");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        okManager.sendComplexForm(UrlUtil.http("api/SP_Mediate/SPMediateDetails"), mForm, new OKManager.Func4() {
            @Override
            public List<MediationDetailBean> onResponse(JSONObject object) {
                try {
                    JSONObject data = object.getJSONObject("data");
                    // Entries are read in array order, so the history rows appear in the order the
                    // server lists them.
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
                        MediationDetailBean bean = new MediationDetailBean(info_jg, info_phone, info_xtr, info_time, info_address, info_dcxy, info_result, info_money, info_dsrzz, info_qdsrzz);
                        mediationDetailBeanList.add(bean);
                    }
                    // The same list instance is handed back to the adapter; setList only reassigns
                    // the reference and calls notifyDataSetChanged.
                    itemAdapter.setList(mediationDetailBeanList);
                    // The list sits inside a ScrollView, so its height is recalculated after the
                    // rows change as well as after the adapter is first attached.
                    UIUtils.setListViewHeightBasedOnChildren(lvProcess);
                    return mediationDetailBeanList;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        itemAdapter = new ItemAdapter(mediationDetailBeanList);
        lvProcess.setAdapter(itemAdapter);
        UIUtils.setListViewHeightBasedOnChildren(lvProcess);
    }

    /**
     * Posts the same detail request as loadData but reads the "mpi" case object and "FileList". It
     * fills the header views, builds one view per attachment, stores the five event fields and
     * fills the party list. Any missing key throws JSONException and stops the rest of the
     * parsing, so views after that point keep their layout defaults.
     */
    private void initView() {
        mForm = new HashMap<>();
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
                    String name = mpi.getString("PERSONNAME");
                    String phone = mpi.getString("PERSONPHONE");
                    String time = mpi.getString("INCIDENTDATE");
                    String sfszd = mpi.getString("PLACEADDRESS");
                    String tjjg = mpi.getString("DEPTNAME");
                    String desc = mpi.getString("EVENTDESCRIPTION");
                    //附件
                    JSONArray jsonFileList = data.getJSONArray("FileList");
                    // Each attachment is classified by substring tests on its path, in this order:
                    // .wma, .xlsx or .xls, .doc, .txt, .pdf, and anything else is treated as an
                    // image. Because contains is used, "a/report.docx" matches ".doc" and opens as
                    // application/msword. filePath and fileName are final because the click
                    // listeners capture them.
                    Log.e("jsonFileList", jsonFileList.toString());
                    for (int i = 0; i < jsonFileList.length(); i++) {
                        JSONObject file = jsonFileList.getJSONObject(i);
                        final String filePath = file.getString("Filepath");
                        final String fileName = file.getString("Filerealname");
                        Log.e("filePath", filePath);
                        // Audio files share the single audioWav view, so with several .wma entries
                        // the listener set for the last one is the one that remains.
                        if (filePath.contains(".wma")) {
                            audioWav.setVisibility(View.VISIBLE);
                            audioWav.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MediationDetailMoreActivity.this, MediaPlayerActivity.class);
                                    intent.putExtra("url", filePath);
                                    startActivity(intent);
                                }
                            });

                        } else if (filePath.contains(".xlsx") || filePath.contains(".xls")) {
                            llDoc.setVisibility(View.VISIBLE);
                            // Each document gets its own inflated icon view, appended to llDoc in
                            // list order. A tap downloads the file and opens it with the MIME type
                            // chosen by its branch.
                            View img_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                            ImageView excel_img = (ImageView) img_view.findViewById(R.id.wenjian_img);
                            excel_img.setImageResource(R.drawable.excel);
                            llDoc.addView(img_view);
                            excel_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoadAndOpen(filePath, fileName, "application/vnd.ms-excel");
                                }
                            });
                        } else if (filePath.contains(".doc")) {
                            llDoc.setVisibility(View.VISIBLE);
                            View word_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                            ImageView word_img = (ImageView) word_view.findViewById(R.id.wenjian_img);
                            word_img.setImageResource(R.drawable.word);
                            llDoc.addView(word_view);
                            word_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoadAndOpen(filePath, fileName, "application/msword");
                                }
                            });
                        } else if (filePath.contains(".txt")) {
                            llDoc.setVisibility(View.VISIBLE);
                            View word_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                            ImageView word_img = (ImageView) word_view.findViewById(R.id.wenjian_img);
                            word_img.setImageResource(R.drawable.icon_text);
                            llDoc.addView(word_view);
                            word_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoadAndOpen(filePath, fileName, "text/plain");
                                }
                            });
                        } else if (filePath.contains(".pdf")) {
                            llDoc.setVisibility(View.VISIBLE);
                            View pdf_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                            ImageView pdf_img = (ImageView) pdf_view.findViewById(R.id.wenjian_img);
                            pdf_img.setImageResource(R.drawable.pdf);
                            llDoc.addView(pdf_view);
                            pdf_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoadAndOpen(filePath, fileName, "application/pdf");
                                }
                            });
                        } else {
                            // Paths that match none of the extensions above are loaded by Glide
                            // into a new image view, with the wdzx_img_p01 drawable shown if
                            // loading fails. A tap opens the full image screen with the same URL.
                            llImage.setVisibility(View.VISIBLE);
                            final View image_view = getLayoutInflater().inflate(R.layout.item_image_add, null);
                            llImage.addView(image_view);
                            ImageView imageView = (ImageView) image_view.findViewById(R.id.image);
                            Glide.with(MediationDetailMoreActivity.this).load(filePath).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.wdzx_img_p01).into(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MediationDetailMoreActivity.this, GridViewDetailImageActivity.class);
                                    intent.putExtra("url", filePath);
                                    startActivity(intent);
                                }
                            });
                        }

                    }
                    //附加事件登记
                    EVENT_SCALE = mpi.getString("EVENT_SCALE");
                    // Kept in fields so that a later tap on tvSjdj can pass the values to
                    // SjdjActivity.
                    EVENT_INTENSITY = mpi.getString("EVENT_INTENSITY");
                    DISPUTE_GRADE = mpi.getString("DISPUTE_GRADE");
                    WARNING_LEVEL = mpi.getString("WARNING_LEVEL");
                    CASE_EVALUATION = mpi.getString("CASE_EVALUATION");

                    // The header is filled only after the whole attachment loop finishes, so a
                    // JSONException inside that loop leaves the header empty.
                    tvName.setText(name);
                    tvPhone.setText(phone);
                    tvTime.setText(time);
                    tvAddress.setText(sfszd);
                    tvDepartment.setText(tjjg);
                    etContent.setText(desc);
                    // Each PARTYINFO string becomes one NamePhoneBean, shown as one row by
                    // NamePhoneAdapter.
                    JSONArray parties = mpi.getJSONArray("party");
                    for (int j = 0; j < parties.length(); j++) {
                        JSONObject party = parties.getJSONObject(j);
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
        namephoneadapter = new NamePhoneAdapter(namePhoneList);
        lvOtherName.setAdapter(namephoneadapter);
    }

    /**
     * Renders one history row per MediationDetailBean, using the ViewHolder kept in the row's tag
     * so that recycled rows skip the findViewById calls.
     */
    class ItemAdapter extends BaseAdapter {

        List<MediationDetailBean> list;

        public ItemAdapter(List<MediationDetailBean> list) {
            this.list = list;
        }

        /**
         * Swaps the reference and asks the list view to redraw; a null list shows zero rows
         * through getCount.
         */
        public void setList(List<MediationDetailBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list != null ? list.size() : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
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
            // Every field of the row is rewritten from the record at this position, because a
            // recycled view still holds the previous row's text.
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

            holder.etDsrzz.setText(dsrzz);
            holder.etQtdsrzz.setText(qtdsrzz);
            holder.tvJiGou.setText(tjjg);
            holder.tvXtydh.setText(xtydh);
            holder.tvZzxtr.setText(zzxtr);
            holder.tvXtsj.setText(tjsj);
            holder.tvTjdd.setText(tjdd);
            // The stored code is turned into the same three labels the outcome dialog offers: "1"
            // success, "2" not successful, "3" pending.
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
            TextView tvJiGou;
            TextView tvXtydh;
            TextView tvZzxtr;
            TextView tvXtsj;
            TextView tvTjdd;
            TextView tvDcxy;
            TextView tvResult;
            TextView tvTjje;
            EditText etDsrzz;
            EditText etQtdsrzz;
        }
    }

    /**
     * Shows one text row per party, holding the PARTYINFO string as received.
     */
    class NamePhoneAdapter extends BaseAdapter {
        private List<NamePhoneBean> list;

        /**
         * Replaces the backing list and redraws; initView's callback passes the same list instance
         * it has just appended to.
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
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list != null ? list.size() : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Follows the same holder-recycling pattern as ItemAdapter, with a single text view per
         * row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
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
     * Builds a new submit map from the edit fields and the outcome code. DataSource is "1" here,
     * while the detail requests send it as "". AGREEMENTMONEY is sent as whatever etMoney holds,
     * even when the amount row is hidden. DEPTID comes from the preferences, not from the edited
     * department name.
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
        mForm.put("AreaId", "demoarea");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        return mForm;
    }


    /**
     * When StartUI.instance is null, Back starts StartUI in a new task with the existing task
     * cleared, finishes this screen and consumes the event. In every other case the default Back
     * handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && StartUI.instance == null) {
            Intent intent = new Intent(this, StartUI.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Checks nine fields in a fixed order and stops at the first empty one, naming it in a toast,
     * so only one problem is reported per tap. The amount is not checked here; the save handler
     * checks it separately.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(etTjjg.getText().toString())) {
            Toast.makeText(this, "调解机构不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etXtrdh.getText().toString())) {
            Toast.makeText(this, "协调人电话不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etZzxtr.getText().toString())) {
            Toast.makeText(this, "组织协调人不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etXtsj.getText().toString())) {
            Toast.makeText(this, "协调时间不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etTjdd.getText().toString())) {
            Toast.makeText(this, "调解地点不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etDcxy.getText().toString())) {
            Toast.makeText(this, "调解协议不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etResult.getText().toString())) {
            Toast.makeText(this, "调解结果不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etDsrzz.getText().toString())) {
            Toast.makeText(this, "当事人主张不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etQtdsrzz.getText().toString())) {
            Toast.makeText(this, "其他当事人主张不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ll_xtsj)
    public void onClick() {
        // The dialog is shown first and its window content is then replaced with the picker
        // layout. Touching outside the dialog does not close it, so it closes only when a date is
        // picked.
        View mediateDateView = LayoutInflater.from(this).inflate(R.layout.activity_date_picker, null);
        final Dialog selectTimeDialog = new AlertDialog.Builder(this).create();
        selectTimeDialog.show();
        selectTimeDialog.getWindow().setContentView(mediateDateView);
        selectTimeDialog.setCanceledOnTouchOutside(false);
        DatePicker picker = (DatePicker) mediateDateView.findViewById(R.id.main_dp);
        picker.setDate(2017, 3);//设置默认值
        picker.setMode(DPMode.SINGLE);
        // The picked date string goes into etXtsj exactly as the picker formats it, and gatherForm
        // sends that text as MEDIATEDATE.
        picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                etXtsj.setText(date);
                selectTimeDialog.dismiss();
            }
        });
    }

    /**
     * Downloads an attachment and opens it with an app that handles the given MIME type. Only the
     * last path part of fileName is used as the local name, so "../x/a.pdf" becomes "a.pdf". A
     * null name, an empty name, "." or ".." stops the method with the same error toast used for a
     * failed download.
     */
    public void downLoadAndOpen(String url, final String fileName, final String type) {
        String localName = fileName == null ? null : new File(fileName).getName();
        if (TextUtils.isEmpty(localName) || ".".equals(localName) || "..".equals(localName)) {
            ToastUtil.showToast(MediationDetailMoreActivity.this, "网络错误，打开文档失败");
            return;
        }
        // The file is fetched with a GET to the attachment URL; FileCallBack receives the result
        // of FileManagerUtils.createWenJianFile() together with localName.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileManagerUtils.createWenJianFile(), localName)
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(MediationDetailMoreActivity.this, "网络错误，打开文档失败");
                    }

                    // Builds an ACTION_VIEW intent for the downloaded file with the MIME type
                    // chosen by the caller. Any exception thrown here, such as when no installed
                    // app accepts the type, is caught and reported in a toast instead of crashing.
                    @Override
                    public void onResponse(File response, int id) {
                        try {

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.fromFile(new File(response.getAbsolutePath()));
                            intent.setDataAndType(uri, type);
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast(MediationDetailMoreActivity.this, "您的手机上没有打开该文档的软件，无法打开");
                        }

                    }
                });
    }

}
