/*
 * Collects a dispute mediation request over two scroll pages and submits it through
 * ConflictMediationModel. onCreate loads the category list and the town list with its villages
 * into arrays that the bottom-sheet pickers show. Picking a town rebuilds the village list, and
 * the organisation query takes the category, town, village and the istrue flag set by the yes/no
 * and court pickers. Extra parties live in six parallel lists indexed by row, and photos come in
 * through onActivityResult into imagesList and fileArrayList. On submit, validateContent runs
 * first and builds litigantJson, then labels are mapped to numeric codes for the request.
 */
package com.dradador.wjfw.module.home.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.google.gson.Gson;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.common.cache.FileManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.adapter.ButtonSheetAdapter;
import com.dradador.wjfw.module.home.adapter.GalleryAdapter;
import com.dradador.wjfw.module.home.bean.LitigantBean;
import com.dradador.wjfw.module.home.bean.ResultConflictClassifyBean;
import com.dradador.wjfw.module.home.bean.ResultJigouBean;
import com.dradador.wjfw.module.home.bean.ResultMediteTownVillageBean;
import com.dradador.wjfw.module.home.model.ConflictClassifyModel;
import com.dradador.wjfw.module.home.model.ConflictJigouModel;
import com.dradador.wjfw.module.home.model.ConflictMediationModel;
import com.dradador.wjfw.module.home.model.MediteTownVillageModel;
import com.dradador.wjfw.utils.FileManagerUtils;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UriUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own photo-grid item click listener; onCreate registers it, and onItemClick
 * below routes taps on the add marker or on a photo.
 */
