/*
 * Lists consultations whose status is "2", reusing WaitHandleFragment's adapter, divider and
 * model.
 */
package com.dradador.wjfw.module.mine.ui.myconsultfragment;

import android.util.Log;

import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.LeaglAdviceListUser;

import java.util.ArrayList;

/**
 * 处理中
 */
public class InHandleFragment extends WaitHandleFragment {

    /**
     * Only the status and the handling of the answer differ from WaitHandleFragment.
     */
    @Override
    public void sendRequest(int pagenum) {
        // Status "2". Unlike the sibling tabs, the success flag is not checked and showData is
        // never called, so the empty text and footer are left as they were.
        adviceUserModel.getLegalAdviceUserList("", "2", "", "", SharePrefManager.getGuid(), pagenum, "0", new IBaseResultListener<LeaglAdviceListUser>() {
            @Override
            public void onLoadSuccess(LeaglAdviceListUser leaglAdviceListUser) {

               try{
                   Log.i("jc", "成功了");
                   // Stops the spinner and, on a refresh, clears the old rows before the new page
                   // is added.
                   closeLoadingOrRefreshing();

                   // Any exception, such as a missing data block, is only printed, after the
                   // spinner has stopped.
                   arrayList = (ArrayList<LeaglAdviceListUser.DataBean.LegalconsultinfoBean>) leaglAdviceListUser.getData().getLegalconsultinfo();
                   consultList.addAll(arrayList);
                   consultAdapter.notifyDataSetChanged();
               }catch (Exception e){
                   e.printStackTrace();
               }

            }

            @Override
            public void onLoadFailed(String msg) {
                // A failed refresh leaves the list empty, because closeLoadingOrRefreshing has
                // cleared it.
                closeLoadingOrRefreshing();
                consultAdapter.notifyDataSetChanged();
                Log.i("jc", "失败了");
            }
        });
    }
}
