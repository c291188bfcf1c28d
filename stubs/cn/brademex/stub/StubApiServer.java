// Stand-in for the app's API server, which is not part of this project: an in-process HTTP server
// on a free local port that answers the app's requests from the data in api_data.json. Orders are
// created and kept in memory; unknown ids, packages and orders answer status 0.
package cn.brademex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StubApiServer {
    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final AtomicInteger orderCount = new AtomicInteger();

    /** Serves the given data; {@link #loadData()} gives the default. */
    public StubApiServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/webapi/", this::handle);
        server.start();
    }

    public static JsonObject loadData() {
        return new Gson().fromJson(new InputStreamReader(StubApiServer.class.getResourceAsStream("api_data.json"),
                StandardCharsets.UTF_8), JsonObject.class);
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The orders created so far, each with its fee in fen. */
    public Collection<JsonObject> getOrders() {
        return orders.values();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String page = exchange.getRequestURI().getPath().replace("/webapi/", "");
        String body;
        switch (page) {
            case "getrechargelist.jsp":
                body = answer(data.get("packages"), "");
                break;
            case "getnews.jsp":
                JsonArray news = data.getAsJsonArray("news");
                body = answer(news.size() == 0 ? null : content(news.get(0).getAsString()), "暂无公告");
                break;
            case "getcontent.jsp":
                body = answer(content(query.get("id")), "内容不存在");
                break;
            case "getbalance.jsp":
                JsonElement balance = data.getAsJsonObject("balances").get(query.get("phone"));
                body = balance == null ? "0" : balance.getAsString();
                break;
            case "getconfig.jsp":
                body = answer(data.get("config"), "");
                break;
            case "genorder.jsp":
                body = answer(genOrder(query), "套餐不存在");
                break;
            case "getwxorderinfo.jsp":
                body = answer(wxOrderInfo(orders.get(String.valueOf(query.get("order_no")))), "订单不存在");
                break;
            case "genfuiouorder.jsp":
                body = answer(fuiouOrder(orders.get(String.valueOf(query.get("order_no")))), "订单不存在");
                break;
            case "getalipayorderinfo.jsp":
                body = answer(alipayOrderInfo(orders.get(String.valueOf(query.get("order_no")))), "订单不存在");
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"status":1,"msg":"ok","datas":…}, or status 0 with the failure message when datas is null. */
    private static String answer(JsonElement datas, String failure) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", datas == null ? 0 : 1);
        answer.addProperty("msg", datas == null ? failure : "ok");
        answer.add("datas", datas);
        return answer.toString();
    }

    private JsonObject content(String id) {
        return find(data.getAsJsonArray("contents"), id);
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject payment() {
        return data.getAsJsonObject("payment");
    }

    private JsonObject genOrder(Map<String, String> query) {
        JsonObject item = find(data.getAsJsonArray("packages"), query.get("id"));
        if (item == null) {
            return null;
        }
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", orderCount.incrementAndGet());
        long fee = query.containsKey("fee") ? Long.parseLong(query.get("fee"))
                : Math.round(item.get("realMoney").getAsDouble() * 100);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", orderNo);
        order.addProperty("phone", query.get("phone"));
        order.addProperty("channel", query.get("channel"));
        order.addProperty("fee", fee);
        order.addProperty("subject", item.get("name").getAsString());
        orders.put(orderNo, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", orderNo);
        answer.add("pay_type", item.get("pay_type"));
        answer.add("pay_type_wx", item.get("pay_type_wx"));
        return answer;
    }

    /** WeChat's app payment parameters, signed with MD5 over the sorted fields and the key. */
    private JsonObject wxOrderInfo(JsonObject order) {
        if (order == null) {
            return null;
        }
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", payment().get("wx_app_id").getAsString());
        fields.put("partnerid", payment().get("wx_partner_id").getAsString());
        // In this stub the prepayid is built from the order number, unlike WeChat Pay, which
        // issues the prepay id from its own unified order request.
        fields.put("prepayid", "wx" + order.get("order_no").getAsString());
        fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        fields.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        fields.forEach((name, value) -> signed.append(name).append('=').append(value).append('&'));
        signed.append("key=").append(payment().get("wx_key").getAsString());
        JsonObject info = new Gson().toJsonTree(fields).getAsJsonObject();
        info.addProperty("sign", md5(signed.toString()).toUpperCase());
        return info;
    }

    private JsonObject fuiouOrder(JsonObject order) {
        if (order == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.add("order_no", order.get("order_no"));
        info.add("mchnt_cd", payment().get("fuiou_mchnt_cd"));
        info.add("notify_url", payment().get("notify_url"));
        info.addProperty("order_token", UUID.randomUUID().toString().replace("-", ""));
        return info;
    }

    /** The order string handed to Alipay's PayTask. */
    private JsonElement alipayOrderInfo(JsonObject order) {
        if (order == null) {
            return null;
        }
        JsonObject biz = new JsonObject();
        biz.add("out_trade_no", order.get("order_no"));
        biz.addProperty("total_amount", String.format("%.2f", order.get("fee").getAsLong() / 100.0));
        biz.add("subject", order.get("subject"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        // In this stub the order string holds no sign, sign_type, timestamp or version parameters,
        // unlike Alipay's app payment, which requires them in the order string it receives.
        return new Gson().toJsonTree("app_id=" + payment().get("alipay_app_id").getAsString()
                + "&method=alipay.trade.app.pay&charset=utf-8&notify_url=" + encode(payment().get("notify_url").getAsString())
                + "&biz_content=" + encode(biz.toString()));
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
