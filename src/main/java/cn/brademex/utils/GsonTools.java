/*
 * One shared Gson instance serves every call. The Type overload of fromJson handles generic
 * targets such as lists, and the parseJsonNodeAs helpers read a single member through node. toJson
 * is the only helper that lets exceptions through.
 */
package cn.brademex.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * JSON helpers that answer null instead of throwing: for null input, a missing or null node, a
 * node of another kind, or text that is not the JSON asked for.
 */
public class GsonTools {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            // Malformed text makes Gson throw JsonSyntaxException, a RuntimeException, so it ends
            // as null.
            return gson.fromJson(json, classOfT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static Integer parseJsonNodeAsInt(JsonObject jsonObject, String name) {
        JsonElement node = node(jsonObject, name);
        try {
            // getAsInt throws for text that is not a number, for an object or array, and for a
            // JSON null member, which arrives as JsonNull; each of these gives null. A numeric
            // string such as "12" still gives 12.
            return node == null ? null : node.getAsInt();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String parseJsonNodeAsString(JsonObject jsonObject, String name) {
        JsonElement node = node(jsonObject, name);
        // JsonNull is not a primitive, so a null member gives null; numbers and booleans come back
        // as text, e.g. 29.6 as "29.6".
        return node != null && node.isJsonPrimitive() ? node.getAsString() : null;
    }

    public static JsonObject parseJsonNodeAsObject(JsonObject jsonObject, String name) {
        JsonElement node = node(jsonObject, name);
        return node != null && node.isJsonObject() ? node.getAsJsonObject() : null;
    }

    public static JsonArray parseJsonNodeAsArray(JsonObject jsonObject, String name) {
        JsonElement node = node(jsonObject, name);
        return node != null && node.isJsonArray() ? node.getAsJsonArray() : null;
    }

    private static JsonElement node(JsonObject jsonObject, String name) {
        return jsonObject == null ? null : jsonObject.get(name);
    }
}
