/*
 * Reads the stored TCF consent string on the IO dispatcher and decodes it with decodeTcString. It
 * then sets one shared Firebase consent status for ad storage, analytics storage, ad user data and
 * ad personalization.
 */
package prefs

import android.content.SharedPreferences
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.mbridge.msdk.video.signal.communication.CommonUtils
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentModeUpdater(
    val activity: AppCompatActivity,
    val prefs: SharedPreferences,
    val tcfKey: String
) {
    suspend fun update() {
        // Any exception, such as a string that fails to decode, is caught and ignored, and consent
        // stays unchanged.
        try {
            // On API level 24 or lower nothing is updated.
            if (Build.VERSION.SDK_INT <= 24) return
            val tc = withContext(Dispatchers.IO) {
                prefs.getString(tcfKey, "")
            }
            // A missing or empty consent string leaves Firebase consent as it is.
            if (tc == "") return

            // Decode the TC string and read the consent bits
            val vendorAllowed = CommonUtils.decodeTcString(tc).a().bits[1]
            val vendorGoogleAllowed = CommonUtils.decodeTcString(tc).c().bits[755]
            val purposeAllowed = CommonUtils.decodeTcString(tc).b().bits[755]

            // Both bits must be set. If either is clear, all four consent types become DENIED.
            val granted = if (vendorAllowed && vendorGoogleAllowed) ConsentStatus.GRANTED else ConsentStatus.DENIED
            FirebaseAnalytics.getInstance(activity).setConsent(
                mapOf(
                    ConsentType.AD_STORAGE to granted,
                    ConsentType.ANALYTICS_STORAGE to granted,
                    ConsentType.AD_USER_DATA to granted,
                    ConsentType.AD_PERSONALIZATION to granted
                )
            )
        } catch (ignored: Exception) {
        }
    }
}
