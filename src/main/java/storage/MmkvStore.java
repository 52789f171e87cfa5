/*
 * Lazily provides one shared MMKV instance. getMmkv creates it on first use under a class lock,
 * first running initialize with the stored context if initialization has not happened.
 * decodeString reads through it and turns an empty key or any failure into an empty string. The
 * lazy path reuses the static context field, so initialize should get a context before the first
 * access.
 */
package storage;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MmkvStore {
    public static volatile MMKV mmkv;
    public static Context context;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static MMKV getMmkv() {
        if (mmkv == null) {
            synchronized (MmkvStore.class) {
                if (mmkv == null) {
                    if (!initialized.get()) initialize(context);
                    mmkv = MMKV.l();
                }
            }
        }
        return mmkv;
    }

    public static String decodeString(String key) {
        if (TextUtils.isEmpty(key)) return "";
        try {
            return getMmkv().k(key);
        } catch (Throwable unused) {
            return "";
        }
    }

    public static void initialize(Context context) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }

        if (context != null) {
            Context app = context.getApplicationContext();
            if (app != null) {
                context = app;
            }
        }
        MmkvStore.context = context;

        if (TextUtils.isEmpty(MMKV.e_3)) {
            try {
                MMKV.t(context);
            } catch (Throwable unused) {
                // Resetting the flag after a failed setup lets a later initialize call try again.
                initialized.set(false);
            }
        }
    }
}
