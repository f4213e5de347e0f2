package com.lc.fantaxiapp.utils;

import com.google.gson.Gson;

/**
 * JSON to bean with Gson.
 */
public class JsonUtil {

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
