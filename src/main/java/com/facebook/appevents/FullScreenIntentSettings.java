package com.facebook.appevents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The app's own helper (not part of the Facebook SDK): the settings screen where
 * the user lets the app show full-screen reminders, or its notification settings before API 34.
 */
public final class FullScreenIntentSettings {
    private FullScreenIntentSettings() {
    }

    public static Intent intent(Context context) {
        if (Build.VERSION.SDK_INT >= 34) {
            return new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                    .setData(Uri.parse("package:" + context.getPackageName()));
        }
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }
}
