/*
 * Shows a list without a title bar, filled from a server request for config types under a fixed
 * caption. onCreate inflates the layout and calls initView, which creates mList and sends the form
 * request. The adapter is then built over that same list. The response callback appends one
 * SJBMBean per returned item to mList and passes the list to the adapter.
 */
package com.dradador.wjfw.module.home.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.module.home.adapter.SjbmAdapter;
import com.dradador.wjfw.module.home.bean.SJBMBean;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SjbmDialog extends Activity{
    private FragmentManager mManager;
    private FragmentTransaction transaction;
    private ListView mListView;
    private HashMap<String, String> mForm;
    private SjbmAdapter adapter;
    private List<SJBMBean> mList;
    private OKManager mOKManager = OKManager.getInstance();
    /**
     * Overwritten for every parsed item, so after a response they hold the last item's name and
     * guid.
     */
    private String sjbmname;
    private String sjbmguid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sjbm_dialog);
        mListView = (ListView) findViewById(R.id.lv_item);
       // initView assigns mList, so it has to run before the adapter is built over that list;
       // otherwise the adapter would receive null.
       initView();
        adapter =  new SjbmAdapter(SjbmDialog.this, mList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void initView() {
        mList = new ArrayList<>();
        mForm = new HashMap<>();
        mForm.put("Configtypecaption", "监督检查");
        mForm.put("UserGuid", "");
        mForm.put("UserType", "");
        mForm.put("DataSource", "0");
        mForm.put("AreaId", "DradaDor");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        // The callback fills the shared mList rather than a new list, so the adapter created in
        // onCreate and the returned value refer to the same items.
        mOKManager.sendComplexForm(UrlUtil.http("api/Config/GetAscConfigtype"), mForm, new OKManager.Func4() {

            @Override
            public List<SJBMBean> onResponse(JSONObject jsonObject) {
                List<SJBMBean> list = null;
                try {
                    // A missing "data" array or a missing item key throws JSONException; the catch
                    // logs it and returns null, and any items added before the failure stay in
                    // mList.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objs = jsonArray.getJSONObject(i);
                        sjbmname = objs.getString("CONFIGTYPENMAE");
                        sjbmguid = objs.getString("CONFIGTYPEGUID");
                        // Only the name goes into the bean; the guid read above is kept only in
                        // the field.
                        SJBMBean sjbm = new SJBMBean(sjbmname);
                        Log.e("NAME",sjbmname);
                        mList.add(sjbm);
                    }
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
    }
}
