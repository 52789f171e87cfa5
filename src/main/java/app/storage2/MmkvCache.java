package app.storage2;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import app.msg.JsonParser;

/**
 * 简单的 MMKV 封装，提供字符串与对象的读写访问。
 */
public abstract class MmkvCache {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);


    public static Context context;

    /**
     * Any exception during the read or the conversion yields null.
     */
    public static Object getObject(Class clazz, String key) {
        try {
            String s = getString(key);
            return JsonParser.getInstance().fromJson(clazz, s);
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Retries init with the last stored context if an earlier attempt failed or never ran.
     */
    public static MMKV getStore() {
        if (!initialized.get()) {
            init(context);
        }
        return MMKV.defaultMMKV();

    }

    public static void init(Context context) {
        // compareAndSet lets only one caller initialize. The flag is reset on failure so a later
        // call tries again.
        if (initialized.compareAndSet(false, true)) {
            // Prefers the application context so that no Activity is held in the static field.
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
            // A null object deletes the key instead of storing a value.
            if (object == null) {
                getStore().removeValueForKey(key);
            } else {
                String s = JsonParser.getInstance().toJson(object);
                putString(key, s);
            }
        } catch (Exception ignore) {
        }
    }


    public static String getString(String key) {
        try {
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
