/*
 * Logs at info level, tagged with the source class's fully qualified name.
 */
package cn.brademex.utils;

import android.util.Log;

public class LogTools {
    public static void info(Class<?> source, String message) {
        Log.i(source.getName(), message);
    }
}
