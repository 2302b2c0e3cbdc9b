/*
 * Feeds pending consultations to a ListView through BaseAdapter. The views of a row are looked up
 * once and stored in the row's tag, and they are filled again each time the row is shown. Each row
 * shows the consultation's name, title, creation time and last-answer date. The list passed in is
 * kept by reference.
 */
package com.dradador.wjfw.module.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.module.mine.bean.WaitLawyerAnswerBean;

import java.util.List;

/**
 *  待律师回复适配器
 *
 */

public class WaitLawyerAdapter extends BaseAdapter {

     private List<WaitLawyerAnswerBean> mList;

    public WaitLawyerAdapter(List<WaitLawyerAnswerBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView asks for no views and getView never reads
        // the null list.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the id, so an id follows the position rather than the
        // consultation once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the ListView has no view to reuse. The holder is stored as
        // the tag so that the else branch can get it back; any view recycled here must carry this
        // ViewHolder.
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_legal_advice, null);
            holder = new ViewHolder();
            holder.mIcon = (ImageView) convertView.findViewById(R.id.lawyer_img);
            holder.mName = (TextView) convertView.findViewById(R.id.consult_person_name);
            holder.mTitle = (TextView) convertView.findViewById(R.id.consult_contents);
            holder.mType = (TextView) convertView.findViewById(R.id.img_question);
            holder.mTime = (TextView) convertView.findViewById(R.id.user_consult_time);
            holder.mBeyondTime = (TextView) convertView.findViewById(R.id.timeout_time);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        WaitLawyerAnswerBean waitLawyerAnswerBean = mList.get(position);
        String name = waitLawyerAnswerBean.getConsultationname();
        String title = waitLawyerAnswerBean.getConsultationtitle();
        String time = waitLawyerAnswerBean.getCreatetime();
        // The last-answer date goes into the timeout_time view, not the creation time.
        String beyondTime = waitLawyerAnswerBean.getLastanswerdate();
        holder.mTime.setText(time);
        holder.mTitle.setText(title);
        holder.mName.setText(name);
        holder.mBeyondTime.setText(beyondTime);
        return convertView;
    }

    /**
     * Keeps the looked-up child views of one row so that reused rows skip findViewById.
     */
    class ViewHolder {
        ImageView mIcon;
        TextView mName;
        TextView mTitle;
        TextView mType;
        TextView mTime;
        TextView mBeyondTime;
    }
}
