/*
 * A direct pass-through to Log.e at error level, under the caller's tag.
 */
package com.zzsr.mylibrary.util;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
