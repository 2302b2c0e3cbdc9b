/*
 * Lists consultations whose status is "4". It reuses WaitHandleFragment's adapter, divider and
 * model, and overrides only the request.
 */
package com.dradador.wjfw.module.mine.ui.myconsultfragment;

import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.LeaglAdviceListUser;
import com.dradador.wjfw.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 已处理
 */
public class HandledFragment extends WaitHandleFragment {

    /**
     * Only the request differs from WaitHandleFragment: status "4" instead of "1,2,3", and
     * showData(false), so an empty result shows the empty text.
     */
    @Override
    public void sendRequest(int pagenum) {
        adviceUserModel.getLegalAdviceUserList("", "4", "", "", SharePrefManager.getGuid(), pagenum, "0", new IBaseResultListener<LeaglAdviceListUser>() {
            @Override
            public void onLoadSuccess(LeaglAdviceListUser leaglAdviceListUser) {

                try {
                    // Runs first, so a refresh has emptied consultList before this page is
                    // appended.
                    closeLoadingOrRefreshing();
                    if (leaglAdviceListUser.isSucc()) {
                        // The cast expects the bean to hold an ArrayList. Any exception here, such
                        // as a missing data block, is only printed, and the spinner has already
                        // been stopped.
                        arrayList = (ArrayList<LeaglAdviceListUser.DataBean.LegalconsultinfoBean>) leaglAdviceListUser.getData().getLegalconsultinfo();
                        consultList.addAll(arrayList);
                        showData(false);
                        consultAdapter.notifyDataSetChanged();
                    } else {
                        // A false success flag is reported as having no more data.
                        ToastUtil.showToast(getActivity(), "没有更多数据");
                        showData(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onLoadFailed(String msg) {
                // A failed load-more leaves the rows as they were, but a failed refresh has
                // already cleared them.
                closeLoadingOrRefreshing();
                showData(false);
                consultAdapter.notifyDataSetChanged();
            }
        });
    }
}
