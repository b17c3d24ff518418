/*
 * Parses JSON into the given class; malformed JSON throws Gson's JsonSyntaxException.
 */
package com.telnono.common.util;

import com.google.gson.Gson;

/**
 * JSON to objects, through one shared Gson.
 */
public class GSonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
