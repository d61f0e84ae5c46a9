/*
 * Process-wide singleton that keeps values for the life of the app. Strings go to SecureStore and
 * other objects to a plain map, and every method is synchronized on the single instance.
 */
package com.brilalin.sws.pref;

import java.util.HashMap;

import unnamed.SecureStore;

/**
 * 앱 실행 중에만 유지되는 메모리 저장소 (문자열은 SecureStore 에 암호화 보관)
 */
public class MemoryPreferenceDelegator {

    private static MemoryPreferenceDelegator instance;

    private final SecureStore store = new SecureStore();
    /**
     * 문자열이 아닌 값 */
    private final HashMap<String, Object> objects = new HashMap<>();

    public static synchronized MemoryPreferenceDelegator getInstance() {
        if (instance == null) {
            instance = new MemoryPreferenceDelegator();
        }
        return instance;
    }

    /**
     * 값 저장 (null 이면 삭제) */
    public synchronized void put(String key, Object value) {
        // A string or null put also removes any object under the key. A non-string put leaves an
        // earlier string in place, so get and getObject can both return a value for one key.
        if (value == null || value instanceof String) {
            store.put(key, (String) value);
            objects.remove(key);
        } else {
            objects.put(key, value);
        }
    }

    /**
     * 문자열 값 (없으면 null) */
    public synchronized String get(String key) {
        return store.get(key);
    }

    /**
     * 문자열이 아닌 값 (없으면 null) */
    public synchronized Object getObject(String key) {
        return objects.get(key);
    }
}
