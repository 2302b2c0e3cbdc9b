/*
 * Shows a full-screen list without a title bar of organisations for the config type guid passed in
 * the launching intent, and hands back the one that is tapped. initView sends that guid in a form
 * request. Its callback appends a TSSXBean with key and guid for each returned item to mList,
 * which the adapter shows. A tap posts a TssxMessage on the default EventBus, builds a
 * LegalProceedingsFragment carrying the same values, commits it into the myfra container and
 * closes the screen.
 */
package com.dradador.wjfw.module.home.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.module.home.adapter.TssxAdapter;
import com.dradador.wjfw.module.home.bean.TSSXBean;
import com.dradador.wjfw.module.home.bean.TssxMessage;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TssxDialog extends BaseActivity  {
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    @BindView(R.id.myfra)
    LinearLayout myfra;
    private ListView mListView;
    private HashMap<String, String> mForm;
    private TssxAdapter adapter;
    private List<TSSXBean> mList;
    private String url = UrlUtil.http("api/Config/GetOrgList");
    private OKManager mOKManager = OKManager.getInstance();
    private TSSXBean mTSSXBean;
    /**
     * Read from the "type_guid" intent extra; if the extra is absent it is null, and that null
     * goes into the form under Configtypeguid.
     */
    private String type_guid;


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sjbm_dialog);
        ButterKnife.bind(this);
        // Created before initView so the response callback has a list to append to.
        mList = new ArrayList<>();
        // Must be read before initView, which puts it into the request form.
        type_guid = getIntent().getStringExtra("type_guid");
        initView();
        mFragmentManager = getSupportFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        mListView = (ListView) findViewById(R.id.lv_item);
        adapter = new TssxAdapter(mList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second quick tap lands after the first has closed the screen; the first pick stands.
                if (isFinishing()) return;
                LegalProceedingsFragment fragment = new LegalProceedingsFragment();
                Bundle bundle = new Bundle();

                // position indexes mList directly; the adapter was given that same list, so the
                // tapped row and the bean match.
                TSSXBean tssxBean = mList.get(position);
                String name = tssxBean.getCONFIGKEY();
                String guid = tssxBean.getCONFIGGUID();
                // Subscribers on the default EventBus receive the chosen name and guid; the
                // fragment built below is attached to this activity, which finishes straight
                // after.
                EventBus.getDefault().post(new TssxMessage(name, guid));
                Log.e("NAME",name.toString());
                bundle.putString("name", name);
                bundle.putString("guid", guid);
                Log.e("bundel",bundle.toString());
                fragment.setArguments(bundle);
                // Places the fragment in the myfra LinearLayout of this screen's own layout.
                mTransaction.replace(R.id.myfra, fragment);
                // mTransaction was begun once in onCreate and is committed once, by the first tap.
                mTransaction.commit();
                finish();
            }
        });
    }

    private void initView() {
        mForm = new HashMap<>();
        mForm.put("Configtypeguid", type_guid);
        mForm.put("UserGuid", "");
        mForm.put("UserType", "");
        mForm.put("DataSource", "0");
        mForm.put("AreaId", "DradaDor");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        mOKManager.sendComplexForm(url, mForm, new OKManager.Func4() {


            @Override
            public List<TSSXBean> onResponse(JSONObject jsonObject) {
                // Returns null if the response lacks a "data" array or an item lacks CONFIGKEY or
                // CONFIGGUID, after logging the exception; items parsed before the failure stay in
                // mList.
                List<TSSXBean> list = null;
                Log.e("OBJ",jsonObject.toString());
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objs = jsonArray.getJSONObject(i);

                        String name = objs.getString("CONFIGKEY");
                        String guid = objs.getString("CONFIGGUID");

                        // Reassigned on every pass, so after the loop mTSSXBean holds the last
                        // parsed item.
                        mTSSXBean = new TSSXBean(name, guid);
                        Log.e("NAME",name);
                        mList.add(mTSSXBean);
                    }
                    // Hands the adapter the same list object it was built with, now holding the
                    // parsed items.
                    adapter.setmList(mList);

                    list = mList;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
