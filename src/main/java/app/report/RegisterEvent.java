/*
 * Sends a one-time register event, bundled with an install event, until a register time has been
 * stored. The volatile registering flag stops a second instance from passing the check while one
 * is in flight. prepare clears the flag, and release clears it and stores the time that stops
 * every later check.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import analytics.ServerTimeInterceptor;
import device.DeviceIdProvider;
import debug.DebugUtils;

/**
 * 注册事件
 */
public final class RegisterEvent extends ReportEventBase {

    public static volatile boolean registering = false;

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray eventList = new JsonArray();
        try {
            JsonObject params = new JsonObject();
            params.addProperty("event", "register");
            params.addProperty("register_type", -1);
            addDeviceParams(context, params);
            params.addProperty("timestamp", ServerTimeInterceptor.getCorrectedTimeMillis());

            eventList.add(params);
            // Both objects go into the same array, so register and install are sent as one
            // payload.
            eventList.add(buildInstallEvent(context));
        } catch (Throwable throwable) {
            // do nothing
        }
        return eventList;
    }

    /**
     * The install time comes from the package's first-install time. If the lookup throws, 0 is
     * sent.
     */
    public static JsonObject buildInstallEvent(Context context) {
        JsonObject params = new JsonObject();
        params.addProperty("event", "install");
        long installTime = 0;
        try {
            installTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Throwable throwable) {
            // ignore
        }
        addDeviceParams(context, params);
        params.addProperty("install_timestamp", installTime);
        params.addProperty("timestamp", ServerTimeInterceptor.getCorrectedTimeMillis());
        return params;
    }

    @Override
    public final boolean shouldUseStoredEvents(Context context) {
        if (TextUtils.isEmpty(DeviceIdProvider.getDeviceId(context))) {
            return false;
        }

        // Passes only while no register time is stored and no other instance holds the flag.
        if (DebugUtils.getLong("SA_REGISTER_TIME", 0) == 0 && !registering) {
            registering = true;
            return true;
        }
        return false;
    }

    @Override
    public final void prepare(Context context) {
        // Clears the flag without storing a time, so a later check can claim the event again.
        registering = false;
    }

    @Override
    public final void release(Context context) {
        registering = false;
        DebugUtils.putLong("SA_REGISTER_TIME", System.currentTimeMillis());
    }
}
