/*
 * Shows a single image from a local file path or a remote URL passed as Intent extras, and closes
 * with a scale animation on Back. The "path" extra is decoded synchronously on the main thread.
 * The "url" extra is handed to Glide, which caches on disk and shows a fallback drawable on error.
 * When both extras are present, the file is handled first and the URL load is started second.
 */
package com.dradador.wjfw.module.home.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradador.wjfw.R;

public class GridViewDetailImageActivity extends FragmentActivity {

    private Intent intent;
    private ImageView imageView;
    private String path = null;
    private String pathUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_img);
        imageView = (ImageView) findViewById(R.id.detail_img);

        intent = getIntent();
        path = intent.getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            // decodeFile returns null for a file it cannot read, so the view is left blank in that
            // case.
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }

        pathUrl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(pathUrl)) {

            Glide.with(this)
                    .load(pathUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)    //设置缓存
                    .error(R.drawable.wdzx_img_p01)    //设置错误图片
                    .into(imageView);

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only handles the Back key on ACTION_DOWN; every other key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.i("jc", "进入GridViewActivity中的back");
            finish();
            // Set right after finish so this activity leaves with scale_in and scale_exit.
            // Returning true stops super from handling Back a second time with the default
            // transition.
            this.overridePendingTransition(R.anim.scale_in, R.anim.scale_exit);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
