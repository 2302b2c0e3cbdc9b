package com.dradador.wjfw.module.mine.ui;

import android.media.MediaPlayer;

/**
 * 不是 Activity：MediaPlayerActivity 用来播放网络音频的 MediaPlayer 封装
 */
public class AudioPlayerActivity {

    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Blocks while the stream is prepared, so callers run it off the main thread; calls run one at
     * a time.
     */
    public synchronized void playUrl(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        mediaPlayer.release();
    }
}
