package com.dradador.wjfw.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

public class MediaPlayerActivity extends BaseActivity {

    AudioPlayerActivity player;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mediaplayer);
        setTitle("法律咨询");
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        Log.i("jc", "---" + url);
        player = new AudioPlayerActivity();
    }

    /**
     * playUrl runs on a new thread, off the UI thread. Each tap starts another thread on the same
     * player, which plays one URL at a time; the thread keeps the player of its tap, as exit clears
     * the field.
     */
    public void btn_onclick(View v) {
        final AudioPlayerActivity tapped = player;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("jc", "-3--" + url);
                tapped.playUrl(url);
            }
        }).start();
    }

    /**
     * Finishes only while a player exists. After the first exit the player is null, so later taps
     * do nothing.
     */
    public void btn_exit(View view) {

        if (player != null) {
            player.stop();
            player = null;
            finish();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check stops onDestroy from stopping a player that btn_exit has already stopped
        // and cleared.
        if (player != null) {
            player.stop();
            player = null;
        }
    }
}
