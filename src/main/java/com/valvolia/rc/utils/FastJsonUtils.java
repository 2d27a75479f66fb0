/*
 * Parses JSON text into an instance of a class, a list of that class, or a string-keyed map, all
 * through one shared Gson instance.
 */
package com.valvolia.rc.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * JSON text to objects, lists and maps, through Gson.
 */
public class FastJsonUtils {
    private static Gson gson = new Gson();

    public static <T> T jsonToObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> jsonToArray(String json, Class<T> cls) {
        // getParameterized builds List<cls> at run time, so the elements come out as cls rather
        // than as Gson's default maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static Map<String, Object> jsonToMap(String json) {
        // Untyped values follow Gson's defaults, so numbers in the map come back as Double.
        return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
