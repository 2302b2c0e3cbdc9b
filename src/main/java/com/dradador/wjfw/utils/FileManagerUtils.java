package com.dradador.wjfw.utils;

import android.content.Context;

import com.dradador.wjfw.application.BaseApplication;

import java.io.File;

/**
 * The app's files: downloads, camera photos and recordings, kept in its own external files
 * folder (internal files folder when there is no external storage).
 */
public class FileManagerUtils {

    private static File dir(String name) {
        Context ctx = BaseApplication.getContext();
        File root = ctx.getExternalFilesDir(null);
        if (root == null) {
            root = ctx.getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The download folder's path, created if absent. */
    public static String createWenJianFile() {
        return dir("download").getAbsolutePath();
    }

    /** A new .jpg file for a camera picture. */
    public static File createNewFile() {
        return new File(dir("photo"), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** The file at path (a picked picture). */
    public static File createNewFile(String path) {
        return new File(path);
    }

    /** A new .wav file for a recording. */
    public static File createAudioFile() {
        return new File(dir("audio"), "AUD_" + System.currentTimeMillis() + ".wav");
    }
}
