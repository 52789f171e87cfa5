/*
 * Handles the dismissal of a Google User Messaging Platform consent form; the handler does nothing
 * with the form error it receives.
 */
package app.me.handlers;

import com.fentevan.health.ui.fragment.home.MeFragment;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        int i = MeFragment.DEFAULT_VALUE;
    }
}
