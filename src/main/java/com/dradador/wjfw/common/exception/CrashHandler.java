/*
 * Process-wide uncaught-exception handler. init stores the context and remembers the current
 * default handler. On a crash it logs the trace, appends it to crash.log in the app's files
 * directory, then passes the exception to the remembered handler. init does not install this
 * handler itself; init must have run before any crash, since the file path comes from the stored
 * context.
 */
package com.dradador.wjfw.common.exception;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception's trace to files/crash.log, then hands it to the default handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        // Skips the lookup when this handler is already the default, so a repeated init never
        // stores itself and loops on a crash.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "uncaught exception", ex);
        try {
            // The true flag opens the file in append mode, so each crash adds to the earlier
            // traces.
            PrintWriter pw = new PrintWriter(new FileWriter(new File(mContext.getFilesDir(), "crash.log"), true));
            ex.printStackTrace(pw);
            pw.close();
        } catch (Exception ignored) {
        }
        // With no handler remembered, the exception ends here after logging and the thread is not
        // taken down by the default handler.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
