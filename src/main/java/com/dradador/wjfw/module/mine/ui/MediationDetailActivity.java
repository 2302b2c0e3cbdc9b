/*
 * Shows one mediation case for reading only. Two form posts to the same details endpoint fill it:
 * initView fills the party fields and a list of opposing parties, and initData fills a list of
 * mediation sessions. Each list view gets an adapter right after its request is sent, and the
 * response callback later fills the shared list, passes it to the adapter and resizes the list
 * view. The scroll and touch listeners set in onCreate toggle flags on the custom scroll view and
 * on both custom list views, depending on where each list sits and whether it rests at an end.
 * Back opens StartUI in a new task when StartUI.instance is null.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.MDTJ;
import com.dradador.wjfw.module.mine.bean.PersonOtherNameBean;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.dradador.wjfw.utils.UIUtils;
import com.dradador.wjfw.utils.UrlUtil;
import com.dradador.wjfw.widget.MyListView;
import com.dradador.wjfw.widget.MyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediationDetailActivity extends BaseActivity {
    @BindView(R.id.listScrollView)
    MyScrollView listScrollView;

    @BindView(R.id.litigant_name)
    TextView litigantName;
    @BindView(R.id.litigant_number)
    TextView litigantNumber;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.happend_time)
    TextView happendTime;
    @BindView(R.id.happend_place)
    TextView happendPlace;
    @BindView(R.id.first_content)
    EditText firstContent;

    @BindView(R.id.ll_othername)
    LinearLayout llOtherName;
    @BindView(R.id.lv_otherName)
    MyListView lvOtherName;
    @BindView(R.id.other_name1)
    TextView otherName1;
    @BindView(R.id.other_name2)
    TextView otherName2;

    @BindView(R.id.lv_item)
    MyListView lvItem;


    @BindView(R.id.mediation_jigou)
    TextView mediationJigou;


    @BindView(R.id.tv_desc)
    TextView tvDesc;

    private boolean listview1Scroll = true,listview2Scroll = false;

    private List<MDTJ> list;
    private  List<PersonOtherNameBean> nameBeanList;

    private OKManager mOKManager = OKManager.getInstance();
    private String url = UrlUtil.http("api/Mediate/MediateDetails");
    /**
     * Request form. initView and initData each build a new map with the same six fields, rather
     * than editing the map already passed to the earlier call.
     */
    private HashMap<String, String> mForm;

    String guid = "";
    int types = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView and initData run, because both put guid into their request forms. A
        // missing extra gives null.
        guid= getIntent().getStringExtra("guid");
        types= getIntent().getIntExtra("type",0);

        setContentView(R.layout.activity_conflict_detail_third_finish);
        ButterKnife.bind(this);
        setTitle("矛盾调解");


        // initView must run first because it creates list, which initData passes to MyAdapter and
        // appends to. nameBeanList is only created in initData, so initView's OtherNameAdapter
        // starts with null and shows zero rows until setList is called.
        initView();
        initData();

        // Both lists are made non-focusable and each is given the outer scroll view, whose flags
        // the listeners below switch.
        lvOtherName.setFocusable(false);
        lvOtherName.setScrollView(listScrollView);
        lvItem.setFocusable(false);
        lvItem.setScrollView(listScrollView);

        lvOtherName.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // This check runs only once a drag or fling has stopped.
                    case SCROLL_STATE_IDLE:
                        //只有滚动到底部的时候才给他滑动, 也就是列表全部显示出来
                        if (view.getLastVisiblePosition() == view.getCount()-1) {
                            // Both flags go false once the other-party list comes to rest with its
                            // last row visible. For example, with 5 rows the last visible position
                            // 4 equals count minus 1.
                            lvOtherName.setNotAllowParentScroll(false);
                            listScrollView.setAllowChildViewScroll(false);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        lvItem.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        //listview2第一位在屏幕中重现, 因为listview2一直在往下滑, 只要第一位被看到了, 说明可以滑到了顶部了
                        if (view.getFirstVisiblePosition() == 0) {
                            // When the session list comes to rest with row 0 visible, both flags
                            // are cleared. requestDisallowInterceptTouchEvent(true) on the scroll
                            // view then sets its own disallow-intercept flag and passes the
                            // request up to its parents.
                            listScrollView.setAllowChildViewScroll(false);
                            lvItem.setNotAllowParentScroll(false);
                            listScrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        listScrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // getLocationOnScreen fills index 0 with x and index 1 with y, so only index 1 is
                // compared below. For example, a scroll view top at y=240 and an lvItem top at
                // y=240 take the first branch.
                int[] listview2location = new int[2];
                lvItem.getLocationOnScreen(listview2location);
                int[] scrollViewLocation = new int[2];
                listScrollView.getLocationOnScreen(scrollViewLocation);
                //getLocationOnScreen()获得view在屏幕上的坐标,
                //如果listview2的顶点y轴坐标和listScrollView的顶点y轴坐标一样, 说明listview2滑到了ScrollView的顶部
                //此时设置Listview2控件不拦截点击事件 && ScrollView可以继续滑动
                if (listview2location[1] == scrollViewLocation[1] ) {
                    // The session list is tested first, so if both lists were level with the
                    // scroll view's top, only this branch would run.
                    lvItem.setNotAllowParentScroll(true);
                    listScrollView.setAllowChildViewScroll(true);
                } else {
                    int[] listview1location = new int[2];
                    lvOtherName.getLocationOnScreen(listview1location);
                    // Runs only when lvItem is not level, and applies the same test to
                    // lvOtherName. If neither list is level, only the scroll view's flag is
                    // cleared, and both lists keep their last flag values.
                    if (listview1location[1] == scrollViewLocation[1]){
                        listScrollView.setAllowChildViewScroll(true);
                        lvOtherName.setNotAllowParentScroll(true);
                    }else {
                        listScrollView.setAllowChildViewScroll(false);
                    }

                }
            }


        });
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity receives only touches that no view consumed. DOWN clears the scroll view's
        // flag and UP sets it, and returning false leaves every event unhandled.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                listScrollView.setAllowChildViewScroll(false);
                break;
            case MotionEvent.ACTION_UP:

                listScrollView.setAllowChildViewScroll(true);
                break;
        }
        return false;
    }

    /**
     * Posts the details request a second time and builds one MDTJ row per entry of
     * data.mediateprocesslist. The adapter is set on lvItem right after sending, so the list shows
     * whatever list holds until the callback appends rows and calls setmList with that same list
     * object.
     */
    private void initData() {

        nameBeanList = new ArrayList<PersonOtherNameBean>();

        mForm = new HashMap<>();
        mForm.put("Guid", guid); //调解纠纷Guid
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("UserType", "net");
        mForm.put("DataSource", "1");
        mForm.put("AreaId", "DradaDor");
        mForm.put("EncryptPass", "123456");
        mOKManager.sendComplexForm(url, mForm, new OKManager.Func4() {
            @Override
            public List<MDTJ> onResponse(JSONObject t) {
                try {
                    // A missing key makes getJSONObject, getJSONArray or getString throw
                    // JSONException. The catch logs it and returns null, so rows appended before
                    // the failure stay in list, but setmList and the resize are skipped.
                    JSONArray processList = t.getJSONObject("data").getJSONArray("mediateprocesslist");
                    for (int i = 0; i< processList.length(); i++){
                        JSONObject process = processList.getJSONObject(i);

                        String partyadvocate = process.getString("Partyadvocate");
                        String orgpersonname = process.getString("Orgpersonname");
                        String mediatedate = process.getString("Mediatedate");
                        String mediatecent = process.getString("Mediatecent");
                        String mediateaddress = process.getString("Mediateaddress");
                        String deptname = process.getString("Deptname");

                        MDTJ mdtj = new MDTJ(partyadvocate,orgpersonname,mediatedate,mediatecent,mediateaddress,deptname);

                        list.add(mdtj);
                    }
                    adapter.setmList(list);
                    UIUtils.setListViewHeightBasedOnChildren(lvItem);
                    return list;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });

        // The adapter holds the same list instance that the callback appends to, so the later
        // setmList(list) call chiefly triggers notifyDataSetChanged.
        adapter = new MyAdapter(list);
        lvItem.setAdapter(adapter);
        UIUtils.setListViewHeightBasedOnChildren(lvItem);
    }
    MyAdapter adapter ;
    /**
     * Hides the description and the other-name block, makes the first content box unfocusable and
     * creates list. It then posts the details request, whose callback fills the party text fields
     * and collects the Oppositeinfo string of each entry of data.mediatepartylist into
     * nameBeanList.
     */
    private void initView() {
        tvDesc.setVisibility(View.GONE);
        firstContent.setFocusable(false);
        llOtherName.setVisibility(View.GONE);

        list = new ArrayList<MDTJ>();

        mForm = new HashMap<>();
        mForm.put("Guid", guid); //调解纠纷Guid
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("UserType", "net");
        mForm.put("DataSource", "1");
        mForm.put("AreaId", "DradaDor");
        mForm.put("EncryptPass", "123456");
        mOKManager.sendComplexForm(url, mForm, new OKManager.Func4() {
            @Override
            public List<PersonOtherNameBean> onResponse(JSONObject t) {
                Log.e("TTTTTT",t.toString());
                try {
                        // All six strings are read before any setText call, so one missing key
                        // leaves every field unset. A missing mediatepartylist only skips the name
                        // list.
                        JSONObject jsonObject = t.getJSONObject("data");
                        String name = jsonObject.getString("Personname");
                        String phone = jsonObject.getString("Personphone");
                        String desc = jsonObject.getString("Eventdescription");
                        String time = jsonObject.getString("Incidentdate");
                        String tjjg = jsonObject.getString("DeptName");
                        String address = jsonObject.getString("Placeaddress");

                        litigantNumber.setText(phone);
                        litigantName.setText(name);
                        happendTime.setText(time);
                        happendPlace.setText(address);
                        firstContent.setText(desc);
                        mediationJigou.setText(tjjg);
                        JSONArray jsonArray = jsonObject.getJSONArray("mediatepartylist");

                        for (int i = 0;i<jsonArray.length();i++){
                            JSONObject party = jsonArray.getJSONObject(i);
                            String otherNames = party.getString("Oppositeinfo");
                            PersonOtherNameBean nameBean = new PersonOtherNameBean(otherNames);
                            nameBeanList.add(nameBean);
                        }
                        nameAdapter.setList(nameBeanList);
                        UIUtils.setListViewHeightBasedOnChildren(lvOtherName);
                        return nameBeanList;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return  null;
            }
        });
        // nameBeanList is still null here because initData has not run yet. getCount treats null
        // as zero rows.
        nameAdapter = new OtherNameAdapter(nameBeanList);
        lvOtherName.setAdapter(nameAdapter);
        UIUtils.setListViewHeightBasedOnChildren(lvOtherName);

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is taken over only when StartUI.instance is null. Otherwise the default key
            // handling runs.
            if (StartUI.instance == null) {
                Intent intent = new Intent(this, StartUI.class);
                // CLEAR_TASK together with NEW_TASK clears the current task before StartUI starts,
                // so this activity is not left behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * Row adapter for mediation sessions. getCount follows mList, while getView reads rows from
     * the activity's list field.
     */
    public class MyAdapter extends BaseAdapter {

        private List<MDTJ> mList;

        public void setmList(List<MDTJ> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }

        public MyAdapter(List<MDTJ> mList) {
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return mList != null ? mList.size() : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;

            // Rows are recycled. A new row is inflated once, its child views are looked up and
            // stored in a holder set as the view's tag, and later calls for other positions reuse
            // it.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.activity_conflict_second_include, null);
                holder = new ViewHolder();
                holder.tvJiGou = (TextView) view
                        .findViewById(R.id.litigant_second_jiogu);
                holder.tvXtr = (TextView) view
                        .findViewById(R.id.litigant_second_person);
                holder.tvTime = (TextView) view
                        .findViewById(R.id.litigant_second_plan_time);
                holder.tvPoint = (TextView) view
                        .findViewById(R.id.litigant_second_plan_place);
                holder.tvHow = (TextView) view.findViewById(R.id.litigant_second_isOrNot);
                holder.etContent = (EditText) view.findViewById(R.id.second_content);

                holder.tvDesc = (TextView) view.findViewById(R.id.tv_desc);
                // Set only when the row is inflated. Recycled rows keep these settings because
                // nothing else changes them.
                holder.tvDesc.setVisibility(View.GONE);
                holder.etContent.setFocusable(false);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Takes the row from the activity's list field. That field is the same object given to
            // setmList by initData's callback.
            MDTJ mdtj = list.get(i);

            String jigou = mdtj.getDeptname();
            String xtr = mdtj.getOrgpersonname();
            String didian = mdtj.getMediateaddress();
            String how = mdtj.getMediatecent();
            String time = mdtj.getMediatedate();
            String content = mdtj.getPartyadvocate();

            holder.tvJiGou.setText(jigou);
            holder.tvXtr.setText(xtr);
            holder.tvPoint.setText(didian);
            holder.tvTime.setText(time);
            holder.tvHow.setText(how);
            holder.etContent.setText(content);

            return view;
        }

        class ViewHolder {
            TextView tvDesc,tvJiGou, tvXtr, tvPoint, tvTime, tvHow;
            EditText etContent;
        }
    }

    /**
     * One text row per opposing party, showing its Oppositeinfo string. It uses the same
     * holder-based view reuse as MyAdapter.
     */
    public class OtherNameAdapter extends BaseAdapter{
        private List<PersonOtherNameBean> list;

        public void setList(List<PersonOtherNameBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public OtherNameAdapter(List<PersonOtherNameBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list, as at construction from initView, gives zero rows until setList
            // supplies one.
            return list != null?list.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return list != null? list.size() : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view ==  null){
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.other_name,null);
                holder = new ViewHolder();
                holder.namePhone  = (TextView) view.findViewById(R.id.other_name);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            PersonOtherNameBean nameBean = list.get(i);
            String otherName = nameBean.getOppositeinfo();

            holder.namePhone.setText(otherName);

            return view;
        }
        class ViewHolder{
            TextView namePhone;

        }
    }
    OtherNameAdapter nameAdapter;

}
