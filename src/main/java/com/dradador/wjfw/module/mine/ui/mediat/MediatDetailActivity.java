/*
 * Shows one mediation case, fetched by the guid passed in the intent, and lets the user act on it
 * according to the int extra "tag". onCreate picks which buttons and form sections are visible,
 * prefills the processing form from the "user_info" preferences and starts loadData. loadData
 * posts a form to the details endpoint and, in its callback, fills the header views, adds a row
 * per party, a read-only card per process record and an icon per attachment, and stores five
 * grading values for the grading screen. The bound click handler then sends either the accept
 * request (btn_wait) or the gathered processing form (btn_in), and attachment icons call
 * downLoadAndOpen to fetch a file and hand it to a viewer app.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dradador.wjfw.module.mine.ui.MediaPlayerActivity;
import com.dradador.wjfw.module.mine.ui.SjdjActivity;
import com.dradador.wjfw.module.mine.ui.TransmitActivity;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.FileCallBack;
import com.dradador.wjfw.utils.FileManagerUtils;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UrlUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediatDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.ll_othername)
    LinearLayout llOthername;
    @BindView(R.id.audio_wav)
    ImageView audioWav;
    @BindView(R.id.ll_doc)
    LinearLayout llDoc;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.tv_sjdj)
    TextView tvSjdj;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_sfty)
    LinearLayout llSfty;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_agree_time)
    TextView tvAgreeTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_xtsj)
    LinearLayout llXtsj;
    @BindView(R.id.btn_in)
    Button btnIn;
    @BindView(R.id.btn_wait)
    Button btnWait;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.et_tjjg)
    EditText etTjjg;
    @BindView(R.id.et_xtrdh)
    EditText etXtrdh;
    @BindView(R.id.et_zzxtr)
    EditText etZzxtr;
    @BindView(R.id.et_xtsj)
    EditText etXtsj;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Case identifier from the "item_guid" extra; it is sent as Guid, MediateGuid or MEDIATEGUID
     * in the three requests and passed on to the grading, forwarding and continue screens.
     */
    private String item_guid;
    @BindView(R.id.ll_attachment)
    LinearLayout llAttachment;
    /**
     * Shared request map: each request builds a new map and stores it here, so the map always
     * holds the parameters of the most recent request.
     */
    private HashMap<String, String> mForm;

    private OKManager okManager = OKManager.getInstance();
    @BindView(R.id.ll_tjxy)
    LinearLayout llTjxy;
    @BindView(R.id.et_tjdd)
    EditText etTjdd;
    @BindView(R.id.et_dcxy)
    EditText etDcxy;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_dsrzz)
    EditText etDsrzz;
    @BindView(R.id.et_qtdsrzz)
    EditText etQtdsrzz;
    /**
     * Filled at the end of the detail callback from the mpi object; they stay null until then and
     * are forwarded as extras when the grading label is tapped.
     */
    String DISPUTE_GRADE;
    String EVENT_SCALE;
    String EVENT_INTENSITY;
    String WARNING_LEVEL;
    String CASE_EVALUATION;

    //调解结果
    String MEDIATEAGREEMENT = "1";
    /**
     * Endpoint for the case details; other endpoints are built inline where they are used.
     */
    private String detail_url = UrlUtil.http("api/SP_Mediate/SPMediateDetails");
    private String state = "";

    SharedPreferences sp;


    /**
     * Screen mode from the "tag" extra, defaulting to 0 when absent; values 0 to 3 each unhide a
     * different set of controls, and any other value unhides none.
     */
    private int tag;
    @BindView(R.id.ll_other_process)
    LinearLayout llOtherProcess;

    /**
     * Binding must come before the tag checks because they change visibility on bound views;
     * loadData only starts an async request, so the preference reads below still run before its
     * response can fill the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediat_detail);
        ButterKnife.bind(this);
        setTitle("矛盾调解");
        item_guid = getIntent().getStringExtra("item_guid");
        tag = getIntent().getIntExtra("tag", 0);
        // Mode 0 shows the wait/accept button and the forward action.
        if (tag == 0) {
            btnWait.setVisibility(View.VISIBLE);
            tvSubmit.setText("转发");
            tvSubmit.setVisibility(View.VISIBLE);
        }
        // Mode 1 relabels the same button and also shows the agree section, which the btn_wait
        // handler then requires to be answered.
        if (tag == 1) {
            btnWait.setText("开始办理");
            llTwo.setVisibility(View.VISIBLE);
            btnWait.setVisibility(View.VISIBLE);
            tvSubmit.setText("转发");
            tvSubmit.setVisibility(View.VISIBLE);
        }
        // Mode 2 shows the processing form submitted by btnIn.
        if (tag == 2) {
            btnIn.setVisibility(View.VISIBLE);
            llProcess.setVisibility(View.VISIBLE);
            tvSubmit.setText("转发");
            tvSubmit.setVisibility(View.VISIBLE);
        }
        // Mode 3 only reveals the history cards that loadData inflates into llOtherProcess, with
        // no submit or forward action.
        if (tag == 3) {
            llOtherProcess.setVisibility(View.VISIBLE);
        }

        loadData();

        tvSjdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediatDetailActivity.this, SjdjActivity.class);
                intent.putExtra("item_guid", item_guid);
                intent.putExtra("EVENT_SCALE", EVENT_SCALE);
                intent.putExtra("EVENT_INTENSITY", EVENT_INTENSITY);
                intent.putExtra("DISPUTE_GRADE", DISPUTE_GRADE);
                intent.putExtra("WARNING_LEVEL", WARNING_LEVEL);
                intent.putExtra("CASE_EVALUATION", CASE_EVALUATION);
                // A fixed flag of "1" is the only other extra; the grading screen receives the
                // current values, which are null if tapped before the details load.
                intent.putExtra("flag", "1");
                startActivity(intent);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediatDetailActivity.this, TransmitActivity.class);
                intent.putExtra("guid", item_guid);
                startActivity(intent);
            }
        });
        // The user's department guid is kept for gatherForm's DEPTID, while name, phone and alias
        // prefill the processing form so the user rarely has to type them.
        sp = getSharedPreferences("user_info", MODE_PRIVATE);
        deptguid = sp.getString("DEPTGUID", "");
        Log.e("deptguid", deptguid);
        String jigou = sp.getString("DEPTNAME", "");
        String phone = sp.getString("MOBILE", "");
        String xtr = sp.getString("ALIASNAME", "");
        etTjjg.setText(jigou);
        // A stored literal "null" text is treated as no phone, leaving the phone field empty so
        // isValid will ask for it.
        if (!phone.equals("null")) {
            etXtrdh.setText(phone);
        }
        etZzxtr.setText(xtr);
        llTjxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTjxyDialog();
            }
        });
    }

    /**
     * Maps the chosen outcome to the MEDIATEAGREEMENT code: the first item gives "1" and shows the
     * money row, the second gives "2" and the third "3", both hiding it. Until a choice is made
     * the field keeps its initial "1", even though nothing is shown in etDcxy.
     */
    private void showTjxyDialog() {
        final String[] items = {"调解成功", "调解不成功", "有待继续调解"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否同意协调");
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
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
                // The label goes into etDcxy, and isValid refuses submission while etDcxy is
                // empty.
                etDcxy.setText(items[which]);
            }
        });
        builder.show();
    }

    /**
     * Posts the detail form and parses the reply inside the Func4 callback; nothing is returned to
     * the caller, all results go straight into views and fields.
     */
    private void loadData() {
        mForm = new HashMap<>();
        mForm.put("Guid", item_guid);
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("user_Type", "");
        mForm.put("DataSource", "");
        mForm.put("AreaId", "areacode");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        okManager.sendComplexForm(detail_url, mForm, new OKManager.Func4() {

            @Override
            public List<MediatBean> onResponse(JSONObject object) {
                Log.e("object", object.toString());

                // Every read uses getString/getJSONArray, which throw on a missing key; the catch
                // then skips everything after the failing key, so for example a reply without
                // "FileList" shows parties and process cards but no attachments and leaves the
                // five grading fields null.
                try {
                    JSONObject data = object.getJSONObject("data");
                    JSONObject mpi = data.getJSONObject("mpi");
                    String name = mpi.getString("PERSONNAME");
                    String phone = mpi.getString("PERSONPHONE");
                    String time = mpi.getString("INCIDENTDATE");
                    String sfszd = mpi.getString("PLACEADDRESS");
                    String tjjg = mpi.getString("DEPTNAME");
                    String desc = mpi.getString("EVENTDESCRIPTION");
                    // This local shadows the state field, which this callback never assigns.
                    String state = mpi.getString("STATE");
                    // Only case states "4" and "5" reveal the continue button, which opens
                    // GoOnMediate with the case guid.
                    if (state.equals("4") || state.equals("5")) {
                        tvGoon.setVisibility(View.VISIBLE);
                        tvGoon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MediatDetailActivity.this, GoOnMediate.class);
                                intent.putExtra("guid", item_guid);
                                startActivity(intent);
                            }
                        });
                    }
                    tvName.setText(name);
                    tvPhone.setText(phone);
                    tvTime.setText(time);
                    tvAddress.setText(sfszd);
                    tvDepartment.setText(tjjg);
                    etContent.setText(desc);
                    JSONArray parties = mpi.getJSONArray("party");
                    Log.e("nameItem", parties.length() + ":::");
                    // One other_name row is appended per party; rows are added, never cleared, so
                    // the single loadData call in onCreate is what keeps the list free of
                    // duplicates.
                    for (int j = 0; j < parties.length(); j++) {
                        JSONObject party = parties.getJSONObject(j);
                        String namePhone = party.getString("PARTYINFO");
                        Log.e("namePhone", namePhone);
                        View view = getLayoutInflater().inflate(R.layout.other_name, null);
                        llOthername.addView(view);
                        TextView tvOtherName = (TextView) view.findViewById(R.id.other_name);
                        tvOtherName.setText(namePhone);
                    }

                    // Each process record becomes a read-only card in llOtherProcess; the cards
                    // are built for every tag but that container is only made visible in mode 3.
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

                        View view = getLayoutInflater().inflate(R.layout.mediation_tj_info, null);
                        llOtherProcess.addView(view);
                        TextView tvJiGou = (TextView) view.findViewById(R.id.tv_tjjg);
                        TextView tvXtydh = (TextView) view.findViewById(R.id.tv_tjydh);
                        TextView tvZzxtr = (TextView) view.findViewById(R.id.tv_zzxtr);
                        TextView tvXtsj = (TextView) view.findViewById(R.id.tv_xtsj);
                        TextView tvTjdd = (TextView) view.findViewById(R.id.tv_tjjd);
                        TextView tvDcxy = (TextView) view.findViewById(R.id.tv_dcxy);
                        TextView tvResult = (TextView) view.findViewById(R.id.tv_result);
                        TextView tvTjje = (TextView) view.findViewById(R.id.tv_tjje);
                        // These locals shadow the activity's fields of the same name, so they
                        // address the card's own views and leave the editable processing form
                        // untouched.
                        TextView etDsrzz = (EditText) view.findViewById(R.id.et_dsrzz);
                        TextView etQtdsrzz = (EditText) view.findViewById(R.id.et_qtdsrzz);
                        LinearLayout llMoney = (LinearLayout) view.findViewById(R.id.ll_money);

                        etDsrzz.setText(info_dsrzz);
                        etQtdsrzz.setText(info_qdsrzz);
                        tvResult.setText(info_result);
                        tvXtydh.setText(info_phone);
                        tvZzxtr.setText(info_xtr);
                        tvXtsj.setText(info_time);
                        tvTjdd.setText(info_address);
                        // Decodes the stored outcome with the same 1/2/3 codes that showTjxyDialog
                        // writes; any other code leaves the layout's default label and money-row
                        // visibility.
                        if (info_dcxy.equals("1")) {
                            tvDcxy.setText("调解成功");
                            llMoney.setVisibility(View.VISIBLE);
                        } else if (info_dcxy.equals("2")) {
                            tvDcxy.setText("调解不成功");
                            llMoney.setVisibility(View.GONE);
                        } else if (info_dcxy.equals("3")) {
                            tvDcxy.setText("有待继续调解");
                            llMoney.setVisibility(View.GONE);
                        }
                        tvTjje.setText(info_money);
                        tvJiGou.setText(info_jg);
                    }


                    // Each attachment's kind is decided by a substring test on filePath, and the
                    // first matching branch wins. Because ".xls" is also a substring of ".xlsx",
                    // both land in the spreadsheet branch, as ".doc" and ".docx" land in the Word
                    // one. Anything that matches no extension is treated as an image and loaded
                    // with Glide.
                    JSONArray jsonFileList = data.getJSONArray("FileList");
                    Log.e("jsonFileList", jsonFileList.toString());
                    for (int i = 0; i < jsonFileList.length(); i++) {

                        JSONObject file = jsonFileList.getJSONObject(i);
                        final String filePath = file.getString("Filepath");
                        final String fileName = file.getString("Filerealname");
                        Log.e("filePath", filePath);
                        // There is only one audio icon, so with several .wma files the listener is
                        // replaced each time and the last file wins.
                        if (filePath.contains(".wma")) {
                            audioWav.setVisibility(View.VISIBLE);
                            audioWav.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MediatDetailActivity.this, MediaPlayerActivity.class);
                                    intent.putExtra("url", filePath);
                                    startActivity(intent);
                                }
                            });
                        } else if (filePath.contains(".xlsx")|| filePath.contains(".xls")) {
                            llDoc.setVisibility(View.VISIBLE);
                            View img_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                            ImageView excel_img = (ImageView) img_view.findViewById(R.id.wenjian_img);
                            excel_img.setImageResource(R.drawable.excel);
                            llDoc.addView(img_view);
                            excel_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The MIME type passed here decides which installed apps can
                                    // open the download.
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

                        }else if (filePath.contains(".txt")) {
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
                            // The fallback branch appends an image row; Glide caches the image on
                            // disk and shows a placeholder drawable if loading fails, and a tap
                            // opens the full-size viewer with the same path.
                            llImage.setVisibility(View.VISIBLE);
                            View image_view = getLayoutInflater().inflate(R.layout.item_image_add, null);
                            llImage.addView(image_view);
                            final ImageView imageView = (ImageView) image_view.findViewById(R.id.image);
                            Glide.with(MediatDetailActivity.this).load(filePath).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.wdzx_img_p01).into(imageView);

                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MediatDetailActivity.this, GridViewDetailImageActivity.class);
                                    intent.putExtra("url", filePath);
                                    startActivity(intent);

                                }
                            });
                        }

                    }


                    // These are read after all three lists, so any earlier JSONException leaves
                    // them null for the grading screen.
                    EVENT_SCALE = mpi.getString("EVENT_SCALE");
                    EVENT_INTENSITY = mpi.getString("EVENT_INTENSITY");
                    DISPUTE_GRADE = mpi.getString("DISPUTE_GRADE");
                    WARNING_LEVEL = mpi.getString("WARNING_LEVEL");
                    CASE_EVALUATION = mpi.getString("CASE_EVALUATION");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The callback's return value is not used for anything here; null is returned in
                // every path.
                return null;
            }
        });


    }


    /**
     * Department guid from preferences, assigned in onCreate and sent as DEPTID by gatherForm.
     */
    String deptguid;


    /**
     * MediateType for the accept request: starts as "1", becomes "3" for a yes and "6" for a no in
     * showTyxtDialog.
     */
    private String mediatetype = "1";

    /**
     * One handler for the agree chooser, the two date pickers and the two submit buttons,
     * dispatched on view id.
     */
    @OnClick({R.id.ll_sfty, R.id.ll_xtsj, R.id.ll_time, R.id.btn_wait, R.id.btn_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sfty:
                showTyxtDialog();
                break;
            case R.id.ll_xtsj:
                // The custom date layout is put in the dialog window after show(), since
                // AlertDialog installs its own layout on first show and would replace one set
                // earlier.
                View agreeTimeView = LayoutInflater.from(this).inflate(R.layout.activity_date_picker, null);
                final Dialog agreeTimeDialog = new AlertDialog.Builder(this).create();
                agreeTimeDialog.show();
                agreeTimeDialog.getWindow().setContentView(agreeTimeView);
                agreeTimeDialog.setCanceledOnTouchOutside(false);
                DatePicker agreeTimePicker = (DatePicker) agreeTimeView.findViewById(R.id.main_dp);
                agreeTimePicker.setDate(2017, 3);
                agreeTimePicker.setMode(DPMode.SINGLE);
                agreeTimePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                    @Override
                    public void onDatePicked(String date) {
                        // The picked date fills tvAgreeTime, which btn_wait sends as sendMessage.
                        tvAgreeTime.setText(date);
                        agreeTimeDialog.dismiss();
                    }
                });
                break;

            case R.id.ll_time:
                View mediateDateView = LayoutInflater.from(this).inflate(R.layout.activity_date_picker, null);
                final Dialog mediateDateDialog = new AlertDialog.Builder(this).create();
                mediateDateDialog.show();
                mediateDateDialog.getWindow().setContentView(mediateDateView);
                mediateDateDialog.setCanceledOnTouchOutside(false);
                DatePicker mediateDatePicker = (DatePicker) mediateDateView.findViewById(R.id.main_dp);
                mediateDatePicker.setDate(2017, 3);
                mediateDatePicker.setMode(DPMode.SINGLE);
                mediateDatePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                    @Override
                    public void onDatePicked(String date) {
                        // The picked date fills etXtsj, which isValid requires and gatherForm
                        // sends as MEDIATEDATE.
                        etXtsj.setText(date);
                        mediateDateDialog.dismiss();
                    }
                });

                break;

            case R.id.btn_wait:
                // The agree answer is required only in mode 1; in mode 0 the request goes out with
                // mediatetype still "1".
                if (tag == 1 && TextUtils.isEmpty(tvAgree.getText().toString())) {
                    Toast.makeText(this, "请选择是否同意调解", Toast.LENGTH_SHORT).show();
                    break;
                }
                mForm = new HashMap<>();
                mForm.put("MediateGuid", item_guid);
                mForm.put("MediateType", mediatetype);
                // The agree time text goes out as sendMessage and is an empty string when no date
                // was picked.
                mForm.put("sendMessage", tvAgreeTime.getText().toString());
                mForm.put("UserGuid", SharePrefManager.getGuid());
                mForm.put("user_Type", "");
                mForm.put("DataSource", "0");
                mForm.put("AreaId", "areacode");
                mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
                okManager.sendComplexForm(UrlUtil.http("api/SP_Mediate/SPMediateSLBL"), mForm, new OKManager.Func4() {

                    @Override
                    public <T> T onResponse(JSONObject jsonObject) {
                        try {
                            String data = jsonObject.getString("data");
                            boolean succ = jsonObject.getBoolean("succ");
                            // On success the server's data text is toasted, a refresh broadcast
                            // goes out and the screen closes; an unsuccessful reply shows nothing
                            // and keeps the screen open.
                            if (succ) {
                                Toast.makeText(MediatDetailActivity.this, data, Toast.LENGTH_SHORT).show();
                                //刷新
                                Intent intent = new Intent("android.intent.action.CART_BROADCAST");
                                intent.putExtra("data", "refresh");
                                LocalBroadcastManager.getInstance(MediatDetailActivity.this).sendBroadcast(intent);
                                // The same intent goes through the local manager and the system
                                // broadcast, reaching receivers registered either way.
                                sendBroadcast(intent);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return null;
                    }
                });
                break;

            case R.id.btn_in:
                // The form is gathered before validation, so mForm holds the processing map even
                // when the checks below stop the submission.
                gatherForm();
                if (!isValid()) {
                    break;
                }

                // The amount is only required when the outcome code is "1", the same case in which
                // the money row is visible.
                if (MEDIATEAGREEMENT.equals("1") && TextUtils.isEmpty(etMoney.getText().toString())) {
                    Toast.makeText(this, "调解金额不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // gatherForm has just assigned mForm, so this check always passes here.
                if (mForm != null) {
                    okManager.sendComplexForm(UrlUtil.http("api/SP_Mediate/SPMediateProcess"), mForm, new OKManager.Func4() {
                        @Override
                        public <T> T onResponse(JSONObject jsonObject) {

                            Log.e("123", jsonObject.toString());
                            try {
                                String msg = jsonObject.getString("msg");
                                boolean succ = jsonObject.getBoolean("succ");
                                // Success toasts the server's msg and closes the screen; an
                                // unsuccessful reply is only logged.
                                if (succ) {
                                    Toast.makeText(MediatDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    });
                }
                break;
        }
    }

    /**
     * This returns true only when every required field has text. The chain stops at the first
     * empty field and toasts it.
     */
    private boolean isValid() {

        boolean valid = false;
        // Checks run in form order and stop at the first gap: with both the time and the place
        // empty, only the time message appears.
        if (TextUtils.isEmpty(etTjjg.getText().toString())) {
            Toast.makeText(this, "调解机构不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etXtrdh.getText().toString())) {
            Toast.makeText(this, "协调人电话不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etZzxtr.getText().toString())) {
            Toast.makeText(this, "组织协调人不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etXtsj.getText().toString())) {
            Toast.makeText(this, "协调时间不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etTjdd.getText().toString())) {
            Toast.makeText(this, "调解地点不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(etDcxy.getText().toString())) {
                Toast.makeText(this, "调解协议不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(etResult.getText().toString())) {
                Toast.makeText(this, "调解结果不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(etDsrzz.getText().toString())) {
                Toast.makeText(this, "当事人主张不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(etQtdsrzz.getText().toString())) {
                Toast.makeText(this, "其他当事人主张不能为空", Toast.LENGTH_SHORT).show();
            } else {
                valid = true;
            }
        }
        return valid;
    }


    /**
     * Builds the processing request from the form fields; AGREEMENTMONEY is sent even for outcomes
     * "2" and "3", as whatever the hidden money field holds, possibly empty.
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
        mForm.put("AreaId", "areacode");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        return mForm;
    }

    /**
     * Hidden until the loaded case state is "4" or "5".
     */
    @BindView(R.id.tv_goon)
    TextView tvGoon;

    /**
     * Records whether the user agrees: "是" (yes) sets mediatetype "3" and shows the time row, "否"
     * (no) sets "6" and hides it. The answer is written to tvAgree before the missing-time
     * warning, so the warning does not undo the choice.
     */
    private void showTyxtDialog() {
        final String[] items = {"否", "是"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否同意协调");
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (items[which].equals("是")) {
                    llXtsj.setVisibility(View.VISIBLE);
                    mediatetype = "3";
                    tvAgree.setText(items[which]);
                    if (TextUtils.isEmpty(tvAgreeTime.getText().toString())) {
                        Toast.makeText(MediatDetailActivity.this, "协调时间不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (items[which].equals("否")) {
                    llXtsj.setVisibility(View.GONE);
                    mediatetype = "6";
                    tvAgree.setText(items[which]);
                }
                tvAgree.setText(items[which]);
            }
        });
        builder.show();
    }


    /**
     * When StartUI.instance is null, back starts StartUI instead of returning to an earlier
     * screen. Otherwise, normal back handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && StartUI.instance == null) {
            Intent intent = new Intent(this, StartUI.class);
            // Clearing the task makes the new StartUI the only screen left, so this activity and
            // anything under it are gone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 下载文件，并按指定类型打开
     */

    public void downLoadAndOpen(String url, String fileName, final String type) {

        // Downloads into the directory returned by createWenJianFile under the bare file name from
        // localFileName; a network error shows a toast and nothing is opened.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileManagerUtils.createWenJianFile(), localFileName(fileName)) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(MediatDetailActivity.this, "网络错误，打开文档失败");
            }

            @Override
            public void onResponse(File response, int id) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A file Uri with the given MIME type lets the system pick a viewer; when no
                    // app can handle it, startActivity throws and the catch shows the no-app
                    // toast.
                    Uri uri = Uri.fromFile(new File(response.getAbsolutePath()));
                    intent.setDataAndType(uri, type);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(MediatDetailActivity.this, "您的手机上没有打开该文档的软件，无法打开");
                }
            }
        });

    }

    /**
     * Keeps only the last path segment so server names cannot create subfolders, e.g.
     * "docs/2/report.pdf" becomes "report.pdf"; null stays null.
     */
    private static String localFileName(String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }
}
