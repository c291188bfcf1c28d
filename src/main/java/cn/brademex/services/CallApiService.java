/*
 * Each call builds a GET URL from ApiConfig plus an encoded query and fetches it on a new thread.
 * The whole body is read as UTF-8; any IO failure is logged and handed on as null rather than
 * thrown. Requests share no state, so one instance can serve many callers.
 */
package cn.brademex.services;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import cn.brademex.utils.LogTools;

/**
 * Calls the API server. Each request runs on its own background thread and hands the body to the
 * callback on that thread, or null when the request fails.
 */
public class CallApiService {
    /**
     * Applies separately to connecting and to each read, so a slow but steady body is not cut off
     * by it.
     */
    private static final int TIMEOUT_MS = 15000;

    public void doGet(String url, HttpThirdApiResponseCallback callback) {
        // The callback runs on the new thread, not the caller's, so UI code must switch threads
        // itself.
        new Thread(() -> callback.apiResponse(url, get(url))).start();
    }

    public void getRechargeList(HttpThirdApiResponseCallback callback) {
        doGet(ApiConfig.getRechargeListUrl(), callback);
    }

    public void getConfig(HttpThirdApiResponseCallback callback) {
        doGet(ApiConfig.getConfigUrl(), callback);
    }

    public void getBalance(String phone, String type, HttpThirdApiResponseCallback callback) {
        doGet(ApiConfig.getBalanceUrl() + query("phone", phone, "type", type), callback);
    }

    /**
     * totalFee is in fen; a null fee leaves it to the server to price the package.
     */
    public void genOrder(String phone, String channel, Integer totalFee, String id, HttpThirdApiResponseCallback callback) {
        // For example, a fee of 1000 becomes fee=1000; a null fee, phone or id is simply left out.
        doGet(ApiConfig.getGenOrderUrl() + query("phone", phone, "channel", channel,
                "fee", totalFee == null ? null : String.valueOf(totalFee), "id", id), callback);
    }

    public void getWxOrderInfo(String orderNo, HttpThirdApiResponseCallback callback) {
        doGet(ApiConfig.getWxOrderInfoUrl() + query("order_no", orderNo), callback);
    }

    public void genFuiouOrder(String orderNo, HttpThirdApiResponseCallback callback) {
        doGet(ApiConfig.getFuiouOrderUrl() + query("order_no", orderNo), callback);
    }

    public void getAlipayOrderInfo(String orderNo, HttpThirdApiResponseCallback callback) {
        doGet(ApiConfig.getAlipayOrderInfoUrl() + query("order_no", orderNo), callback);
    }

    /**
     * Builds "?name=value&..." from name and value pairs, leaving out pairs whose value is null.
     */
    private static String query(String... pairs) {
        StringBuilder query = new StringBuilder();
        try {
            // Expects an even count, because an odd count makes pairs[i + 1] throw; only values
            // are encoded, and names go in as written.
            for (int i = 0; i < pairs.length; i += 2) {
                if (pairs[i + 1] != null) {
                    query.append(query.length() == 0 ? '?' : '&').append(pairs[i]).append('=')
                            .append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is guaranteed by the Java platform, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
        return query.toString();
    }

    private static String get(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, and the > 0 test stops on that too.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                // Runs after the stream closes, whether reading succeeded or threw.
                connection.disconnect();
            }
        } catch (IOException e) {
            // An error HTTP status makes getInputStream throw, so it also ends here and produces
            // null.
            LogTools.info(CallApiService.class, "请求失败：" + url + "，" + e);
            return null;
        }
    }
}
