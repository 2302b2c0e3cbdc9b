/*
 * Backs the app centre list with ThirdAppInfoDao rows from the local greenDAO database and lets
 * each row's button put that app on the home grid or take it off. The caller sets the rows with
 * setmList, and getView binds icon, title and a button whose label is the row's own install value.
 * Installing inserts a UserThirdAppOrderDao row and saves "移除" on the catalogue row. Removing goes
 * through HomeGridAdapter.removeApp, which works by title on both tables.
 */
package com.dradador.wjfw.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.module.home.bean.ThirdAppInfoDao;
import com.dradador.wjfw.module.home.bean.UserThirdAppOrderDao;
import com.dradador.wjfw.utils.GreenDaoManagerUtils;
import com.wyk.greendaodemo.greendao.gen.DaoSession;
import com.wyk.greendaodemo.greendao.gen.UserThirdAppOrderDaoDao;

import java.util.List;

/**
 * The app centre: every catalogue app with a button. "安装" puts the app on the home grid (order
 * table), "移除" takes it off; HomeFragment rebuilds its grid from the order table on resume.
 */
public class ThirdAppAdapter extends BaseAdapter {
    private Context context;
    private List<ThirdAppInfoDao> mList;

    public ThirdAppAdapter(Context context) {
        this.context = context;
    }

    public void setmList(List<ThirdAppInfoDao> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // Null until setmList is called, and then the list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_third_app, parent, false);
        }
        final ThirdAppInfoDao info = mList.get(position);
        // showIcon clears any pending Glide load first, so a recycled row does not end up with the
        // previous app's image.
        HomeGridAdapter.showIcon(context, (ImageView) convertView.findViewById(R.id.image), info.getIcon());
        ((TextView) convertView.findViewById(R.id.text)).setText(info.getTitle());
        Button install = (Button) convertView.findViewById(R.id.install);
        // The label is the stored install state itself, and the click handler reads the same text
        // to decide which way to toggle.
        install.setText(info.getInstall());
        install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("安装".equals(info.getInstall())) {
                    DaoSession session = GreenDaoManagerUtils.getInstance().getDaoSession();
                    UserThirdAppOrderDaoDao orderDao = session.getUserThirdAppOrderDaoDao();
                    UserThirdAppOrderDao order = new UserThirdAppOrderDao();
                    // appId is the order-row count before this insert, narrowed from long: with 3
                    // rows already stored, the new one gets appId 3.
                    order.setAppId((int) orderDao.count());
                    order.setTitle(info.getTitle());
                    order.setIcon(info.getIcon());
                    order.setStartPage(info.getStartPage());
                    orderDao.insert(order);
                    // Saved through the DAO so the catalogue keeps the new label after this screen
                    // closes.
                    info.setInstall("移除");
                    session.getThirdAppInfoDaoDao().update(info);
                } else {
                    // removeApp matches by title, so every order row and catalogue row with this
                    // title is affected, not only this one.
                    HomeGridAdapter.removeApp(info.getTitle());
                    // Also set on this in-memory object so the redraw below shows "安装" at once.
                    info.setInstall("安装");
                }
                // Redraws every row so this button shows its new label.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
