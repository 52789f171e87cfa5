package cache;

import android.content.SharedPreferences;

import app.net.PrefsHolder;

/** The report agent's small key-value store: the app's default shared preferences. */
public final class KeyValueCache {
    private static final KeyValueCache INSTANCE = new KeyValueCache();

    private KeyValueCache() {
    }

    public static KeyValueCache getStore() {
        return INSTANCE;
    }

    /** The stored string, or "" when there is none. */
    public static String getString(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? "" : prefs.getString(key, "");
    }

    public int getInt(int defaultValue, String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public void putInt(int value, String key) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }

    private static SharedPreferences prefs() {
        PrefsHolder holder = PrefsHolder.INSTANCE;
        holder.ensurePrefs();
        return holder.prefs;
    }
}
