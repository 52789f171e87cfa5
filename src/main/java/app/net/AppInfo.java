/*
 * A process-wide singleton that holds app identity values for network code. initialize must run
 * before the fields are read: it keeps the application context, stores the package version code as
 * a string, passes the context to PrefsHolder and opens default SharedPreferences there if they
 * are not already open. channelId, userId, deviceId, installTime and region are not assigned here.
 * The static helpers repeat the context and version lookups without touching any stored state.
 */
package app.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;



public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();
    /** The app's info, as the ad SDK's client reads it. */
    public static final AppInfo current = INSTANCE;

    public Context context;
    public PrefsHolder settings;
    public String versionCode;
    public String channelId;
    public String userId;
    public String deviceId;
    public long installTime;
    public String region;

    /**
     * A null context returns at once and leaves every field as it was. Otherwise the application
     * context is preferred, so the singleton keeps the long-lived context instead of the one
     * passed in, such as an Activity.
     */
    public final void initialize(Context context) {
        if (context != null) {
            Context applicationContext = null;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            }
            if (applicationContext != null) {
                context = applicationContext;
            }
            this.context = context;
            // If the package lookup throws, code stays 0 and versionCode becomes "0".
            int code = 0;
            if (context != null) {
                try {
                    PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    int v = pi.versionCode;
                    code = v != 0 ? v : 0;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            this.versionCode = String.valueOf(code);

            PrefsHolder prefsHolder = PrefsHolder.INSTANCE;
            Context appCtx = context;
            // appContext is overwritten on every call, but prefs and editor are created only once.
            // A later initialize with another context therefore updates PrefsHolder.appContext and
            // keeps the existing prefs.
            PrefsHolder.appContext = appCtx;
            if (prefsHolder.prefs == null && appCtx != null) {
                prefsHolder.prefs = PreferenceManager.getDefaultSharedPreferences(appCtx);
                prefsHolder.editor = prefsHolder.prefs.edit();
            }
        }
    }

    /** The API host the ad SDK's client talks to (the app's own API host). */
    public String getBaseUrl() {
        // Reads the JVM system property api.base.url and falls back to the built-in host when it
        // is unset.
        return System.getProperty("api.base.url", "https://api.sample.example");
    }

    /** The application context of the given one; the given one when it has none. */
    public static Context toAppContext(Context context) {
        if (context == null) return null;
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /** The app's version code, or 0 when the package can't be read. */
    public static int getAppVersion(Context context) {
        // Any Throwable, including a failure on a null context, is caught and turned into 0.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Throwable e) {
            return 0;
        }
    }
}
