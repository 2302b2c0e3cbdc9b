/*
 * Keeps one DaoSession on a database file named wjfw.db, rebuilt whenever
 * BaseApplication.getContext returns a different object than the one the session was made with.
 */
package com.dradador.wjfw.utils;

import android.content.Context;

import com.dradador.wjfw.application.BaseApplication;
import com.wyk.greendaodemo.greendao.gen.DaoMaster;
import com.wyk.greendaodemo.greendao.gen.DaoSession;

/**
 * Opens the app's greenDAO database once per application context and keeps its session.
 */
public class GreenDaoManagerUtils {

    private static GreenDaoManagerUtils instance;
    private final Context context;
    private final DaoSession daoSession;

    private GreenDaoManagerUtils(Context context) {
        this.context = context;
        // getWritableDb creates or opens the file here, so the first getInstance does disk work on
        // the calling thread.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, "wjfw.db")
                .getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManagerUtils getInstance() {
        Context context = BaseApplication.getContext();
        // Compared by reference; synchronized so concurrent first calls share one instance.
        if (instance == null || instance.context != context) {
            instance = new GreenDaoManagerUtils(context);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
