package com.applovin.impl;

import android.app.Activity;

/**
 * The app's helper that tells whether an activity belongs to an ad
 * SDK: its class name starts with the SDK's package (or class) name.
 */
public final class AdActivityCheck {
    private AdActivityCheck() {
    }

    public static boolean isFrom(Activity activity, String prefix) {
        return activity != null && prefix != null && activity.getClass().getName().startsWith(prefix);
    }
}
