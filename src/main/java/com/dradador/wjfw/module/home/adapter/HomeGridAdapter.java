package com.dradador.wjfw.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradador.wjfw.R;
import com.dradador.wjfw.module.home.bean.GridItem;
import com.dradador.wjfw.module.home.bean.ThirdAppInfoDao;
import com.dradador.wjfw.module.home.bean.UserThirdAppOrderDao;
import com.dradador.wjfw.utils.GreenDaoManagerUtils;
import com.wyk.greendaodemo.greendao.gen.DaoSession;

import java.util.List;

/**
 * Tiles of the home app grid: the user's apps, the "添加更多" tile and blank padding tiles (empty
 * title). The tile at the delete index shows a badge that removes the app from the home grid.
 */
public class HomeGridAdapter extends BaseAdapter {
    private Context context;
    private List<GridItem.DataBean.AppstoreInfoBean> mList;
    private int rowHeight;
    private int deleteIndex = -1;
    private int hideIndex = -1;

    public HomeGridAdapter(Context context) {
        this.context = context;
    }

    public void setmList(List<GridItem.DataBean.AppstoreInfoBean> mList) {
        this.mList = mList;
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
        notifyDataSetChanged();
    }

    public int getDeleteIndex() {
        return deleteIndex;
    }

    public void setDeleteIndex(int deleteIndex) {
        this.deleteIndex = deleteIndex;
    }

    /**
     * Hides the tile being dragged; -1 shows all tiles again.
     */
    public void setItemHide(int hideIndex) {
        this.hideIndex = hideIndex;
        notifyDataSetChanged();
    }

    /**
     * The index of the "添加更多" tile. Tiles from there on stay in place.
     */
    public int getUnMoveIndex() {
        for (int i = 0; i < getCount(); i++) {
            if ("添加更多".equals(mList.get(i).getAPPTITLE())) {
                return i;
            }
        }
        return getCount();
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_grid, parent, false);
        }
        if (rowHeight > 0) {
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        final GridItem.DataBean.AppstoreInfoBean item = mList.get(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        View delete = convertView.findViewById(R.id.image_delete);
        ((TextView) convertView.findViewById(R.id.text)).setText(item.getAPPTITLE());
        showIcon(context, image, TextUtils.isEmpty(item.getAPPTITLE()) ? null : item.getAPPIMGURL());
        convertView.setVisibility(position == hideIndex ? View.INVISIBLE : View.VISIBLE);
        delete.setVisibility(position == deleteIndex && item.isDeletable() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeApp(item.getAPPTITLE());
                mList.remove(position);
                // Keep whole rows of four: one blank more, or one blank row less.
                GridItem.DataBean.AppstoreInfoBean blank = new GridItem.DataBean.AppstoreInfoBean();
                blank.setAPPTITLE("");
                mList.add(blank);
                int size = mList.size();
                if (size >= 4 && TextUtils.isEmpty(mList.get(size - 4).getAPPTITLE())) {
                    mList.subList(size - 4, size).clear();
                }
                deleteIndex = -1;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Takes the app off the home grid (order table) and marks it "安装" again in the app centre.
     */
    static void removeApp(String title) {
        DaoSession session = GreenDaoManagerUtils.getInstance().getDaoSession();
        for (UserThirdAppOrderDao order : session.getUserThirdAppOrderDaoDao().loadAll()) {
            if (title.equals(order.getTitle())) {
                session.getUserThirdAppOrderDaoDao().delete(order);
            }
        }
        for (ThirdAppInfoDao info : session.getThirdAppInfoDaoDao().loadAll()) {
            if (title.equals(info.getTitle())) {
                info.setInstall("安装");
                session.getThirdAppInfoDaoDao().update(info);
            }
        }
    }

    /**
     * An all-digit icon is a drawable id, anything else an image URL; null or empty shows nothing.
     */
    static void showIcon(Context context, ImageView image, String icon) {
        Glide.clear(image);
        if (TextUtils.isEmpty(icon)) {
            image.setImageDrawable(null);
        } else if (TextUtils.isDigitsOnly(icon)) {
            image.setImageResource(Integer.parseInt(icon));
        } else {
            Glide.with(context).load(icon).error(R.drawable.wdzx_img_p01).into(image);
        }
    }
}
