/*
 * A singleton that lazily opens the default SharedPreferences and one editor from the static
 * appContext, which AppInfo.initialize fills in. ensurePrefs creates them only while prefs is
 * null; any exception is printed and leaves prefs unset, so callers may still find it null.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsHolder {
    public static Context appContext;
    public static final PrefsHolder INSTANCE = new PrefsHolder();

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public final void ensurePrefs() {
        try {
            if (prefs == null) {
                prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
                editor = prefs.edit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
