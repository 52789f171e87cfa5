package ads.helper

import android.os.Looper
import ads.core.AdComponent
import ads.ids.DatabaseListener
import androidx.room.BoundValueCallback
import com.jalvator.ads.optAdApi.OptAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * AdHelper.initAds starts the mediation SDK from the app's shipped ad config: the AdMob platform
 * it names is set up through the Mobile Ads stand-in, and the caller hears the init result.
 */
@RunWith(RobolectricTestRunner::class)
class AdInitTest {

    @Test
    fun initAdsReachesTheStandInAndReportsTheResult() {
        var reported: Boolean? = null
        AdHelper.initAds(RuntimeEnvironment.getApplication(), object : DatabaseListener {
            override fun onCreate(connection: BoundValueCallback?) {}
            override fun onReadOnlyChanged(readOnly: Boolean) {
                reported = readOnly
            }
        })
        val admob = AdComponent.getInstance().getPlatform(4)
        val deadline = System.currentTimeMillis() + 120_000
        while (admob?.isInitSucceed != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(OptAdSdk.isInitialize())
        assertTrue(admob!!.isInitSucceed)
        assertEquals(true, reported)
    }
}
