/*
 * Converts between org.json and Java collections. toJSON wraps through JSONObject.wrap, and
 * toHashMap copies the top-level keys into a HashMap.
 */
package com.brilalin.sws.network.tx;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * JSON 변환 유틸
 */
public class JSONHelper {

    /**
     * Map/Collection 등을 JSON 객체로 변환 */
    public static Object toJSON(Object obj) {
        // Maps become JSONObject and collections or arrays become JSONArray. Values wrap cannot
        // handle give null.
        return JSONObject.wrap(obj);
    }

    /**
     * JSONObject 를 HashMap 으로 변환 (JSON null 은 null) */
    public static HashMap<String, Object> toHashMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            // JSONObject.NULL becomes Java null. Nested objects stay JSONObject or JSONArray, so
            // the copy is one level deep.
            map.put(key, json.isNull(key) ? null : json.opt(key));
        }
        return map;
    }
}
