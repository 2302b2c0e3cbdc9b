package com.dradador.wjfw.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dradador.wjfw.R;

import java.util.List;

/**
 * Grid of picked photos. An all-digit entry is a drawable id (the "+" tile), any other entry a file
 * path. The delete badge starts hidden; the callers show it on long press, and tapping it removes
 * the photo from the list.
 */
public class GalleryAdapter extends BaseAdapter {
    private Context context;
    private List<String> images;

    public GalleryAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        View delete = convertView.findViewById(R.id.image_delete);
        delete.setVisibility(View.GONE);
        String item = images.get(position);
        if (TextUtils.isDigitsOnly(item)) {
            Glide.clear(image);
            image.setImageResource(Integer.parseInt(item));
        } else {
            Glide.with(context).load(item).centerCrop().error(R.drawable.wdzx_img_p01).into(image);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                images.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
