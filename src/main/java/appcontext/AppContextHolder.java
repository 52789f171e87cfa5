package appcontext;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.SoftReference;
import android.content.Context;

import com.jalvator.ads.optAdApi.config.OptAdSdkConfig;

import app.events.EventSink;

import lorveno.AdStateHolder;

/**
 * The application context and app details the ad layer and its helpers read, set once by the
 * ad SDK's init. The activities are kept current by the SDK's lifecycle callbacks.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    /** The application context, for callers that read it without the holder. */
    public static Context context;

    public SoftReference<Application> applicationRef;
    public String appName;
    public int appLogo;
    public int appIcon;
    public String serverUrl;
    public String reportUrl;
    public Activity mainActivity;
    public Activity currentActivity;
    private int testMode;
    private boolean tracking;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public static AppContextHolder get() {
        return INSTANCE;
    }

    public static AppContextHolder state() {
        return INSTANCE;
    }

    /** Fails when the context is read before the ad SDK's init has set it. */
    public static Context ensureInitialized() {
        if (context == null) {
            throw new IllegalStateException("AppContextHolder is not initialized");
        }
        return context;
    }

    /** Events of a platform are reported unless the app runs in test mode. */
    public static boolean shouldReport(int platformId) {
        return INSTANCE.isReportPlatform(platformId);
    }

    /** Sets the application context at the app's start, before the ad SDK's init. */
    public static void initialize(Context appContext, EventSink sink) {
        if (context == null) {
            context = appContext.getApplicationContext();
        }
    }

    public void init(Application application, OptAdSdkConfig config) {
        if (!tracking) {
            application.registerActivityLifecycleCallbacks(AdStateHolder.instance.messageHandler);
            tracking = true;
        }
        this.applicationRef = new SoftReference<>(application);
        context = application.getApplicationContext();
        if (config != null) {
            appName = config.getAppName();
            appIcon = config.getAppIconId();
            appLogo = config.getAppIconId();
            serverUrl = config.getAdUrl();
            reportUrl = config.getAdEventUrl();
        }
    }

    public void setTestMode(Application application, boolean isTest) {
        if (getApplication() == null && application != null) {
            this.applicationRef = new SoftReference<>(application);
            context = application.getApplicationContext();
        }
        testMode = isTest ? 1 : 0;
    }

    public int testMode() {
        return testMode;
    }

    public Application getApplication() {
        return applicationRef == null ? null : applicationRef.get();
    }

    public Context getContext() {
        return context;
    }

    public Context context() {
        return context;
    }

    public boolean isReportPlatform(int platformId) {
        return testMode == 0;
    }

    public boolean isReportedPlatform(int platformId) {
        return isReportPlatform(platformId);
    }
}
