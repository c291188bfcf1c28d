/*
 * Builds every API address from a base that is read again on each call, so changing the property
 * affects the next request without a restart. Most pages share the /webapi/NAME.jsp pattern
 * through one helper; the shop order page has its own path.
 */
package cn.brademex.services;

/**
 * The API server's addresses and the content ids of the fixed pages. The server's base address
 * is read from a system property each time, so a run or a test can point the app at another one.
 */
public class ApiConfig {
    public static final String BASE_URL_PROPERTY = "cn.brademex.api.base";

    public static String getBaseUrl() {
        // Only an absent property falls back to the default; a property set to a blank value is
        // used as it is.
        return System.getProperty(BASE_URL_PROPERTY, "https://app.example");
    }

    /**
     * The page name goes in exactly as given, with no encoding, between the base and the .jsp
     * suffix.
     */
    private static String webapi(String page) {
        return getBaseUrl() + "/webapi/" + page + ".jsp";
    }

    public static String getNewsUrl() {
        return webapi("getnews");
    }

    public static String getContentUrl(String id) {
        // The id is appended raw, without URL encoding, so callers must pass a value that is
        // already valid inside a query string.
        return webapi("getcontent") + "?id=" + id;
    }

    public static String getRechargeListUrl() {
        return webapi("getrechargelist");
    }

    public static String getBalanceUrl() {
        return webapi("getbalance");
    }

    public static String getConfigUrl() {
        return webapi("getconfig");
    }

    public static String getGenOrderUrl() {
        return webapi("genorder");
    }

    public static String getWxOrderInfoUrl() {
        return webapi("getwxorderinfo");
    }

    public static String getFuiouOrderUrl() {
        return webapi("genfuiouorder");
    }

    public static String getAlipayOrderInfoUrl() {
        return webapi("getalipayorderinfo");
    }

    public static String getKefuUrl() {
        return webapi("kefu");
    }

    public static String getShopOrderUrl() {
        return getBaseUrl() + "/shop/order.jsp";
    }

    public static String getProcolId() {
        return "2";
    }

    public static String getProvicyId() {
        return "3";
    }

    public static String getHelpId() {
        return "4";
    }
}
