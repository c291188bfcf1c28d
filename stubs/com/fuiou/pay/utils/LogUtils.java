// Stand-in for the Fuiou pay SDK's logger, which no registry serves.
package com.fuiou.pay.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String message) {
        Log.e("FUPay", message);
    }
}
