/*
 * Unlike GsonTools, this lets Gson's JsonSyntaxException on malformed text reach the caller.
 */
package com.tzh.mylibrary.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
