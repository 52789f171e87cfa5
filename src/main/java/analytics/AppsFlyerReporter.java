/*
 * Sends a one-time SIGN_UP event to the AppsFlyer SDK and sets that SDK up. reportSignUp checks
 * AgentConfig.disabled, the initialized flag, the context and the device id. It then consults an
 * in-memory flag backed by the persisted "AF_SIGN_UP" value, so the event is logged once per
 * install, and it writes a day stamp after logging. init2 initializes the SDK with a conversion
 * listener, sets a customer user id built from app and device ids, and starts it.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import cache.KeyValueCache;
import app.net.AppInfo;
import device.DeviceIdProvider;
import push.ConversionCallbackAdapter;

public abstract class AppsFlyerReporter {
    public static volatile boolean initialized;
    public static volatile AppsFlyerConversionListener conversionListener;
    /**
     * In-memory copy of "already sent". It is filled from the persisted value on first use, so
     * later calls skip the store read.
     */
    public static final AtomicBoolean signUpReported = new AtomicBoolean(false);
    /**
     * Set only while one send runs and cleared in the finally block, so a failed send leaves it
     * false.
     */
    public static volatile boolean reporting = false;

    /**
     * Logs SIGN_UP at most once per install. It is skipped when disabled, not initialized, without
     * a context or device id. Concurrent calls run one at a time.
     */
    public static synchronized void reportSignUp(Context context) {
        TextUtils.isEmpty("AFReport: isInited = " + initialized);
        if (!AgentConfig.disabled && initialized) {
            if (context == null) {
                return;
            }

            if (TextUtils.isEmpty(DeviceIdProvider.getDeviceId(context))) {
                return;
            }

            TextUtils.isEmpty("AFReport Prepared");
            TextUtils.isEmpty("SIGN_UP");
            if (!reporting) {
                // The persisted value defaults to 0 when absent, and a read failure also counts as
                // not sent; any non-zero value marks the event as sent.
                if (!signUpReported.get()) {
                    int reported = 0;
                    try {
                        reported = KeyValueCache.getStore().getInt(0, "AF_SIGN_UP");
                    } catch (Throwable throwable) {
                        reported = 0;
                    }
                    if (reported != 0) signUpReported.set(true);
                }

                if (signUpReported.get()) {
                    return;
                }

                // Set before sending so a report in progress is visible. The finally block always
                // clears it.
                reporting = true;
                // The application context is used for the ids and for the SDK call.
                Context appContext = AppInfo.toAppContext(context);

                try {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("deviceid", DeviceIdProvider.getDeviceId(appContext));
                    map.put("guid", DeviceIdProvider.getGuid(appContext));
                    map.put("version", AppInfo.getAppVersion(appContext));

                    // If logEvent throws, the catch below skips both the stamp and the flag, so a
                    // later call tries again.
                    AppsFlyerLib.getInstance().logEvent(appContext, "SIGN_UP", map);

                    long time = System.currentTimeMillis();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    int year = calendar.get(Calendar.YEAR);
                    // Builds a yyyymmdd integer from the local calendar. Calendar.MONTH is
                    // zero-based, hence the +1: MONTH 2 and DATE 5 give year*10000 + 300 + 5. The
                    // result is never 0, so it also serves as the "sent" marker read above.
                    int num = year * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DATE);
                    if (!TextUtils.isEmpty("AF_SIGN_UP")) {
                        try {
                            // A failed write is ignored. The in-memory flag below still blocks
                            // repeats in this process, but a later process would read 0 and send
                            // again.
                            KeyValueCache.getStore().putInt(num, "AF_SIGN_UP");
                        } catch (Throwable throwable) {
                        }
                    }

                    signUpReported.set(true);
                    TextUtils.isEmpty("reported: SIGN_UP");
                } catch (Throwable e2) {
                    e2.printStackTrace();
                } finally {
                    reporting = false;
                }


            }
        }
    }

    /**
     * Does nothing when already initialized or when disabled. A null context returns before any
     * SDK call.
     */
    public static void init2(Context context, int appId, String gId) {
        if (!initialized) {
            if (!AgentConfig.disabled) {
                ConversionCallbackAdapter _conversionListener = new ConversionCallbackAdapter(context, 1);
                if (context == null) return;

                // Prefers the application context and falls back to the given one when that is
                // null.
                context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                AppsFlyerLib.getInstance().setDebugLog(true);
                AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", _conversionListener, context);

                try {
                    // The customer user id is this object as a JSON string. It holds g_id and
                    // app_id, plus deviceid and guid when they can be read; if those lookups
                    // throw, only the first two fields remain.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("g_id", gId);
                    jsonObject.put("app_id", appId);
                    try {
                        jsonObject.put("deviceid", DeviceIdProvider.getDeviceId(context));
                        jsonObject.put("guid", DeviceIdProvider.getGuid(context));
                    } catch (Throwable throwable) {
                    }
                    // Called after init and before start, in that order here; any failure while
                    // building the id skips it and still starts the SDK.
                    AppsFlyerLib.getInstance().setCustomerUserId(jsonObject.toString());
                } catch (Exception e) {
                }

                AppsFlyerLib.getInstance().start(context);
            }

        }
    }

}
