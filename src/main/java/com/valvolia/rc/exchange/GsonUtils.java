/*
 * Converts between objects and JSON text through one shared Gson instance, which the static block
 * creates once before any method can run. Each method checks its input with a Utils guard first
 * and returns null (or an empty list) instead of parsing rejected input. GsonToBean and GsonToList
 * map to a given class; GsonToListMaps and GsonToMaps build generic maps.
 */
package com.valvolia.rc.exchange;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description:    Gson工具类型
 */

public class GsonUtils {
    /**
     * Set by the static block before first use, so the gson != null checks below always pass.
     */
    private static Gson gson;
    static {
        gson = new Gson();
    }
    private GsonUtils(){}
    /**
     * 转成json
     *
     * @param object
     * @return
     */
    public static String GsonString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }
    /**
     * 转成bean
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        // Returns null when the guard rejects the string; malformed JSON is not caught here and
        // propagates to the caller.
        if (gson != null && !Utils.isNullObject(gsonString)) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * 转成list
     *
     * @param gsonString
     * @return
     */

    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        // The result is never null: rejected input gives an empty list.
        List<T> list = new ArrayList<T>();

        if (gson != null && !Utils.isNullArray(gsonString)) {
            try {
                // Each element is converted on its own, so when element 3 of 5 fails, the first
                // two stay in the returned list and the trace is printed.
                JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
                for (final JsonElement elem : array) {
                    list.add(gson.fromJson(elem, cls));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return list;
    }

    /**
     * 转成list中有map的
     *
     * @param gsonString
     * @return
     */
    public static <T> List<Map<String,T>> GsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        if (gson != null && !Utils.isNullArray(gsonString)) {
            // T is a type variable here, so Gson cannot learn the value class; values come back in
            // Gson's generic forms, and a wrong T only shows up as a ClassCastException where a
            // value is read.
            list = gson.fromJson(gsonString,
                    new TypeToken<List<Map<String, T>>>() {
                    }.getType());
        }
        return list;
    }

    /**
     * 转成map的
     *
     * @param gsonString
     * @return
     */
    public static <T> Map<String,T> GsonToMaps(String gsonString) {
        Map<String, T> map = null;
        // Unlike GsonToListMaps, this uses the Utils.isNull guard; invalid JSON throws here
        // because nothing catches it.
        if (gson != null && !Utils.isNull(gsonString)) {
            map = gson.fromJson(gsonString,
                    new TypeToken<Map<String, T>>() {
                    }.getType());
        }
        return map;
    }


}
