// Stand-in for Google's User Messaging Platform (UMP consent SDK), which no registry here serves: not
// the real SDK. No consent server is reached: consent is reported as not required here.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
