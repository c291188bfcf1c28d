/*
 * Keys shared by the code that puts web-screen extras and the screens that read them.
 */
package cn.brademex.utils;

public class ConstValues {
    /** Extra and argument keys of the web screens. */
    public static final String DATA_WEB_TITLE = "data.web.title";
    public static final String DATA_WEB_URL = "data.web.url";
}
