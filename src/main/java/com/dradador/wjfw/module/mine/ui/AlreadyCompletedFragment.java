/*
 * Lists completed mediation records page by page by overriding three hooks of
 * NotCompletedFragment: the adapter, the divider and the request. Each loaded page is appended to
 * consultList, so the list grows with every request.
 */
package com.dradador.wjfw.module.mine.ui;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.mine.adapter.MediatPersonAdapter;
import com.dradador.wjfw.module.mine.bean.MediatPersonBean;
import com.dradador.wjfw.module.mine.model.MediatPersonModel;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.widget.DividerItemDecoration;

import java.util.ArrayList;

public class AlreadyCompletedFragment extends NotCompletedFragment {

	protected MediatPersonModel mediatpersonmodel = new MediatPersonModel(getActivity());
	protected ArrayList<MediatPersonBean.DataBean.PetitionInfoBean> arrayList;
	public AlreadyCompletedFragment() {

	}

	@Override
	public BaseRecyclerAdapter setAdapter() {
		return new MediatPersonAdapter(consultList, getActivity());
	}


	@Override
	public void setDivider() {
		recycleView.addItemDecoration(new DividerItemDecoration(0));
	}



	@Override
	public void sendRequest(int pageNum) {
		// The page number is sent as text, so page 3 is sent as "3". The callback always closes
		// the loading or refresh indicator first.
		mediatpersonmodel.getMediatPersonList("1", String.valueOf(pageNum), new IBaseResultListener<MediatPersonBean>() {
			@Override
			public void onLoadSuccess(MediatPersonBean mediatPersonBean) {
				closeLoadingOrRefreshing();
				// A response marked unsuccessful is treated as the end of the data. Nothing is
				// appended and the list is only redrawn.
				if (!mediatPersonBean.isSucc()) {
					showData(false);
					ToastUtil.showToast(getActivity(), "没有更多数据");
					consultAdapter.notifyDataSetChanged();
				} else {
					// The cast needs getPetitionInfo() to return an ArrayList at run time. The
					// records are added after earlier pages rather than replacing them.
					arrayList = (ArrayList<MediatPersonBean.DataBean.PetitionInfoBean>) mediatPersonBean.getData().getPetitionInfo();
					consultList.addAll(arrayList);
					consultAdapter.notifyDataSetChanged();
					showData(false);
				}
			}

			@Override
			public void onLoadFailed(String error) {
				// On failure, consultList keeps whatever earlier pages loaded, and the view is
				// redrawn from it.
				closeLoadingOrRefreshing();
				consultAdapter.notifyDataSetChanged();
				showData(false);
			}
		});
	}
}
