/*
 * Helpers where a blank string, not only a null or empty one, counts as absent.
 */
package cn.brademex.utils;

public class StringTools {
    public static boolean isNull(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * The text between the first start and the next end after it. An empty start means from the
     * beginning and an empty or absent end means to the end; an absent start gives "".
     */
    public static String getValue(String src, String start, String end) {
        int from = 0;
        if (!isNull(start)) {
            from = src.indexOf(start);
            if (from < 0) {
                return "";
            }
            from += start.length();
        }
        // Example: src "a=1;b=2", start "b=" and end ";" put from at 6, find no ";" after it, and
        // give "2". A null src throws.
        int to = isNull(end) ? -1 : src.indexOf(end, from);
        return src.substring(from, to < 0 ? src.length() : to);
    }
}
