/*
 * Thin wrappers over android.util.Log that one static switch turns on or off; logging starts on.
 */
package com.brilavan.core.common.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Shared by every caller, so setLogFlag(false) silences every method of this class at once.
     */
    private static boolean logFlag = true;

    public static void setLogFlag(boolean flag) {
        logFlag = flag;
    }

    public static void d(String tag, String msg) {
        if (logFlag) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (logFlag) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (logFlag) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logFlag) Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (logFlag) Log.e(tag, msg, tr);
    }
}
