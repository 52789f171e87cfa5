/*
 * A small stand-in for Tencent's MMKV key-value store, not the real library: MMKV's native
 * library cannot load on the JVM. Each store is kept in SharedPreferences (named "mmkv_" + its id)
 * and offers only the members the app calls, under the names it calls them by (the one-letter
 * names are the app's shrunk names for encode/decode).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> stores = new HashMap<>();
    private static Context appContext;

    /** The root directory, set by initialize. */
    public static String e_3;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** The store's file in the current application (a host that starts the app again gets fresh ones). */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        e_3 = appContext.getFilesDir().getAbsolutePath() + "/mmkv";
        return e_3;
    }

    public static String t(Context context) {
        return initialize(context);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV l() {
        return defaultMMKV();
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = stores.get(id);
        if (kv == null) {
            kv = new MMKV(id);
            stores.put(id, kv);
        }
        return kv;
    }

    private Object value(String key) {
        return prefs().getAll().get(key);
    }

    private Number number(String key) {
        Object v = value(key);
        if (v instanceof Number) return (Number) v;
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return null;
    }

    // writes

    public boolean encode(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs().edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
        return true;
    }

    /** A double is kept as the bits of a long, as SharedPreferences has no double. */
    public boolean encode(String key, double value) {
        prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            prefs().edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean s(String key, boolean value) { return encode(key, value); }
    public boolean p(int value, String key) { return encode(key, value); }
    public boolean q(long value, String key) { return encode(key, value); }
    public boolean n(double value, String key) { return encode(key, value); }
    public boolean r(String key, String value) { return encode(key, value); }

    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    public MMKV putFloat(String key, float value) {
        encode(key, value);
        return this;
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).apply();
    }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    /** Writes the store to disk now. */
    public void sync() {
        prefs().edit().commit();
    }

    public void z() { sync(); }

    // reads

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = value(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Number v = number(key);
        return v != null ? v.intValue() : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public long decodeLong(String key, long defaultValue) {
        Number v = number(key);
        return v != null ? v.longValue() : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public float decodeFloat(String key, float defaultValue) {
        Number v = number(key);
        return v != null ? v.floatValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = value(key);
        if (v instanceof Long) return Double.longBitsToDouble((Long) v);
        if (v instanceof Number) return ((Number) v).doubleValue();
        return defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = value(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public boolean b(String key, boolean defaultValue) { return decodeBool(key, defaultValue); }
    public int f(int defaultValue, String key) { return decodeInt(key, defaultValue); }
    public int g(String key) { return decodeInt(key, 0); }
    public long h(long defaultValue, String key) { return decodeLong(key, defaultValue); }
    public long i(String key) { return decodeLong(key, 0L); }
    public float e(String key, float defaultValue) { return decodeFloat(key, defaultValue); }
    public double c(String key) { return decodeDouble(key, 0.0); }
    public String j(String key) { return decodeString(key); }
    public String k(String key) { return decodeString(key); }
}
