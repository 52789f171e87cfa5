package com.applovin.impl;

import android.app.Activity;

/**
 * The app's helper, reached under this name, that tells whether an activity belongs to an ad
 * SDK: its class name starts with the SDK's package (or class) name.
 */
public final class l8_2 {
    private l8_2() {
    }

    public static boolean w(Activity activity, String prefix) {
        return activity != null && prefix != null && activity.getClass().getName().startsWith(prefix);
    }
}
