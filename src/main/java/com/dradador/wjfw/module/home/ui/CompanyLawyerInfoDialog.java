/*
 * Shows a full-screen list of the sub-company types under one parent type and passes back the name
 * the user picks. onCreate reads the title and type_guid extras, starts a form request for the
 * child types of type_guid, and attaches an adapter built over companyTypeInfoList. The response
 * callback appends one CompanyTypeInfo per entry of the "data" array to that same list and hands
 * the list to the adapter. A tap posts a CompanyLawTypeInfo with the chosen name on the default
 * EventBus and finishes the activity.
 */
package com.dradador.wjfw.module.home.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.module.home.CompanyLawTypeInfo;
import com.dradador.wjfw.module.home.adapter.CompanyTypeInfoAdapter;
import com.dradador.wjfw.module.home.bean.CompanyTypeInfo;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyLawyerInfoDialog extends BaseActivity {

    @BindView(R.id.lv_item)
    ListView lvItem;
    String title;
    /**
     * Parent type id from the "type_guid" extra, sent as ParentGuid. It is null if the extra is
     * absent.
     */
    String type_guid;
    /**
     * One list is shared by the adapter, the response callback and the click handler, so a
     * ListView position indexes straight into it.
     */
    private List<CompanyTypeInfo> companyTypeInfoList;
    private CompanyTypeInfo companyTypeInfo;
    private CompanyTypeInfoAdapter adapter;
    private HashMap<String, String> mForm;
    private OKManager okManager = OKManager.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_company_lawyer_info_dialog);
        ButterKnife.bind(this);
        // Created before initData so the response callback has a list to append to.
        companyTypeInfoList = new ArrayList<>();
        title = getIntent().getStringExtra("title");
        type_guid = getIntent().getStringExtra("type_guid");
        initData();
        // 点击空白处销毁
        setFinishOnTouchOutside(true);
        adapter = new CompanyTypeInfoAdapter(companyTypeInfoList);
        lvItem.setAdapter(adapter);
        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps directly into companyTypeInfoList because the adapter was built
                // over this same list.
                CompanyTypeInfo typeInfo = companyTypeInfoList.get(position);
                String typeName = typeInfo.getCOMPANYTYPENAME();
                Log.e("typeName",typeName);
                // The choice leaves this screen only as this event; no activity result is set
                // before finish.
                EventBus.getDefault().post(new CompanyLawTypeInfo(typeName));
                finish();
            }
        });
    }
    private void initData() {

        mForm = new HashMap<>();
        // ParentGuid chooses whose child types are listed; the remaining keys are sent with fixed
        // values.
        mForm.put("ParentGuid", type_guid);
        mForm.put("UserGuid", "");
        mForm.put("user_Type", "");
        mForm.put("DataSource", "0");
        mForm.put("AreaId", "Contoso");
        mForm.put("EncryptPass", "<ENCRYPT_PASS>");

        okManager.sendComplexForm(UrlUtil.http("api/LegalConsultation/GetSubCompanyType"), mForm, new OKManager.Func4() {


            @Override
            public List<CompanyTypeInfo> onResponse(JSONObject jsonObject) {
                Log.e("jsonObject",jsonObject.toString());
                try {
                    // Each element of "data" must have a COMPANYTYPENAME string. A missing array
                    // or key throws JSONException, which stops the loop, logs the trace and
                    // returns null, leaving any entries already appended in the list.
                    JSONArray array = jsonObject.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject objects = array.getJSONObject(i);
                        String name = objects.getString("COMPANYTYPENAME");
                        Log.e("name",name);
                        companyTypeInfo = new CompanyTypeInfo(name);
                        // Entries are appended, not replaced, so a second response for the same
                        // screen would add its names after the first ones.
                        companyTypeInfoList.add(companyTypeInfo);
                    }
                    adapter.setmList(companyTypeInfoList);
                    return companyTypeInfoList;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