public class ConflictMediationActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    //当事人信息
    @BindView(R.id.contact_person)
    EditText contactPerson;
    @BindView(R.id.contact_id_number)
    EditText contactIdNumber;
    @BindView(R.id.contact_number)
    EditText contactNumber;
    //矛盾纠纷分类
    @BindView(R.id.classify_scrollbar)
    ScrollView classifyScrollbar;
    @BindView(R.id.clur_type)
    TextView clurType;

    @BindView(R.id.event_happened_time)
    TextView eventHappenedTime;
    @BindView(R.id.classify_type)
    TextView classifyType;
    @BindView(R.id.classify_town)
    TextView classifyTown;
    @BindView(R.id.classify_village)
    TextView classifyVillage;
    @BindView(R.id.pachusuo_text)
    TextView pachusuoText;
    @BindView(R.id.jiaojin_text)
    TextView jiaojinText;
    @BindView(R.id.fayuan_text)
    TextView fayuanText;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.add_otherperson)
    LinearLayout add_otherperson_linear;

    /**
     * Points at the type label of the row added most recently and is overwritten on every add, so
     * the row listeners find their own row through addArrayList rather than through this field.
     */
    private TextView add_clur_type;//当事人类型


    @BindView(R.id.add_person)
    Button addPerson;
    //照片集合，第一个元素不是真的图片，而是加号的背景资源
    private List<String> imagesList;
    @BindView(R.id.image_girde)
    GridView imageGridView;
    /**
     * The adapter reads the same imagesList object, so changes show after notifyDataSetChanged.
     * The list holds the add-photo marker (the drawable id as a string) plus photo paths.
     * updateGridView inserts each path at size-1, so the marker stays last: [marker] becomes [p1,
     * marker], then [p1, p2, marker].
     */
    private GalleryAdapter galleryAdapter;
    /**
     * Both come from the display metrics in pixels; updateGridView uses the width minus 20 once
     * the grid grows.
     */
    private int gridViewWidth; //屏幕宽度
    private int gridViewHeight; //屏幕高度

    @BindView(R.id.confilct_next)
    Button confilctNext;
    @BindView(R.id.conflict_type_linear)
    LinearLayout conflictTypeLinear;
    @BindView(R.id.other_conflict_type_linear)
    LinearLayout otherConflictTypeLinear;//其它当事人类型
    @BindView(R.id.paichusuo_current_unit_linear)
    LinearLayout paichusuoCurrentUnitLinear;
    @BindView(R.id.classify_current_unit_linear)
    LinearLayout classifyCurrentUnitLinear;
    @BindView(R.id.fayuan_current_unit_linear)
    LinearLayout fayuanCurrentUnitLinear;
    @BindView(R.id.paichusuo_linear)
    LinearLayout paichusuoLinear;
    @BindView(R.id.jiaojingdadui_linear)
    LinearLayout jiaojingdaduiLinear;
    @BindView(R.id.jiaojin_current_unit_linear)
    LinearLayout jiaojinCurrentUnitLinear;
    @BindView(R.id.fayuan_linear)
    LinearLayout fayuanLinear;
    @BindView(R.id.classify_village_linear)
    LinearLayout classifyVillageLinear;
    @BindView(R.id.classify_town_linear)
    LinearLayout classifyTownLinear;
    @BindView(R.id.classify_type_linear)
    LinearLayout classifyTypeLinear;
    @BindView(R.id.submit_mediation)
    Button submit_mediation;//提交
    @BindView(R.id.btn_detail_back)
    ImageView btnDetailBack;
    @BindView(R.id.txt_detail_title)
    TextView txtDetailTitle;
    @BindView(R.id.classify_current_unti)
    TextView classify_current_unti;
    @BindView(R.id.mediation_main_name)
    TextView mediation_main_name;
    @BindView(R.id.other_clur_type)
    TextView otherClurType;
    @BindView(R.id.litigant_name)
    TextView litigant_name;

    @BindView(R.id.total_photo_number)
    TextView total_phone_number;
    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.other_contact_person)
    EditText otherContactPerson;
    @BindView(R.id.other_contact_number)
    EditText otherContactNumber;
    @BindView(R.id.event_scrollbar)
    ScrollView eventScrollbar;
    @BindView(R.id.lawyer_consult_fragment)
    FrameLayout lawyer_consult_fragment;

    //-------------------------------------------------------------
    @BindView(R.id.tv_jfdj)
    TextView tvJfdj;  //纠纷等级
    @BindView(R.id.tv_yjdj)
    TextView tvYjdj;   //预警等级
    @BindView(R.id.tv_jlcd)
    TextView tvJlcd;   //激烈程度
    @BindView(R.id.tv_aqpg)
    TextView tvAqpg; // 案情评估
    @BindView(R.id.tv_sjgm)
    TextView tvSjgm; //事件规模
    @BindView(R.id.ll_jfdj)
    LinearLayout llJfdj;
    @BindView(R.id.ll_yjdj)
    LinearLayout llYjdj;
    @BindView(R.id.ll_jlcd)
    LinearLayout llJlcd;
    @BindView(R.id.ll_aqpg)
    LinearLayout llAqpg;
    @BindView(R.id.ll_sjgm)
    LinearLayout llSjgm;
    @BindView(R.id.ll_sjdj)
    LinearLayout llSjdj;

    /**
     * addArrayList holds each added party row view, and the five lists below hold that row's type
     * label, phone field, name field, delete label and name caption at the same index. The
     * add-person case appends to all of them together and the row's delete listener removes the
     * same index from each, which keeps them aligned.
     */
    private ArrayList<View> addArrayList;
    private ArrayList<TextView> typeArrayList;
    private ArrayList<EditText> numberArrayList;
    private ArrayList<TextView> viewArrayList;
    private ArrayList<TextView> deleteArrayList;
    private ArrayList<TextView> ligitNameArrayList;
    /**
     * Files to upload, appended by onActivityResult in the same order as the grid paths; just
     * before submitting, entries whose path is no longer in imagesList are dropped.
     */
    private ArrayList<File> fileArrayList;
    private Map<String,View> viewMap;
    private ConflictClassifyModel classifyModel;
    private MediteTownVillageModel townVillageModel;
    //查询组织机构时使用的类型标记
    private int istrue=1;
    /**
     * The take-or-choose dialog built by selectPhoto; each of its buttons dismisses it after
     * launching its intent.
     */
    private Dialog uploadDialog;
    /**
     * Assigned by the camera button before the camera starts, so onActivityResult knows where the
     * picture went; for gallery picks it is replaced by a File built from the resolved path.
     * onSaveInstanceState stores it so a recreated activity can still read it.
     */
    private File picFile;//拍照返回的图片文件
    //图片bitmap
    private Bitmap picBitmap;
    //弹出框
    private BottomSheetDialog dialog;
    /**
     * These labels are matched literally in select, validateContent and the submit branch: "个人"
     * maps to type 1 and anything else to 2. Renaming an entry changes the mapping.
     */
    private String typeArray[]={"个人","企业"};
    /**
     * "否" is coded 1 and the other choice 2, both in istrue (selectYesOrNo) and in the police and
     * traffic-police codes sent on submit.
     */
    private String yesOrNoArray[]={"是","否"};
    /**
     * Court venue choices for selectSuDiaoPlace; "乡镇法庭" gives 1 and the other entry 2, both for
     * istrue and for isFaYuan.
     */
    private String suDiaoDuijieArray[]={"吴江法院","乡镇法庭"};
    /**
     * The grade lists below feed the ll_sjgm, ll_jfdj, ll_jlcd, ll_yjdj and ll_aqpg pickers. The
     * chosen label itself is sent as text on submit, so these strings are the submitted values.
     */
    private String sjgmArray[]={"个体性事件","群体性事件","重大群体性事件"};
    private String jfdjArray[]={"简单","复杂","重大复杂"};
    private String jlcdArray[]={"低","中","高"};
    private String yjdjArray[]={"绿","黄","红"};
    private String aqpgArray[]={"基本控制","难以确定","存在反复","可能引起自杀","可能民转刑","可能引起群体性械斗","可能进京上访","可能赴省上访","可能赴省辖市上访","可能引起个人极端行为"};
    //分类、乡镇、社区选项
    private String[] classifyArray=new String[0];
    /**
     * Filled in the order of the town list, so a picker position also indexes the town list in
     * mediteTownVillageBean. It stays empty until the load succeeds, and while it is empty the
     * town row shows a toast instead of opening a sheet.
     */
    private String[] townArray=new String[0];
    /**
     * Rebuilt from the chosen town each time a town is picked, so it stays empty until then and
     * the village row refuses to open.
     */
    private String[] villageArray=new String[0];
    /**
     * Holds the last successful town/village response; the town picker reads each town's village
     * list from it by position.
     */
    private ResultMediteTownVillageBean mediteTownVillageBean;
    /**
     * DEPTID and DEPTNAME stay null until an organisation is picked. They are set only together
     * with classify_current_unti, which validateContent requires to be non-empty.
     */
    private String DEPTID,DEPTNAME;
    /**
     * Replaced by a fresh list on each validateContent pass that reaches the litigant step. The
     * fixed other party comes first, then the added rows in display order.
     */
    private ArrayList<LitigantBean> litigantArrayList;
    /**
     * validateContent rebuilds this on every successful check. The submit case reads it afterwards,
     * so the order matters.
     */
    private String litigantJson;
    /**
     * Cached in onCreate and used to inflate each added party row.
     */
    private LayoutInflater inflater;

    public ConflictMediationActivity(){}

    /**
     * Binds views, restores picFile, sets up the parts that depend on the user type, creates the
     * row lists, photo grid and search popup, and starts the two list loads. The loads answer
     * later, so a picker opened before then sees an empty array.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conflict_mediation);
        ButterKnife.bind(this);
        txtDetailTitle.setText(R.string.conflict_mediation);
        // The camera may return to a recreated screen (e.g. turned meanwhile).
        if (savedInstanceState != null) picFile = (File) savedInstanceState.getSerializable("picFile");

        // Looked up from the activity layout. Only the "mediate" branch below makes it visible and
        // gives it a click action.
        img_search = (ImageView) findViewById(R.id.img_market);
        // Only "mediate" users get the search button and the llSjdj block. validateContent makes
        // the five extra grade fields compulsory for the same user type. Other users get their own
        // name and phone prefilled instead.
        if(SharePrefManager.getAppUserType().equals("mediate")) {
            img_search.setVisibility(View.VISIBLE);
            llSjdj.setVisibility(View.VISIBLE);
            img_search.setImageResource(R.drawable.flyz_icon_search);
            img_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSearchPop();
                }
            });
        }else {
            // The stored real name and trimmed mobile number fill the applicant fields, which stay
            // editable.
            contactPerson.setText(SharePrefManager.getRealName());
            contactNumber.setText(SharePrefManager.getMobile().toString().trim());
        }

        inflater=getLayoutInflater();
        classifyModel=new ConflictClassifyModel(this);
        townVillageModel=new MediteTownVillageModel(this);
        typeArrayList=new ArrayList<>();
        fileArrayList=new ArrayList<>();
        viewArrayList=new ArrayList<>();
        deleteArrayList=new ArrayList<>();
        addArrayList=new ArrayList<>();
        numberArrayList=new ArrayList<>();
        ligitNameArrayList=new ArrayList<>();
        viewMap=new HashMap<>();

        // Screen size in pixels, read once here and kept for updateGridView.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        gridViewWidth = dm.widthPixels;
        gridViewHeight=dm.heightPixels;

        //初始化无图片时界面效果
        imagesList = new ArrayList<>();
        // The marker entry is R.drawable.add_photo turned into a string; onItemClick and the
        // long-click listener compare against that same string to tell it from a photo path.
        imagesList.add(R.drawable.add_photo + "");
        galleryAdapter = new GalleryAdapter(this, imagesList);
        imageGridView.setAdapter(galleryAdapter);

        // Must run before any showSearchPop, which reuses the popup and the EditText created here.
        initSearchPopWindow();
        imageGridView.setOnItemClickListener(this);

        //获取分类
        classifyModel.getClassify(new IBaseResultListener<ResultConflictClassifyBean>() {
            @Override
            public void onLoadSuccess(ResultConflictClassifyBean resultBean) {
                // When isSucc is false or the call fails, classifyArray stays empty, and the
                // category sheet then opens with no entries.
                if(resultBean.isSucc()){
                    classifyArray=new String[resultBean.getData().size()];
                    for(int i=0;i<resultBean.getData().size();i++){
                        classifyArray[i]=resultBean.getData().get(i).getMediate_type();
                    }
                }else{
                    ToastUtil.showToast(ConflictMediationActivity.this,"获取矛盾调解分类失败");
                }
            }

            @Override
            public void onLoadFailed(String error) {
                ToastUtil.showToast(ConflictMediationActivity.this,"网络错误" + error);
            }
        });

        townVillageModel.getTownVillage(new IBaseResultListener<ResultMediteTownVillageBean>() {
            @Override
            public void onLoadSuccess(ResultMediteTownVillageBean resultBean) {
                // Only a successful response replaces mediteTownVillageBean and townArray. A
                // non-success response is dropped without a toast, so the town row later reports
                // that there are no towns.
                if(resultBean.isSucc()){
                    mediteTownVillageBean =new ResultMediteTownVillageBean();
                    mediteTownVillageBean=resultBean;
                    townArray=new String[resultBean.getData().getMedite_town_list().size()];
                    for(int i=0;i<resultBean.getData().getMedite_town_list().size();i++){

                        townArray[i]=resultBean.getData().getMedite_town_list().get(i).getMediate_town();
                    }
                }
            }

            @Override
            public void onLoadFailed(String error) {
                ToastUtil.showToast(ConflictMediationActivity.this,"网络错误" + error);
            }
        });

        // Stops the enclosing ScrollView from taking the drag, so a long summary scrolls inside
        // the EditText. Returning false still lets the EditText handle the touch itself.
        editContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // A long press on a photo reveals its delete icon, and the next tap on it in onItemClick
        // hides the icon instead of opening the viewer. The marker cell never shows one.
        imageGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //长按时删除图标要显示
                if (imagesList.get(position).equals(R.drawable.add_photo + "")) {
                    view.findViewById(R.id.image_delete).setVisibility(View.GONE);
                } else {
                    Log.i("jc","---执行 了onItemLongClick");
                    view.findViewById(R.id.image_delete).setVisibility(View.VISIBLE);
                }
                return true;//返回true，松手时不会触发onItemClick方法
            }
        });
    }

    private PopupWindow searchPopWin;
    private View pop_layout;
    private Button bu_search;
    private EditText et_search;
    private ImageView img_search;
    private String keywords;

    /**
     * Builds the ID-number search popup once. A valid search swaps both form pages for a
     * ConflictHomeListFragment in lawyer_consult_fragment.
     */
    private void initSearchPopWindow() {
        pop_layout = LayoutInflater.from(this).inflate(R.layout.activity_search_conflict, null);
        // The last argument makes the popup focusable, so the keyboard can type into et_search.
        searchPopWin = new PopupWindow(pop_layout,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        //设置动画
        searchPopWin.setAnimationStyle(R.style.TopPopupAnimation);
        bu_search = (Button) pop_layout.findViewById(R.id.btn_search);
        et_search = (EditText) pop_layout.findViewById(R.id.et_search);

        bu_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked: exactly 18 characters after trimming passes, while
                // 17 or 19 show the toast and nothing is searched.
                if (et_search.getText().toString().trim().length()!=18){
                    ToastUtil.showToast(ConflictMediationActivity.this,"请输入正确的身份证号码");
                }else {
                    // Both scroll pages are hidden so the fragment container takes the screen.
                    // replace() drops any earlier result fragment in the container.
                    lawyer_consult_fragment.setVisibility(View.VISIBLE);
                    eventScrollbar.setVisibility(View.GONE);
                    classifyScrollbar.setVisibility(View.GONE);
                    // The trimmed ID number goes to the fragment's constructor, and the popup
                    // closes after the swap.
                    ConflictHomeListFragment fragment = new ConflictHomeListFragment(et_search.getText().toString().trim());
                    getSupportFragmentManager().beginTransaction().replace(R.id.lawyer_consult_fragment, fragment).commit();
                    searchPopWin.dismiss();
                }
            }
        });
        searchPopWin.setContentView(pop_layout);
        //设置可以获取焦点
        searchPopWin.setFocusable(true);
        //必须设置Background后，点击外部，或者按返回键才会生效
        searchPopWin.setBackgroundDrawable(new BitmapDrawable());

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Strips every backslash and percent sign as they are typed. setText re-enters
                // this watcher, and each nested pass removes what is left, so the text ends
                // without either character and the recursion stops. The cursor is moved back to
                // the end. Example: typing "12%" leaves "12". Because key is trimmed, a strip also
                // drops surrounding spaces.
                String key = et_search.getText().toString().trim();
                if (key.contains("\\")) {
                    et_search.setText(key.replace("\\", ""));
                    et_search.setSelection(et_search.getText().toString().length());
                }
                if (key.contains("%")) {
                    et_search.setText(key.replace("%", ""));
                    et_search.setSelection(et_search.getText().toString().length());
                }
            }
        });
    }

    /**
     * Reads the current search text into keywords, then shows the popup below toolbar_linear. The
     * popup keeps its text between openings because it is built only once.
     */
    private void showSearchPop() {
        keywords = et_search.getText().toString().trim();
        searchPopWin.showAsDropDown(root.findViewById(R.id.toolbar_linear));
        searchPopWin.update();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors the title-bar back button. On the category page it returns
        // to the first page and consumes the key; otherwise the default handling runs.
        boolean isConsumed = false;

        // Only the ACTION_DOWN of the back key is acted on here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (classifyScrollbar.getVisibility() == View.VISIBLE){
                classifyScrollbar.setVisibility(View.GONE);
                eventScrollbar.setVisibility(View.VISIBLE);
                isConsumed = true;
            }
        }
        if (!isConsumed) {
            isConsumed = super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }

    /**
     * One handler for the bound rows. Each case opens a picker whose result lands in a TextView,
     * changes the page, or submits. The picked texts are the form state that validateContent and
     * the submit case read later.
     */
    @OnClick({R.id.add_person,R.id.confilct_next,R.id.classify_town_linear,R.id.classify_type,R.id.paichusuo_current_unit_linear,
            R.id.jiaojin_current_unit_linear,R.id.fayuan_current_unit_linear,R.id.classify_current_unit_linear,R.id.submit_mediation,R.id.classify_village_linear,
            R.id.event_happened_time,R.id.btn_detail_back,R.id.conflict_type_linear,R.id.other_conflict_type_linear,
    R.id.ll_jfdj,R.id.ll_jlcd,R.id.ll_yjdj,R.id.ll_sjgm,R.id.ll_aqpg})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.btn_detail_back:
                if(classifyScrollbar.getVisibility()==View.VISIBLE){
                    classifyScrollbar.setVisibility(View.GONE);
                    eventScrollbar.setVisibility(View.VISIBLE);
                }else{
                    finish();
                }
                break;
            //选择当事人类型
            case R.id.conflict_type_linear:
                select(clurType,mediation_main_name);
                break;
            //选择事发时间
            case R.id.event_happened_time:
                // The picked date string goes straight into eventHappenedTime and is submitted
                // unchanged; validateContent only checks that it is not empty. Touching outside
                // does not close this dialog.
                View datePickerView = LayoutInflater.from(this).inflate(R.layout.activity_date_picker, null);
                AlertDialog selectTimeDialog = new AlertDialog.Builder(this).create();
                selectTimeDialog.show();
                // The custom view is set on the window after show(), once the AlertDialog has
                // installed its own layout, so the date picker replaces that layout.
                selectTimeDialog.getWindow().setContentView(datePickerView);
                selectTimeDialog.setCanceledOnTouchOutside(false);
                DatePicker picker = (DatePicker) datePickerView.findViewById(R.id.main_dp);
                picker.setDate(2017, 4);
                picker.setMode(DPMode.SINGLE);
                picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                    @Override
                    public void onDatePicked(String date) {
                        eventHappenedTime.setText(date);
                        selectTimeDialog.dismiss();
                    }
                });
                break;
                //--------------------------------------------------------事件规模-----------------------------------------------------
            case R.id.ll_sjgm:
                // Each grade case follows one pattern. It inflates select_list, shows its array in
                // a bottom sheet, writes the tapped label into the matching TextView and closes
                // the sheet. Cancel only closes, so an earlier choice stays in place.
                View sjgmView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView sjgm = (TextView) sjgmView.findViewById(R.id.select_classify);
                final Button sjgmCancel = (Button) sjgmView.findViewById(R.id.cancel);
                sjgm.setText("请选择");
                final RecyclerView sjgmRecyclerView = (RecyclerView) sjgmView.findViewById(R.id.rececycle);
                sjgmRecyclerView.setItemAnimator(new DefaultItemAnimator());
                sjgmRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                final ButtonSheetAdapter sjgmAdapter = new ButtonSheetAdapter(sjgmArray);
                sjgmRecyclerView.setAdapter(sjgmAdapter);
                final BottomSheetDialog sjgmDialog = new BottomSheetDialog(this);
                sjgmDialog.setContentView(sjgmView);
                sjgmDialog.show();
                sjgmCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sjgmDialog.dismiss();
                    }
                });
                sjgmAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        tvSjgm.setText(content);
                        sjgmDialog.dismiss();
                    }
                });
                break;
            //纠纷等级
            case  R.id.ll_jfdj:
                // The dispute-grade, intensity, warning and assessment cases below repeat the
                // ll_sjgm pattern, each with its own array and TextView. validateContent requires
                // them only for "mediate" users.
                View jfdjView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView jfdj = (TextView) jfdjView.findViewById(R.id.select_classify);
                final Button jfdjCancel = (Button) jfdjView.findViewById(R.id.cancel);
                jfdj.setText("请选择");
                final RecyclerView jfdjRecyclerView = (RecyclerView) jfdjView.findViewById(R.id.rececycle);
                jfdjRecyclerView.setItemAnimator(new DefaultItemAnimator());
                jfdjRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                final ButtonSheetAdapter jfdjAdapter = new ButtonSheetAdapter(jfdjArray);
                jfdjRecyclerView.setAdapter(jfdjAdapter);
                final BottomSheetDialog jfdjDialog = new BottomSheetDialog(this);
                jfdjDialog.setContentView(jfdjView);
                jfdjDialog.show();
                jfdjCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jfdjDialog.dismiss();
                    }
                });
                jfdjAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        tvJfdj.setText(content);
                        jfdjDialog.dismiss();
                    }
                });
                break;
                //激烈程度
            case R.id.ll_jlcd:
                View jlcdView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView jlcd = (TextView) jlcdView.findViewById(R.id.select_classify);
                final Button jlcdCancel = (Button) jlcdView.findViewById(R.id.cancel);
                jlcd.setText("请选择");
                final RecyclerView jlcdRecyclerView = (RecyclerView) jlcdView.findViewById(R.id.rececycle);
                jlcdRecyclerView.setItemAnimator(new DefaultItemAnimator());
                jlcdRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                final ButtonSheetAdapter jlcdAdapter = new ButtonSheetAdapter(jlcdArray);
                jlcdRecyclerView.setAdapter(jlcdAdapter);
                final BottomSheetDialog jlcdDialog = new BottomSheetDialog(this);
                jlcdDialog.setContentView(jlcdView);
                jlcdDialog.show();
                jlcdCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jlcdDialog.dismiss();
                    }
                });
                jlcdAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        tvJlcd.setText(content);
                        jlcdDialog.dismiss();
                    }
                });
                break;
            //预警等级
            case R.id.ll_yjdj:
                View yjdjView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView yjdj = (TextView) yjdjView.findViewById(R.id.select_classify);
                final Button yjdjCancel = (Button) yjdjView.findViewById(R.id.cancel);
                yjdj.setText("请选择");
                final RecyclerView yjdjRecyclerView = (RecyclerView) yjdjView.findViewById(R.id.rececycle);
                yjdjRecyclerView.setItemAnimator(new DefaultItemAnimator());
                yjdjRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                final ButtonSheetAdapter yjdjAdapter = new ButtonSheetAdapter(yjdjArray);
                yjdjRecyclerView.setAdapter(yjdjAdapter);
                final BottomSheetDialog yjdjDialog = new BottomSheetDialog(this);
                yjdjDialog.setContentView(yjdjView);
                yjdjDialog.show();
                yjdjCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        yjdjDialog.dismiss();
                    }
                });
                yjdjAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        tvYjdj.setText(content);
                        yjdjDialog.dismiss();
                    }
                });
                break;
            //案情评估
            case R.id.ll_aqpg:
                View aqpgView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView aqpg = (TextView) aqpgView.findViewById(R.id.select_classify);
                final Button aqpgCancel = (Button) aqpgView.findViewById(R.id.cancel);
                aqpg.setText("请选择");
                final RecyclerView aqpgRecyclerView = (RecyclerView) aqpgView.findViewById(R.id.rececycle);
                aqpgRecyclerView.setItemAnimator(new DefaultItemAnimator());
                aqpgRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                final ButtonSheetAdapter aqpgAdapter = new ButtonSheetAdapter(aqpgArray);
                aqpgRecyclerView.setAdapter(aqpgAdapter);
                final BottomSheetDialog aqpgDialog = new BottomSheetDialog(this);
                aqpgDialog.setContentView(aqpgView);
                aqpgDialog.show();
                aqpgCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        aqpgDialog.dismiss();
                    }
                });
                aqpgAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        tvAqpg.setText(content);
                        aqpgDialog.dismiss();
                    }
                });
                break;
            //---------------------------------------------------纠纷等级，预警等级，激烈程度--------------------------------
            //其它当事人
            case R.id.other_conflict_type_linear:
                // The fixed other party row uses the same type picker. Its caption is
                // litigant_name, and its choice becomes entry 0's OPPOSITETYPE in validateContent.
                select(otherClurType, litigant_name);
                break;
            //添加当事人
            case R.id.add_person:
                // Each tap adds one more party row under the fixed one; nothing in this code caps
                // the number of rows.
                final View addPersonView = inflater.inflate(R.layout.item_add_person, null);

                Log.i("jc",add_otherperson_linear.getChildCount()+"---");
                add_otherperson_linear.addView(addPersonView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                add_clur_type = (TextView) addPersonView.findViewById(R.id.other_clur_type);
                add_contact_person = (EditText) addPersonView.findViewById(R.id.other_contact_person);
                add_contact_number = (EditText) addPersonView.findViewById(R.id.other_contact_number);
                other_delete=(TextView)addPersonView.findViewById(R.id.other_delete);
                mediation_name=(TextView)addPersonView.findViewById(R.id.mediation_name);

                // The new row's views go in at the same index of each parallel list.
                // validateContent reads viewArrayList, typeArrayList and numberArrayList by that
                // shared index.
                deleteArrayList.add(other_delete);
                typeArrayList.add(add_clur_type);
                numberArrayList.add(add_contact_number);
                viewArrayList.add(add_contact_person);
                addArrayList.add(addPersonView);
                ligitNameArrayList.add(mediation_name);
                // Each row's delete and type picker act on that row, found by its view.
                {
                    other_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The index is looked up at click time because deleting an earlier row
                            // shifts later ones. With rows A, B, C, deleting A moves B from 1 to
                            // 0, so an index captured at creation would remove the wrong entries.
                            // Every list drops that same index, so they stay aligned.
                            int row = addArrayList.indexOf(addPersonView);
                            add_otherperson_linear.removeView(addPersonView);
                            deleteArrayList.remove(row);
                            viewArrayList.remove(row);
                            ligitNameArrayList.remove(row);
                            typeArrayList.remove(row);
                            numberArrayList.remove(row);
                            addArrayList.remove(row);
                        }
                    });

                    add_clur_type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row's caption is found the same way, so a type choice relabels
                            // the right row even after earlier rows were deleted.
                            select((TextView)view,ligitNameArrayList.get(addArrayList.indexOf(addPersonView)));
                        }
                    });
                }
                break;
            //下一步--切换到事件分类页面
            case R.id.confilct_next:
                // Switches to the category page without checking the first page; all checks wait
                // for submit.
                eventScrollbar.setVisibility(View.GONE);
                classifyScrollbar.setVisibility(View.VISIBLE);
                break;
            //选择乡镇
            case R.id.classify_town_linear:
                // townArray is empty until the town load succeeds, so the sheet is never opened on
                // an empty list.
                if(townArray.length<=0){
                    ToastUtil.showToast(this,"没有乡镇信息");
                    return;
                }
                View townVillageView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView select_vilageTown = (TextView) townVillageView.findViewById(R.id.select_classify);
                final Button townCancel = (Button) townVillageView.findViewById(R.id.cancel);
                select_vilageTown.setText("请选择");
                final RecyclerView townRecyclerView = (RecyclerView) townVillageView.findViewById(R.id.rececycle);
                townRecyclerView.setItemAnimator(new DefaultItemAnimator());
                townRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                final ButtonSheetAdapter townAdapter = new ButtonSheetAdapter(townArray);
                townRecyclerView.setAdapter(townAdapter);
                final BottomSheetDialog townVillageDialog = new BottomSheetDialog(this);
                townVillageDialog.setContentView(townVillageView);
                townVillageDialog.show();

                townCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        townVillageDialog.dismiss();
                    }
                });
                townAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position, String content) {
                        // A new town invalidates the village and the organisation, so both texts
                        // are cleared; validateContent fails until they are picked again. The
                        // position selects the town in mediteTownVillageBean because townArray was
                        // built in that list's order. Example: tapping the third town copies that
                        // town's village names into villageArray.
                        classifyTown.setText(content);
                        classifyVillage.setText("");
                        classify_current_unti.setText("");
                        villageArray=new String[mediteTownVillageBean.getData().getMedite_town_list().get(position).getMedite_village_list().size()];
                        for(int i=0;i<mediteTownVillageBean.getData().getMedite_town_list().get(position).getMedite_village_list().size();i++){
                            villageArray[i]=mediteTownVillageBean.getData().getMedite_town_list().get(position).getMedite_village_list().get(i).getMediate_village();
                        }
                        townVillageDialog.dismiss();
                    }
                });
                break;
            //选择村委会
            case R.id.classify_village_linear:
                // Empty until a town has been picked, or when the picked town has no villages.
                if(villageArray.length<=0){
                    ToastUtil.showToast(this,"没有社区信息");
                    return;
                }
                View villageView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView select_Village = (TextView) villageView.findViewById(R.id.select_classify);
                final Button villageCancel = (Button) villageView.findViewById(R.id.cancel);
                select_Village.setText("请选择");
                final RecyclerView villageRecyclerView = (RecyclerView) villageView.findViewById(R.id.rececycle);
                villageRecyclerView.setItemAnimator(new DefaultItemAnimator());
                villageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                final ButtonSheetAdapter villageAdapter = new ButtonSheetAdapter(villageArray);
                villageRecyclerView.setAdapter(villageAdapter);
                final BottomSheetDialog villageDialog = new BottomSheetDialog(this);
                villageDialog.setContentView(villageView);
                villageDialog.show();
                villageCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        villageDialog.dismiss();
                    }
                });
                villageAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        // Changing the village also clears the organisation, because the
                        // organisation query depends on the village.
                        classifyVillage.setText(content);
                        classify_current_unti.setText("");
                        villageDialog.dismiss();
                    }
                });
                break;
            //选择事件分类列表
            case R.id.classify_type:
                // Opens the category sheet over classifyArray, which stays empty if the category
                // load failed.
                View classifyView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
                TextView select_classify = (TextView) classifyView.findViewById(R.id.select_classify);
                final Button cancel = (Button) classifyView.findViewById(R.id.cancel);
                select_classify.setText("请选择村委会");
                RecyclerView recyclerView = (RecyclerView) classifyView.findViewById(R.id.rececycle);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                final ButtonSheetAdapter adapter = new ButtonSheetAdapter(classifyArray);
                recyclerView.setAdapter(adapter);
                final BottomSheetDialog classifyDialog = new BottomSheetDialog(this);
                classifyDialog.setContentView(classifyView);
                classifyDialog.show();

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        classifyDialog.dismiss();
                    }
                });
                adapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {

                        classifyType.setText(content);
                        // Exact category labels decide which follow-up row is visible. "普通民商事纠纷"
                        // shows the police row, "交通事故" the traffic row and "法院诉调对接" the court row,
                        // while any other label hides all three. Hidden rows are coded 0 on
                        // submit, so the visibility set here decides which code carries a choice.
                        if(content.equals("普通民商事纠纷")){
                            paichusuoLinear.setVisibility(View.VISIBLE);
                            jiaojingdaduiLinear.setVisibility(View.GONE);
                            fayuanLinear.setVisibility(View.GONE);
                        }else if(content.equals("交通事故")){
                            jiaojingdaduiLinear.setVisibility(View.VISIBLE);
                            paichusuoLinear.setVisibility(View.GONE);
                            fayuanLinear.setVisibility(View.GONE);
                        }else if(content.equals("法院诉调对接")){
                            paichusuoLinear.setVisibility(View.GONE);
                            jiaojingdaduiLinear.setVisibility(View.GONE);
                            fayuanLinear.setVisibility(View.VISIBLE);
                        }else{
                            paichusuoLinear.setVisibility(View.GONE);
                            jiaojingdaduiLinear.setVisibility(View.GONE);
                            fayuanLinear.setVisibility(View.GONE);
                        }
                        classifyDialog.dismiss();
                    }
                });
                break;
            //派出所是否处理
            case R.id.paichusuo_current_unit_linear:
                // These three pickers also set istrue and clear the chosen organisation, since
                // istrue is part of the organisation query.
                selectYesOrNo(pachusuoText);
                break;
            //交警大队是否处理
            case R.id.jiaojin_current_unit_linear:
                selectYesOrNo(jiaojinText);
                break;
            //法院诉调对接
            case R.id.fayuan_current_unit_linear:
                selectSuDiaoPlace(fayuanText,suDiaoDuijieArray);
                break;
            //选择组织协调机构
            case R.id.classify_current_unit_linear:
                // The organisation list depends on the place, so the town and village must be
                // picked first. The category and istrue are sent as they stand, and the category
                // may still be empty.
                if(TextUtils.isEmpty(classifyTown.getText().toString()) || TextUtils.isEmpty(classifyVillage.getText().toString()) ){
                    ToastUtil.showToast(this,"请选择事发所在地");
                    return;
                }
                ConflictJigouModel conflictJigouModel=new ConflictJigouModel(this);
                conflictJigouModel.getConflictJigouModel(String.valueOf(istrue), classifyType.getText().toString(), classifyTown.getText().toString(), classifyVillage.getText().toString(), new IBaseResultListener<ResultJigouBean>() {
                    @Override
                    public void onLoadSuccess(ResultJigouBean resultJigouBean) {
                        if(resultJigouBean.isSucc()){
                            // Ids and display names are copied into two arrays at the same index,
                            // so the sheet position of a tapped name also gives its id.
                            final String[] GuidArray=new String[resultJigouBean.getData().size()];
                            final String[] Mediate_mechanismArray=new String[resultJigouBean.getData().size()];
                            for(int i=0;i<GuidArray.length;i++){
                                GuidArray[i]=resultJigouBean.getData().get(i).getGuid();
                                Mediate_mechanismArray[i]=resultJigouBean.getData().get(i).getMediate_mechanism();
                            }


                            View jigouView = LayoutInflater.from(ConflictMediationActivity.this).inflate(R.layout.select_list, null);
                            TextView select_classify = (TextView) jigouView.findViewById(R.id.select_classify);
                            final Button jiGoucancel = (Button) jigouView.findViewById(R.id.cancel);
                            select_classify.setText("请选择组织协调机构");
                            RecyclerView jiGourecyclerView = (RecyclerView) jigouView.findViewById(R.id.rececycle);
                            jiGourecyclerView.setItemAnimator(new DefaultItemAnimator());
                            jiGourecyclerView.setLayoutManager(new LinearLayoutManager(ConflictMediationActivity.this, LinearLayoutManager.VERTICAL, false));
                            final ButtonSheetAdapter jiGouadapter = new ButtonSheetAdapter(Mediate_mechanismArray);
                            jiGourecyclerView.setAdapter(jiGouadapter);
                            final BottomSheetDialog jigouDialog = new BottomSheetDialog(ConflictMediationActivity.this);
                            jigouDialog.setContentView(jigouView);
                            jigouDialog.show();

                            jiGoucancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    jigouDialog.dismiss();
                                }
                            });
                            jiGouadapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(final int position, String content) {
                                    // The visible unit text, DEPTID and DEPTNAME are set together
                                    // here. The town, village, yes/no and court pickers clear only
                                    // the text, which makes validateContent demand a new pick, and
                                    // that pick overwrites both ids.
                                    classify_current_unti.setText(Mediate_mechanismArray[position]);
                                    DEPTID=GuidArray[position];
                                    DEPTNAME=Mediate_mechanismArray[position];
                                    jigouDialog.dismiss();
                                }
                            });
                        }else {
                            // A non-success response shows the server's message and leaves the
                            // earlier choice as it was.
                            ToastUtil.showToast(ConflictMediationActivity.this, resultJigouBean.getMsg());
                        }
                    }

                    @Override
                    public void onLoadFailed(String error) {
                        ToastUtil.showToast(ConflictMediationActivity.this, ""+error);
                    }
                });
                break;

            //提交
            case R.id.submit_mediation:
                // validateContent must run first: it shows the first missing-field toast and also
                // builds litigantJson, which submitMessage reads below.
                if(!validateContent()){
                    return;
                }
                // Only the exact label "个人" gives 1; "企业" and an unpicked, empty type both give 2.
                int type = 1;
                if(clurType.getText().toString().equals("个人")){
                    type=1;
                }else {
                    type=2;
                }
                int isPaiChusuo,isBig,isFaYuan;
                // Each follow-up row gives 0 when hidden, 1 when "否" was chosen and 2 otherwise,
                // including when nothing was picked. Example: category "交通事故" with "是" picked
                // gives isPaiChusuo 0, isBig 2 and isFaYuan 0.
                if(paichusuoLinear.getVisibility()==View.VISIBLE){
                    if(pachusuoText.getText().toString().equals("否")){
                        isPaiChusuo=1;
                    }else {
                        isPaiChusuo=2;
                    }
                }else {
                    isPaiChusuo=0;
                }
                if(jiaojingdaduiLinear.getVisibility()==View.VISIBLE){
                    if(jiaojinText.getText().toString().equals("否")){
                        isBig=1;
                    }else {
                        isBig=2;
                    }
                }else {
                    isBig=0;
                }
                // The court venue row uses the venue picker's coding: "乡镇法庭" 1, otherwise 2.
                if(fayuanLinear.getVisibility()==View.VISIBLE){
                    if(fayuanText.getText().toString().equals("乡镇法庭")){
                        isFaYuan=1;
                    }else {
                        isFaYuan=2;
                    }
                }else {
                    isFaYuan=0;
                }
                ConflictMediationModel mediationModel=new ConflictMediationModel(this);
                // A photo deleted in the grid leaves the upload list too.
                for (int i = fileArrayList.size() - 1; i >= 0; i--) if (!imagesList.contains(fileArrayList.get(i).getAbsolutePath())) fileArrayList.remove(i);
                // The arguments are positional, so their order must match submitMessage. The fixed
                // text "现场基层组织" sits between the village and isBig, and the five grade texts
                // follow the court code. For users other than "mediate" the grade texts may be
                // empty.
                mediationModel.submitMessage(type, contactPerson.getText().toString(), contactIdNumber.getText().toString(), contactNumber.getText().toString(),eventHappenedTime.getText().toString(), classifyType.getText().toString(), classifyTown.getText().toString(), classifyVillage.getText().toString(),"现场基层组织",isBig,editContent.getText().toString(), litigantJson, DEPTID, DEPTNAME,String.valueOf(isPaiChusuo) , String.valueOf(isFaYuan),tvSjgm.getText().toString(),tvJlcd.getText().toString(),tvJfdj.getText().toString(),tvYjdj.getText().toString(),tvAqpg.getText().toString() ,fileArrayList, new IBaseResultListener<String>() {
                    @Override
                    public void onLoadSuccess(String result) {
                       try {
                           // Success is detected by the substring "提交成功" anywhere in the response.
                           // Any other response text is shown raw, and the form stays open for
                           // another try. Both branches post to the UI thread, so the toast and
                           // finish() run there.
                           if(result.contains("提交成功")){
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       ToastUtil.showToast(ConflictMediationActivity.this,"尊敬的用户，您的调解申请已受理，调解机构工作人员将于3个工作日内与您取得联系，敬请保持电话畅通或关注“吴江法务”平台推送信息，感谢您的配合");
                                       finish();
                                   }
                               });
                           }else {
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       ToastUtil.showToast(ConflictMediationActivity.this,result);
                                   }
                               });
                           }
                       }catch (Exception e){
                           e.printStackTrace();
                       }
                    }

                    @Override
                    public void onLoadFailed(String error) {
                        // A failed call only reports "提交失败", and everything entered stays in
                        // place.
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(ConflictMediationActivity.this,"提交失败");
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns false at the first missing field, with one toast naming it. Checks run in this
     * order: the five grade fields (only for "mediate" users), the fixed other party name, the
     * applicant name, the phone, the date, town and village, the organisation, then the summary
     * length. On success it also rebuilds litigantArrayList and litigantJson.
     */
    public boolean validateContent(){
        if(SharePrefManager.getAppUserType().equals("mediate")){
            if(TextUtils.isEmpty(tvSjgm.getText().toString())){
                ToastUtil.showToast(this,"请选择事件规模");
                return false;
            }
            if(TextUtils.isEmpty(tvJfdj.getText().toString())){
                ToastUtil.showToast(this,"请选择纠纷等级");
                return false;
            }
            if(TextUtils.isEmpty(tvJlcd.getText().toString())){
                ToastUtil.showToast(this,"请选择激烈程度");
                return false;
            }
            if(TextUtils.isEmpty(tvYjdj.getText().toString())){
                ToastUtil.showToast(this,"请选择预警等级");
                return false;
            }
            if(TextUtils.isEmpty(tvAqpg.getText().toString())){
                ToastUtil.showToast(this,"请选择案情评估");
                return false;
            }
        }
        if(TextUtils.isEmpty(otherContactPerson.getText().toString())){
            ToastUtil.showToast(this,"请输入其他当事人姓名");
            return false;
        }else if(TextUtils.isEmpty(contactPerson.getText().toString())){
            ToastUtil.showToast(this,"请输入当事人姓名");
            return false;
        }
        else if(TextUtils.isEmpty(contactNumber.getText().toString())){
            ToastUtil.showToast(this,"请输入联系电话");
            return false;
        }else if(TextUtils.isEmpty(eventHappenedTime.getText().toString())){
            ToastUtil.showToast(this,"请输入事发日期");
            return false;
        }else if(TextUtils.isEmpty(classifyTown.getText().toString()) || TextUtils.isEmpty(classifyVillage.getText().toString()) ){
            ToastUtil.showToast(this,"请选择事发所在地");
            return false;
        }else if(TextUtils.isEmpty(classify_current_unti.getText().toString())){
            ToastUtil.showToast(this,"请选择组织机构");
            return false;
        }
        else if(editContent.getText().toString().length()<10){
            ToastUtil.showToast(this,"事件摘要描述不得低于10字");
            return false;
        }else {
            // The fixed other party always becomes entry 0. Its type is "1" only for the exact
            // label "个人", so an unpicked type gives "2".
            litigantArrayList=new ArrayList<>();
            LitigantBean litigantBean=new LitigantBean();
            litigantBean.setOPPOSITENAME(otherContactPerson.getText().toString());
            if(otherClurType.getText().toString().equals("个人")){
                litigantBean.setOPPOSITETYPE("1");
            }else {
                litigantBean.setOPPOSITETYPE("2");
            }
            litigantBean.setOPPOSITEPHONE(otherContactNumber.getText().toString());
            litigantArrayList.add(litigantBean);
            // Added rows follow in display order. A row with an empty name stops the check, while
            // its phone may be empty and is sent as it is.
            for (int i = 0; i <viewArrayList.size() ; i++) {
                if(viewArrayList.get(i).getText().toString().length()<=0){
                    ToastUtil.showToast(this,"请输入当事人姓名");
                    return false;
                }
                LitigantBean addedLitigantBean=new LitigantBean();
                if(typeArrayList.get(i).getText().toString().equals("个人")){
                    addedLitigantBean.setOPPOSITETYPE("1");
                }else {
                    addedLitigantBean.setOPPOSITETYPE("2");
                }
                addedLitigantBean.setOPPOSITENAME(viewArrayList.get(i).getText().toString());
                addedLitigantBean.setOPPOSITEPHONE(numberArrayList.get(i).getText()+"");
                litigantArrayList.add(addedLitigantBean);
            }
            Gson gson=new Gson();
            // Gson writes the list in order; the submit case passes this string as the litigant
            // argument.
            litigantJson=gson.toJson(litigantArrayList);
            return true;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The marker is recognised by its string value, not by its position.
        if (imagesList.get(position).equals(R.drawable.add_photo + "")) {
            //上传图片
            view.findViewById(R.id.image_delete).setVisibility(View.GONE);
            selectPhoto();
        } else {
            //点击时删除图标要隐藏
            if (view.findViewById(R.id.image_delete).getVisibility()==View.VISIBLE) {
                // A tap on a photo whose delete icon is showing only hides the icon, which cancels
                // the long press.
                view.findViewById(R.id.image_delete).setVisibility(View.GONE);

            }else {
                //跳到图片浏览模式
                Intent intent = new Intent(this, GridViewDetailImageActivity.class);
                // The viewer receives the photo's path string under "path".
                intent.putExtra("path", imagesList.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.scale_in, R.anim.scale_exit);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or gallery return changes nothing; the photo lists grow only on
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    // picFile already names the camera's output file, set in selectPhoto before
                    // launch or restored in onCreate. It is passed to FileManager.compressPicture,
                    // and the returned bitmap is kept in picBitmap.
                    picBitmap = FileManager.compressPicture(this, picFile);
                    fileArrayList.add(picFile);
                    updateGridView();
                    break;
                case LOCAL_PHOTO:
                    // The gallery result's Uri is turned into a file path by UriUtil, and picFile
                    // is replaced by a File built from that path, so updateGridView shows the
                    // gallery path.
                    Uri uri = data.getData();

                    String picPath = UriUtil.getPathByUri4kitkat(this, uri);//相册路径
                    picFile = FileManagerUtils.createNewFile(picPath);

                    picBitmap = FileManager.compressPicture(this, picFile);
                    fileArrayList.add(picFile);
                    updateGridView();
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Adds picFile's path before the marker, enlarges the grid once it holds four photos, redraws
     * the grid, and updates the photo count.
     */
    public void updateGridView(){
        //扩充图片路经
        if(imagesList.size()>0) {
            // Inserting at size-1 keeps the marker last.
            imagesList.add(imagesList.size() - 1, picFile.getAbsolutePath());
        }else {
            imagesList.add(picFile.getAbsolutePath());
        }
        //超过3个照片就换行显示
        if (imagesList.size() > 4){
            // The size counts the marker, so size 5 means four photos. From then on the grid gets
            // a fixed height of 475 pixels and the screen width minus 20.
            Log.i("jc", "imagesList.size()>3");
              LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(gridViewWidth-20,475);
            imageGridView.setLayoutParams(layoutParams);
        }
        //更新界面
        galleryAdapter.notifyDataSetChanged();
        // The count subtracts 1 for the marker: [p1, p2, marker] shows 2.
        total_phone_number.setText(String.format(getResources().getString(R.string.total_photo_number),imagesList.size()-1));
    }

    /**
     * Opens the camera/gallery chooser unless five photos are already in the grid.
     */
    public void selectPhoto() {

        // The marker counts in the size. With five photos the size is 6 and the toast shows; with
        // four it is 5, so a fifth may be added.
        if(imagesList.size()>5){
            ToastUtil.showToast(ConflictMediationActivity.this,"最多上传5张照片");
        }else {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_upload_photos_layout, null);
            uploadDialog = new AlertDialog.Builder(this).create();
            uploadDialog.show();
            uploadDialog.getWindow().setContentView(view);
            uploadDialog.setCanceledOnTouchOutside(false);
            Button takePhoto = (Button) view.findViewById(R.id.take_photo);
            Button localPhoto = (Button) view.findViewById(R.id.local_photo);

            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The camera writes to picFile through EXTRA_OUTPUT, so for TAKE_PHOTO
                    // onActivityResult reads picFile, not the result Intent. picFile is assigned
                    // before launch for that reason.
                    Intent tIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    picFile = FileManagerUtils.createNewFile();
                    tIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
                    startActivityForResult(tIntent, TAKE_PHOTO);
                    uploadDialog.dismiss();
                }
            });

            localPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asks an app that opens JPEG content for one image; the result's Uri is
                    // handled under LOCAL_PHOTO.
                    Intent iconIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    iconIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    iconIntent.setType("image/jpeg");
                    startActivityForResult(iconIntent, LOCAL_PHOTO);
                    uploadDialog.dismiss();
                }
            });
        }
    }

    /**
     * Shared type picker for the applicant, the fixed other party and each added row. It writes
     * the chosen typeArray label into textView and relabels the row's caption, so the name field
     * reads as a person or a company.
     */
    public void select(final TextView textView, final TextView mediation_name) {
        View otherView = LayoutInflater.from(this).inflate(R.layout.select_type_list, null);
        RecyclerView recyclerView = (RecyclerView) otherView.findViewById(R.id.rececycle);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ButtonSheetAdapter adapter = new ButtonSheetAdapter(typeArray);
        recyclerView.setAdapter(adapter);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(otherView);
        dialog.show();
        adapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                textView.setText(content);
                // The caption texts keep their trailing spaces as written.
                if(content.equals("个人")){
                    mediation_name.setText("当 事 人 ");
                }else {
                    mediation_name.setText("企业名称 ");
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Yes/no sheet used by the police and traffic rows. It writes the label and updates istrue,
     * which the organisation query sends.
     */
    public void selectYesOrNo(final TextView textView){
        final View selectYesOrNoView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
        RecyclerView yesOrNoRecyclerView = (RecyclerView) selectYesOrNoView.findViewById(R.id.rececycle);
        yesOrNoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        yesOrNoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final Button selectYesOrNoCancel = (Button) selectYesOrNoView.findViewById(R.id.cancel);
        ButtonSheetAdapter yesOrNoadapter = new ButtonSheetAdapter(yesOrNoArray);
        yesOrNoRecyclerView.setAdapter(yesOrNoadapter);
        final BottomSheetDialog yesOrNoDialog = new BottomSheetDialog(this);
        yesOrNoDialog.setContentView(selectYesOrNoView);
        yesOrNoDialog.show();

        yesOrNoadapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                textView.setText(content);
                // istrue follows the same coding as the submit codes: "否" gives 1 and "是" gives 2.
                if(content.equals("否")){
                    istrue=1;
                }else {
                    istrue=2;
                }
                // The organisation was looked up with the old istrue, so its text is cleared and
                // validateContent asks for a new choice.
                classify_current_unti.setText("");
                yesOrNoDialog.dismiss();
            }
        });

        selectYesOrNoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesOrNoDialog.dismiss();
            }
        });
    }
    /**
     * Court venue sheet over the given array. It writes the label, sets istrue ("乡镇法庭" gives 1,
     * otherwise 2) and clears the organisation text, for the same reason as selectYesOrNo.
     */
    public void selectSuDiaoPlace(final TextView textView,String []array){
        final View suDiaoView = LayoutInflater.from(this).inflate(R.layout.select_list, null);
        RecyclerView suDiaoRecyclerView = (RecyclerView) suDiaoView.findViewById(R.id.rececycle);
        suDiaoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        suDiaoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final Button suDiaoCancel = (Button) suDiaoView.findViewById(R.id.cancel);
        ButtonSheetAdapter suDiaoadapter = new ButtonSheetAdapter(array);
        suDiaoRecyclerView.setAdapter(suDiaoadapter);
        final BottomSheetDialog suDiaoDialog = new BottomSheetDialog(this);
        suDiaoDialog.setContentView(suDiaoView);
        suDiaoDialog.show();

        suDiaoadapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                textView.setText(content);
                if(content.equals("乡镇法庭")){
                    istrue=1;
                }else {
                    istrue=2;
                }
                classify_current_unti.setText("");
                suDiaoDialog.dismiss();
            }
        });

        suDiaoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                suDiaoDialog.dismiss();
            }
        });
    }
    /**
     * Working references to the views of the most recently added row, reassigned on each
     * add-person click.
     */
    private TextView other_delete,mediation_name;
    private EditText add_contact_person,add_contact_number;

    /**
     * File is Serializable, so picFile survives recreation under the "picFile" key that onCreate
     * reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("picFile", picFile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Request codes for startActivityForResult. They are final and set from constants, so they
     * count as constant expressions and can serve as case labels in onActivityResult.
     */
    private final int TAKE_PHOTO = 1, LOCAL_PHOTO = 2;
}
