/*
 * Fills a paged list of petition records fetched through MediatPersonModel, with
 * MediatPersonAdapter drawing the rows. Each sendRequest call asks for one page, and each
 * successful reply is appended to consultList rather than replacing it.
 */
package com.dradador.wjfw.module.mine.ui;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.mine.adapter.MediatPersonAdapter;
import com.dradador.wjfw.module.mine.bean.MediatPersonBean;
import com.dradador.wjfw.module.mine.model.MediatPersonModel;
import com.dradador.wjfw.module.mine.ui.myconsultfragment.AbsListFragment;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 未完成的fragment
 */
public class NotCompletedFragment extends AbsListFragment{
    protected MediatPersonModel mediatpersonmodel = new MediatPersonModel(getActivity());
    protected ArrayList<MediatPersonBean.DataBean.PetitionInfoBean> arrayList;

    @Override
    public BaseRecyclerAdapter setAdapter() {
        return new MediatPersonAdapter(consultList,getActivity());
    }

    @Override
    public void setDivider() {
        recycleView.addItemDecoration(new DividerItemDecoration(0));
    }

    @Override
    public void sendRequest(int pageNum) {
        // The first argument is always "0". The page number is sent as a decimal string, so 2
        // becomes "2".
        mediatpersonmodel.getMediatPersonList("0", String.valueOf(pageNum), new IBaseResultListener<MediatPersonBean>() {
            @Override
            public void onLoadSuccess(MediatPersonBean mediatPersonBean) {
                closeLoadingOrRefreshing();
                // A reply not marked successful is treated as the end of the data. The toast says
                // there is nothing more, and the list keeps the rows it already holds.
                if(!mediatPersonBean.isSucc()){
                    showData(false);
                    ToastUtil.showToast(getActivity(),"没有更多数据");
                    consultAdapter.notifyDataSetChanged();
                }else{
                    arrayList = (ArrayList<MediatPersonBean.DataBean.PetitionInfoBean>) mediatPersonBean.getData().getPetitionInfo();
                    // addAll keeps earlier pages. For example, page 1 with 10 rows followed by
                    // page 2 with 5 rows gives 15 rows in total.
                    consultList.addAll(arrayList);
                    consultAdapter.notifyDataSetChanged();
                    showData(false);

                }
            }

            @Override
            public void onLoadFailed(String errorMsg) {
                // On failure the list is left unchanged, but loading or refreshing is still closed
                // so the indicator does not keep running.
                closeLoadingOrRefreshing();
                consultAdapter.notifyDataSetChanged();
                showData(false);
            }
        });
    }
}
