package com.branedex.yuetudriver.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃日志捕获: writes each uncaught exception to a file in the crash folder, then hands it on to
 * the handler that was installed before, so the process still ends the usual way.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private String mDir;

    private CrashHandler() {
    }

    public static CrashHandler instance() {
        return INSTANCE;
    }

    /**
     * dir must be set before the first crash, because uncaughtException builds its File from mDir.
     */
    public void init(Context context, String dir) {
        mDir = dir;
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // A second init keeps the first previous handler, so the chain never points at itself.
        if (handler != this) {
            mDefaultHandler = handler;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date());
        File dir = new File(mDir);
        // The result of mkdirs is ignored. If the folder cannot be made, the writer fails and the
        // error is only printed.
        dir.mkdirs();
        try (PrintWriter pw = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            pw.println(time + " " + thread.getName());
            ex.printStackTrace(pw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no previous handler, the exception ends here and this method does not end the
        // process.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
