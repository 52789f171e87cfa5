/*
 * Static wrapper over the default MMKV store that initializes MMKV lazily. init records an
 * application context and initializes MMKV once. getStore calls init with that recorded context
 * when needed and wraps MMKV.defaultMMKV in a Store. The string helpers swallow exceptions and
 * return empty text, and the object helpers convert values to and from JSON text with
 * StatusBarUtils.getInstance().
 */
package app.storage2;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import ui.StatusBarUtils;

/**
 * 简单的 MMKV 封装，提供字符串与对象的读写访问。
 */
public abstract class MmkvCache {

    /**
     * Set by the first init and reset when MMKV.initialize throws, so a later getStore tries
     * again.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);


    /**
     * Context recorded by init and reused by getStore; a getStore before any init passes null.
     */
    public static Context context;

    public static Object getObject(Class clazz, String key) {
        try {
            String s = getString(key);
            // Any failure, including a parse error, yields null.
            return StatusBarUtils.getInstance().fromJson(s, clazz);
        } catch (Exception ignore) {
        }
        return null;
    }

    public static Store getStore() {
        if (!initialized.get()) {
            init(context);
        }
        // Each call makes a new Store wrapper around the same default instance.
        return new Store(MMKV.defaultMMKV());

    }

    public static Store getInstance() {
        return getStore();
    }

    /** The default MMKV store, read and written with the value first, as this layer's callers pass it. */
    public static final class Store {
        private final MMKV mmkv;

        Store(MMKV mmkv) {
            this.mmkv = mmkv;
        }

        /**
         * The default comes before the key, the reverse of MMKV's own argument order.
         */
        public long getLong(long defaultValue, String key) {
            return mmkv.decodeLong(key, defaultValue);
        }

        public void putLong(long value, String key) {
            mmkv.encode(key, value);
        }

        public int getInt(int defaultValue, String key) {
            return mmkv.decodeInt(key, defaultValue);
        }

        public void putInt(int value, String key) {
            mmkv.encode(key, value);
        }

        public double getDouble(String key) {
            return mmkv.decodeDouble(key, 0.0);
        }

        public void putDouble(double value, String key) {
            mmkv.encode(key, value);
        }

        /** A missing key reads as empty text, as this layer's callers compare it. */
        public String decodeString(String key) {
            return mmkv.decodeString(key, "");
        }

        public void encode(String key, String value) {
            mmkv.encode(key, value);
        }

        public void removeValueForKey(String key) {
            mmkv.removeValueForKey(key);
        }
    }

    public static void init(Context context) {
        // Only the first caller passes compareAndSet and runs the initialization.
        if (initialized.compareAndSet(false, true)) {
            Context app = context != null ? context.getApplicationContext() : null;
            Context tmp = app != null ? app : context;
            MmkvCache.context = tmp;
            try {
                MMKV.initialize(tmp);
            } catch (Throwable ignored) {
                // 下次访问时再尝试初始化
                initialized.set(false);
            }
        }
    }

    public static void putObject(Object object, String key) {
        try {
            // A null object removes the key instead of storing a value.
            if (object == null) {
                getStore().removeValueForKey(key);
            } else {
                String s = StatusBarUtils.getInstance().toJson(object);
                putString(key, s);
            }
        } catch (Exception ignore) {
        }
    }


    public static String getString(String key) {
        try {
            // Any exception reads as empty text, the same as a missing key.
            return getStore().decodeString(key);
        } catch (Exception e) {
            return "";
        }
    }

    public static void putString(String key, String value) {
        try {
            getStore().encode(key, value);
        } catch (Exception ignore) {
        }
    }

}
