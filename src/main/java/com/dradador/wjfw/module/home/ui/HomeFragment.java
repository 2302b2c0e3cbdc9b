/*
 * Shows the home screen: a news banner, a title bar, six fixed service tiles and a draggable grid
 * of web apps whose order is kept in a local greenDAO table. On view creation it fetches the
 * app-store list. On the first run it seeds a catalog table and the user's order table from two
 * server lists; on later runs it reconciles both tables against the server by title. The grid is
 * rebuilt from the order table by refreshThirdApp, and notifyGridView then finishes it with an
 * add-more tile and blank padding. Dragging rewrites the order table, tapping a tile opens its URL
 * in a web view, and four of the service tiles check the stored login GUID and user type first.
 */
package com.dradador.wjfw.module.home.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dradador.wjfw.GlideImageLoader;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseFragment;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.WebViewNewUI;
import com.dradador.wjfw.module.WebViewUI;
import com.dradador.wjfw.module.cases.ui.CasesFragment;
import com.dradador.wjfw.module.home.adapter.HomeGridAdapter;
import com.dradador.wjfw.module.home.bean.GridItem;
import com.dradador.wjfw.module.home.bean.NewsBean;
import com.dradador.wjfw.module.home.bean.RequestAppStoreListBean;
import com.dradador.wjfw.module.home.bean.ThirdAppInfoDao;
import com.dradador.wjfw.module.home.bean.UserThirdAppOrderDao;
import com.dradador.wjfw.module.home.model.HomeModel;
import com.dradador.wjfw.module.jpush.ui.PushMessageUI;
import com.dradador.wjfw.module.mine.ui.LoginActivity;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.StringCallback;
import com.dradador.wjfw.utils.BaseToolsUtils;
import com.dradador.wjfw.utils.GreenDaoManagerUtils;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UrlUtil;
import com.dradador.wjfw.widget.OceanDragGridView;
import com.wyk.greendaodemo.greendao.gen.ThirdAppInfoDaoDao;
import com.wyk.greendaodemo.greendao.gen.UserThirdAppOrderDaoDao;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {
    private OceanDragGridView oceanDragGridView;
    private HomeGridAdapter mGridAdapter;
    /**
     * Backing list of the grid adapter, including the add-more tile and blank padding once
     * notifyGridView runs; the grid listeners' positions index into it, and insertUserDao copies
     * from it by index.
     */
    private ArrayList<GridItem.DataBean.AppstoreInfoBean> gridList;
    /**
     * Server app-store list, used only on later runs to reconcile the catalog and order tables.
     */
    private ArrayList<GridItem.DataBean.AppstoreInfoBean> checklist;
    /**
     * ButterKnife fills these views in onCreateView; the same ids drive the switch in onClick.
     */
    @BindView(R.id.layout_conflict_mediation)
    LinearLayout layoutConflictMediation;
    @BindView(R.id.layout_legal_advice)
    LinearLayout layoutLegalAdvice;
    @BindView(R.id.layout_legal_aid)
    LinearLayout layoutLegalAid;
    @BindView(R.id.layout_weibo)
    LinearLayout layoutWeibo;
    @BindView(R.id.layout_organization_coordination)
    LinearLayout layoutOrganizationCoordination;
    @BindView(R.id.layout_supervision_inspection)
    LinearLayout layoutSupervisionInspection;
    Banner mBanner;
    /**
     * Banner image URLs, built in the same order as list so one banner position indexes both.
     */
    private List<String> imageUrl;
    private List<NewsBean> list;
    private List<String> bannerTitle;
    private SharedPreferences sp;
    private String loginguid;
    private String isbind;
    private NewsBean newsBean;
    private TextView txtDetailTitle;
    private ImageView imgMessage;
    private HomeModel homeModel;
    View mHomeFragment;
    private TextView tvMarket;
    private ImageView imgMarket;
    /**
     * Catalog table of known apps, each row carrying an install marker; reconciled against the
     * server in initView.
     */
    private ThirdAppInfoDaoDao dao;
    /**
     * The user's chosen tiles in display order; refreshThirdApp reads it, while first-run seeding
     * and dragging write it.
     */
    private UserThirdAppOrderDaoDao orderDao;
    /**
     * Titles already in the catalog table; server titles not found here are added as new rows.
     */
    private ArrayList<String> mTitleList;
    /**
     * Titles currently on the server; order and catalog rows with any other title are deleted.
     */
    private ArrayList<String> orderTitleList;
    private OKManager mOKManager = OKManager.getInstance();
    /**
     * Request form, replaced by a fresh map before each request that uses it.
     */
    private HashMap<String, String> mForm;
    private String zzycUrl;
    private String zzycTitle;
    private String url = UrlUtil.http("api/NETWORK/NetWork_ListImg");


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mHomeFragment = inflater.inflate(R.layout.fragment_home, container, false);
        // initView must run before initGridView, which uses the grid view that initView looks up;
        // the request callbacks started there read the lists and DAOs created below.
        initView(mHomeFragment);
        ButterKnife.bind(this, mHomeFragment);
        gridList = new ArrayList<GridItem.DataBean.AppstoreInfoBean>();
        mTitleList = new ArrayList<String>();
        orderTitleList = new ArrayList<String>();
        initGridViewDao();
        initGridView();
        return mHomeFragment;
    }

    /**
     * Starts the app-store and banner requests, reads the login GUID and wires the title bar.
     */
    private void initView(View view) {
        homeModel = new HomeModel(getActivity());
        // Chooses first-run seeding or later reconciliation by the SharePrefManager first-time
        // flag; when isSucc is false nothing is done.
        homeModel.getGridViewInfo(new IBaseResultListener<GridItem>() {
            @Override
            public void onLoadSuccess(GridItem data) {
                if (data.isSucc()) {
                    if (SharePrefManager.isFirstTime()) {
                        // The flag is cleared before the second request, so a repeated load does
                        // not seed twice; onError sets it back.
                        SharePrefManager.setIsFirstTime(false);
                        gridList.clear();
                        // gridList holds the full store list here; the loop in onResponse indexes
                        // it and insertUserDao copies from it.
                        gridList.addAll(data.getData().getAppstoreInfo());
                        OkHttpUtils.postString().url(UrlUtil.http("api/AppStore/GetAppStoreListFirst")).content(new Gson().toJson(
                                new RequestAppStoreListBean("dradador", 0, "ENCRYPT_PASS_PLACEHOLDER", "1", "100", "", "", SharePrefManager.getGuid(), SharePrefManager.getAppUserType()))).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(
                                new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // The tables stay unseeded, so the next start seeds them.
                                        SharePrefManager.setIsFirstTime(true);
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Gson gson = new Gson();
                                        GridItem gridItem = gson.fromJson(response, GridItem.class);
                                        if (gridItem.isSucc()) {
                                            ArrayList<GridItem.DataBean.AppstoreInfoBean> newlist = (ArrayList<GridItem.DataBean.AppstoreInfoBean>) gridItem.getData().getAppstoreInfo();
                                            // Each store app becomes a catalog row whose appId is
                                            // its store position; a title also found in the second
                                            // list gets the other marker and an order row.
                                            // Example: store [A,B,C] with second list [B] gives
                                            // catalog rows 0, 1, 2 and one order row, appId 1, for
                                            // B.
                                            for (int i = 0; i < gridList.size(); i++) {
                                                ThirdAppInfoDao thirdInfo = new ThirdAppInfoDao();
                                                thirdInfo.setAppId(i);
                                                thirdInfo.setTitle(gridList.get(i).getAPPTITLE());
                                                thirdInfo.setIcon(gridList.get(i).getAPPIMGURL());
                                                thirdInfo.setStartPage(gridList.get(i).getAPPURL());
                                                thirdInfo.setInstall("安装");
                                                for (int j = 0; j < newlist.size(); j++) {
                                                    if (newlist.get(j).getAPPTITLE().equals(gridList.get(i).getAPPTITLE())) {
                                                        thirdInfo.setInstall("移除");
                                                        insertUserDao(i);
                                                        Log.e("zlz", newlist.get(j).getAPPTITLE());
                                                    }
                                                }
                                                dao.insert(thirdInfo);
                                                Log.i("jc", "循环了" + i + "次");
                                                Log.e("lsh", gridList.get(i).getAPPURL() + "");
                                            }
                                            // The field now points at the second list;
                                            // refreshThirdApp then clears it and rebuilds the grid
                                            // from the order table.
                                            gridList = newlist;
                                            Log.e("zlz", newlist.size() + "");
                                            Log.e("zlz", gridList.size() + "");
                                        } else {
                                            // With no usable second list, every store app is
                                            // marked and put in the order table, in store order.
                                            for (int i = 0; i < gridList.size(); i++) {
                                                ThirdAppInfoDao thirdInfo = new ThirdAppInfoDao();
                                                thirdInfo.setAppId(i);
                                                thirdInfo.setTitle(gridList.get(i).getAPPTITLE());
                                                thirdInfo.setIcon(gridList.get(i).getAPPIMGURL());
                                                thirdInfo.setStartPage(gridList.get(i).getAPPURL());
                                                thirdInfo.setInstall("移除");
                                                dao.insert(thirdInfo);
                                                Log.i("jc", "循环了" + i + "次");
                                                Log.e("lsh", gridList.get(i).getAPPURL() + "");

                                                insertUserDao(i);
                                            }
                                        }
                                        refreshThirdApp();
                                    }
                                });
                    } else {
                        // Later runs: shows the stored order first, then brings both tables in
                        // line with the server list.
                        checklist = new ArrayList<GridItem.DataBean.AppstoreInfoBean>();
                        checklist.clear();
                        checklist.addAll(data.getData().getAppstoreInfo());
                        refreshThirdApp();
                        try {
                            Log.e("jc", "不是第一次进入");
                            // Catalog rows are re-queried on every use, so the inserts and deletes
                            // below are seen at once.
                            if (dao.queryBuilder().build().list().size() > 0) {
                                Log.e("jc", "size的大小" + dao.queryBuilder().build().list().size());
                                Log.e("jc", "gridsize的大小" + checklist.size());
                                for (int i = 0; i < dao.queryBuilder().build().list().size(); i++) {
                                    Log.e("jc", dao.queryBuilder().build().list().get(i).getTitle() + "----");
                                    mTitleList.add(dao.queryBuilder().build().list().get(i).getTitle());
                                }
                                Log.e("jc", checklist.size() + "-------2----------");
                                for (int i = 0; i < checklist.size(); i++) {
                                    // The add-more tile and blank titles are never stored as
                                    // catalog entries.
                                    if (!mTitleList.contains(checklist.get(i).getAPPTITLE()) && !checklist.get(i).getAPPTITLE().equals("添加更多") && !checklist.get(i).getAPPTITLE().equals("")) {
                                        ThirdAppInfoDao thirdInfo = new ThirdAppInfoDao();
                                        // appId is one past the row count at insert time; for
                                        // example, 5 rows give appId 6.
                                        thirdInfo.setAppId(dao.queryBuilder().build().list().size() + 1);
                                        thirdInfo.setTitle(checklist.get(i).getAPPTITLE());
                                        thirdInfo.setIcon(checklist.get(i).getAPPIMGURL());
                                        thirdInfo.setStartPage(checklist.get(i).getAPPURL());
                                        thirdInfo.setInstall("安装");
                                        dao.insert(thirdInfo);
                                        Log.e("jc", "添加新增");
                                    }
                                }
                            }
                            // Cleanup runs only when the user has order rows; with none, catalog
                            // rows for titles gone from the server are kept.
                            if (orderDao.queryBuilder().build().list().size() > 0) {
                                for (int i = 0; i < checklist.size(); i++) {
                                    orderTitleList.add(checklist.get(i).getAPPTITLE());
                                }
                                for (int i = 0; i < orderDao.queryBuilder().build().list().size(); i++) {
                                    // A deleted row shifts later rows down in the re-queried list,
                                    // so i-- revisits the same index. Example: order [A,B,C] with
                                    // server [A,C]: B at index 1 is deleted, i returns to 1 and
                                    // finds C.
                                    if (!orderTitleList.contains(orderDao.queryBuilder().build().list().get(i).getTitle())) {
                                        orderDao.delete(orderDao.queryBuilder().build().list().get(i));
                                        refreshThirdApp();
                                        i--;
                                    }
                                }

                                Log.e("jc", "系统数据库size" + dao.queryBuilder().build().list().size());
                                // Same index handling as above, for catalog rows whose title is no
                                // longer on the server.
                                for (int i = 0; i < dao.queryBuilder().build().list().size(); i++) {
                                    if (!orderTitleList.contains(dao.queryBuilder().build().list().get(i).getTitle())) {
                                        Log.e("jc", "删了用户" + dao.queryBuilder().build().list().get(i).getTitle());
                                        dao.delete(dao.queryBuilder().build().list().get(i));
                                        i--;
                                        continue;
                                    }
                                    Log.e("jc", "没删" + dao.queryBuilder().build().list().get(i).getTitle());

                                }
                            }
                        } catch (Exception e) {
                            // Any exception during reconciliation is only printed, so the tables
                            // may be left partly updated.
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onLoadFailed(String error) {
                ToastUtil.showToast(getActivity(), "网络错误" + error);
            }
        });
        list = new ArrayList<NewsBean>();
        mBanner = (Banner) view.findViewById(R.id.banner);
        imageUrl = new ArrayList<String>();
        bannerTitle = new ArrayList<String>();
        // The GUID is read when the view is created and again in onResume; onClick treats "0" as
        // logged out.
        sp = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        loginguid = sp.getString("GUID", "");
        isbind=sp.getString("ISBIND", "");
        Log.e("loginguid",loginguid);
        // Banner request form; PageIndex, PageSize, UserGuid and user_Type are sent empty.
        mForm = new HashMap<String, String>();
        mForm.put("PageIndex", "");
        mForm.put("PageSize", "");
        mForm.put("UserGuid", "");
        mForm.put("user_Type", "");
        mForm.put("DataSource", "0");
        mForm.put("AreaId", "dradador");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        mOKManager.sendComplexForm(url, mForm, new OKManager.Func4() {
            @Override
            public List<NewsBean> onResponse(JSONObject result) {
                // Reads data as an array of objects with FILEPATH, CONTENT and GUID. A missing key
                // throws, and the method prints it and returns null with list holding only the
                // entries parsed so far and the banner not started.
                try {
                    Log.e("TTTTT", result.toString());
                    JSONArray jsonArray = result.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objs = jsonArray.getJSONObject(i);
                        String filepath = objs.getString("FILEPATH");
                        String content = objs.getString("CONTENT");
                        String guid = objs.getString("GUID");
                        newsBean = new NewsBean(content, filepath, guid);
                        list.add(newsBean);
                    }
                    for (int i = 0; i < list.size(); i++) {
                        imageUrl.add(list.get(i).getFILEPATH());
                    }
                    // Auto play with 6000 ms between images, each loaded through GlideImageLoader.
                    mBanner.setBannerStyle(0);
                    mBanner.isAutoPlay(true);
                    mBanner.setDelayTime(6000);
                    mBanner.setImageLoader(new GlideImageLoader());
                    mBanner.setImages(imageUrl);
                    mBanner.start();
                    mBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Opens the detail page for the clicked entry in WebViewUI, with that
                            // entry's GUID appended as the guid query parameter.
                            Intent intent = new Intent(getActivity(), WebViewUI.class);
                            String guid = list.get(position).getGUID();
                            String newsUrl = "http://www.wujiangfawu.gov.cn/mainpages/app/NewsDetails?guid=" + guid;
                            Log.e("url+++", newsUrl);
                            intent.putExtra("title", "热点新闻");
                            intent.putExtra("url", newsUrl);
                            startActivity(intent);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                return list;
            }
        });

        txtDetailTitle = (TextView) view.findViewById(R.id.txt_detail_title);
        imgMessage = (ImageView) view.findViewById(R.id.img_message);
        imgMessage.setVisibility(View.VISIBLE);
        imgMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PushMessageUI.class));
            }
        });
        // The title bar's submit text is relabelled and reused as the app download entry.
        tvMarket = (TextView) view.findViewById(R.id.tv_submit);
        tvMarket.setText("APP下载");
        tvMarket.setVisibility(View.VISIBLE);
        tvMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DownLoadApp.class));
            }
        });

        txtDetailTitle.setText("吴 江 法 务");
        // Looked up here so that initGridView can attach the adapter to it.
        oceanDragGridView = (OceanDragGridView) view.findViewById(R.id.grid);
    }


    public void initGridViewDao() {
        // Must run before either request callback in initView fires, since both use these DAOs.
        dao = GreenDaoManagerUtils.getInstance().
                getDaoSession().getThirdAppInfoDaoDao();
        orderDao = GreenDaoManagerUtils.getInstance().
                getDaoSession().getUserThirdAppOrderDaoDao();
    }

    private void initGridView() {
        mGridAdapter = new HomeGridAdapter(getActivity());
        mGridAdapter.setmList(gridList);

        oceanDragGridView.setAdapter(mGridAdapter);
        oceanDragGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Row height is 80% of a quarter of the window width; for example, 1080 px gives 1080 / 4
        // = 270, then 216.
        mGridAdapter.setRowHeight((int) ((BaseToolsUtils.getWindowsWidth(getActivity()) / 4) * 0.8));
        oceanDragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                final GridItem.DataBean.AppstoreInfoBean gridItem = gridList.get(position);
                // Blank padding tiles have empty titles and ignore taps.
                if (gridItem == null || TextUtils.isEmpty(gridItem.getAPPTITLE())) {
                    return;
                }

                // While a tile is in its delete state after a long press, a tap only clears that
                // state.
                if (mGridAdapter.getDeleteIndex() >= 0) {
                    mGridAdapter.setDeleteIndex(-1);
                    mGridAdapter.notifyDataSetChanged();
                    return;
                }

                // The add-more tile opens the app list; any other tile opens its APPURL, titled
                // with its name, in WebViewNewUI.
                if (gridItem.getAPPTITLE().equals("添加更多")) {
                    getActivity().startActivity(new Intent(getActivity(), ThirdAppListActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), WebViewNewUI.class);
                    intent.putExtra("title", gridItem.getAPPTITLE());
                    intent.putExtra("url", gridItem.getAPPURL());
                    getActivity().startActivity(intent);
                }
            }
        });

        oceanDragGridView.setOnChangeListener(new OceanDragGridView.OnChangeListener() {
            @Override
            public boolean onChange(int from, int to) {
                if (null == mGridAdapter) {
                    return false;
                }
                // Positions 0 and 1 cannot be drop targets, and neither can any position at or
                // past getUnMoveIndex; returning false rejects the move.
                if (to <= 1 || to >= mGridAdapter.getUnMoveIndex()) {
                    return false;
                }

                if (from < 0) {
                    return false;
                }

                final GridItem.DataBean.AppstoreInfoBean temp = gridList.get(from);

                // Adjacent swaps carry the dragged item to position to and shift the items between
                // by one. Example: [a,b,c,d,e] with from 2 and to 4 becomes [a,b,d,e,c].
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(gridList, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        Collections.swap(gridList, i, i - 1);
                    }
                }

                gridList.set(to, temp);

                // The drop position is passed to the adapter as both the delete index and the
                // hidden item; afterChange resets both to -1.
                mGridAdapter.setDeleteIndex(to);
                mGridAdapter.setItemHide(to);

                // Persist the new order of all entries before the "add more" tile
                orderDao.deleteAll();
                // Each row's appId is its grid position, and the loop stops at add-more, so
                // padding after it is never stored.
                for (int i = 0; i < gridList.size(); i++) {
                    if (gridList.get(i).getAPPTITLE().equals("添加更多")) {
                        break;
                    }
                    insertUserDao(i);
                    Log.i("jc", "i=" + i);
                }
                return true;
            }

            @Override
            public void afterChange() {
                if (null != mGridAdapter) {
                    mGridAdapter.setDeleteIndex(-1);
                    mGridAdapter.setItemHide(-1);
                }
            }
        });

        oceanDragGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press on add-more or a blank tile is consumed without entering the delete
                // state; returning true also keeps the click listener from firing.
                if (gridList.get(position).getAPPTITLE().equals("添加更多") || TextUtils.isEmpty(gridList.get(position).getAPPTITLE())) {
                    return true;
                }
                mGridAdapter.setDeleteIndex(position);
                mGridAdapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshThirdApp();
        loginguid = sp.getString("GUID", "");
    }

    /**
     * Fetches the user record for the stored GUID and copies its company fields and bind state
     * into the user_info preferences.
     */
    private void loadInfo() {
        mForm = new HashMap<String, String>();
        mForm.put("Guid", "");
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("user_Type", "");
        mForm.put("DataSource", "");
        mForm.put("AreaId", "dradador");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        mOKManager.sendComplexForm(UrlUtil.http("api/UserRegister/GetUserInfoByGuid"), mForm, new OKManager.Func4() {
            @Override
            public <T> T onResponse(JSONObject result) {
                if (result != null) {
                    try {

                        Log.e("loadInfo", result.toString());
                        result.getString("msg");
                        JSONObject jo = result.getJSONObject("data");
                        String QY_Name = jo.getString("QY_Name");
                        // A literal "null" text value is stored as an empty string; each field
                        // below gets the same treatment.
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
                        sp = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("ISBIND", ISBIND);
                        editor.putString("QY_Name", QY_Name);
                        editor.putString("QY_code", QY_code);
                        editor.putString("QY_Address", QY_Address);
                        editor.putString("QY_Phone", QY_Phone);
                        // commit writes synchronously, so the values are in place once it returns.
                        editor.commit();
                        Log.e("HomeFragment", "刷新成功");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The Func4 result is not used here; null is returned on every path.
                return null;
            }
        });
    }

    /**
     * Rebuilds gridList from every order row in query order, then lets notifyGridView add the
     * add-more tile and padding. On any exception the list may be left cleared without the adapter
     * being notified.
     */
    private void refreshThirdApp() {
        try {
            gridList.clear();
            if (orderDao.queryBuilder().build().list().size() > 0) {
                for (int i = 0; i < orderDao.queryBuilder().build().list().size(); i++) {
                    GridItem.DataBean.AppstoreInfoBean dataBean = new GridItem.DataBean.AppstoreInfoBean();
                    dataBean.setAPPIMGURL(orderDao.queryBuilder().build().list().get(i).getIcon());
                    dataBean.setAPPTITLE(orderDao.queryBuilder().build().list().get(i).getTitle());
                    dataBean.setAPPURL(orderDao.queryBuilder().build().list().get(i).getUrl());
                    dataBean.setDeletable(orderDao.queryBuilder().build().list().get(i).getDeletable());
                    // This setter runs after the one above, so APPURL ends up holding the row's
                    // start page.
                    dataBean.setAPPURL(orderDao.queryBuilder().build().list().get(i).getStartPage());
                    gridList.add(dataBean);
                }
            }
            Log.e("zlz", gridList.size() + "notigy");
            notifyGridView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one order row copied from gridList at index i, with appId i; i must be within
     * gridList.
     */
    public void insertUserDao(int i) {
        UserThirdAppOrderDao userDao = new UserThirdAppOrderDao();
        userDao.setAppId(i);
        userDao.setTitle(gridList.get(i).getAPPTITLE());
        userDao.setIcon(gridList.get(i).getAPPIMGURL());
        userDao.setStartPage(gridList.get(i).getAPPURL());
        orderDao.insert(userDao);
        Log.e("insert", i + "");
    }

    /**
     * Appends the add-more tile and blank padding to gridList and hands the list to the adapter.
     * refreshThirdApp clears gridList before calling this; without that, each call would add
     * another add-more tile.
     */
    public void notifyGridView() {
        GridItem.DataBean.AppstoreInfoBean add_more = new GridItem.DataBean.AppstoreInfoBean();
        add_more.setAPPTITLE("添加更多");
        add_more.setDeletable(false);
        // The icon field holds the drawable resource id as text rather than an image URL.
        add_more.setAPPIMGURL(R.drawable.add_more + "");
        gridList.add(add_more);
        Log.e("zlz", gridList.size() + "last");

        // Pad with empty tiles so the grid fills complete rows of four
        int size = gridList.size();
        // Example: 6 tiles give 4 - 6 % 4 = 2 blanks, 8 in total; 8 tiles give 4, which the check
        // below turns into no padding.
        int null_count = 4 - size % 4;
        if (null_count != 4) {
            for (int k = 0; k < null_count; k++) {
                GridItem.DataBean.AppstoreInfoBean item = new GridItem.DataBean.AppstoreInfoBean();
                item.setAPPTITLE("");
                item.setDeletable(false);
                gridList.add(item);
            }
        }

        mGridAdapter.setmList(gridList);
        mGridAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.layout_conflict_mediation, R.id.layout_legal_advice, R.id.layout_weibo, R.id.layout_legal_aid, R.id.layout_organization_coordination, R.id.layout_supervision_inspection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_conflict_mediation: {
                Log.e("TAG", "矛盾调解");
                if (!loginguid.equals("0")) {
                    // Users of type sys are refused; every other logged-in type opens mediation.
                    if (SharePrefManager.getAppUserType().equals("sys")) {
                        ToastUtil.showToast(getActivity(), "您无访问权限");
                    } else {
                        Intent intent = new Intent(getActivity(), ConflictMediationActivity.class);
                        startActivity(intent);
                    }

                } else {
                    Toast.makeText(getActivity(), "你没有权限访问，请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
            break;
            case R.id.layout_legal_advice: {
                Log.e("TAG", "法律咨询");
                if (!loginguid.equals("0")) {
                    // mediate is refused, net confirms the notice before the consultation screen,
                    // and sys goes straight to the lawyer screen; any other type gets no response.
                    if (SharePrefManager.getAppUserType().equals("mediate")) {
                        ToastUtil.showToast(getActivity(), "您无访问权限");
                    } else if (SharePrefManager.getAppUserType().equals("net")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("法律咨询");
                        builder.setMessage("        本站系公益平台，提供免费咨询，回复仅限于普遍性的法律、政策规定。如咨询涉及到具体个案或是对证据效力的认定，则需要通过其他方式寻求法律服务；本站的咨询回复非实时，对于具有紧急性的咨询，建议采用其他的渠道获取。");
                        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(getActivity(), LegalAdviceActivity.class);
                                startActivity(intent);
                            }
                        });
                        // The screen opens only from the positive button; dismissing the dialog
                        // any other way does nothing.
                        builder.show();
                    }
                    if (SharePrefManager.getAppUserType().equals("sys")) {
                        Intent intent = new Intent(getActivity(), LegalAdviceLawyerActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getActivity(), "你没有权限访问，请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
            break;
            case R.id.layout_weibo: {
                if (!loginguid.equals("0")) {
                    // sys and mediate are refused; other logged-in types confirm the notice before
                    // the company-law screen opens.
                    if (SharePrefManager.getAppUserType().equals("sys") || SharePrefManager.getAppUserType().equals("mediate")) {
                        ToastUtil.showToast(getActivity(), "您无访问权限");
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("企业法务");
                        builder.setMessage("        本站系公益平台，提供免费咨询，回复仅限于普遍性的法律、政策规定。如咨询涉及到具体个案或是对证据效力的认定，则需要通过其他方式寻求法律服务；本站的咨询回复非实时，对于具有紧急性的咨询，建议采用其他的渠道获取。");
                        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(getActivity(), CompanyLawActivity.class));
                            }
                        });
                        builder.show();
                    }
                } else {
                    Toast.makeText(getActivity(), "你没有权限访问，请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
            break;
            case R.id.layout_legal_aid: {
                // Legal aid opens without a login or user-type check.
                startActivity(new Intent(getActivity(), LegalAidActivity.class));
                Log.e("TAG", "法律援助");
                return;
            }
            case R.id.layout_organization_coordination:
                // This tile has no login or user-type check.
                startActivity(new Intent(getActivity(), CasesFragment.class));
                break;
            case R.id.layout_supervision_inspection: {
                if (!loginguid.equals("0")) {
                    // Same rule as the company-law tile: sys and mediate are refused, others
                    // confirm the notice first.
                    if (SharePrefManager.getAppUserType().equals("sys") || SharePrefManager.getAppUserType().equals("mediate")) {
                        ToastUtil.showToast(getActivity(), "您无访问权限");
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("举报监督");
                        builder.setMessage("        请保证填写的信息真实有效；请本着对单位及个人负责的态度，实事求是反映问题。");
                        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(getActivity(), SupervisedCheckActivity.class);
                                startActivity(intent);
                            }
                        });
                        builder.show();
                    }
                } else {
                    Toast.makeText(getActivity(), "你没有权限访问，请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
