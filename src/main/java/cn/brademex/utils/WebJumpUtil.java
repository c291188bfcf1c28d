/*
 * Fires a market view intent for the package. When no installed app handles it, startActivity
 * throws ActivityNotFoundException, which is caught and shown as a short toast instead of
 * crashing.
 */
package cn.brademex.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class WebJumpUtil {
    /**
     * Opens the app's page in an app market, or says that no market is installed.
     */
    public static void openAppMarket(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
