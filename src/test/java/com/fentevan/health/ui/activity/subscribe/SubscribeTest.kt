package com.fentevan.health.ui.activity.subscribe

import android.os.Looper
import ads.helper.AdHelper
import app.network.api.UserSession
import app.subscribe.AnalyticsPage
import com.fentevan.health.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The subscribe page's restore asks the store for the user's purchases. There is no store here
 * (the billing client never connects), so the restore fails: the page stays, the user is no VIP
 * and native ads may still show.
 */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {

    @Test
    fun restoreWithoutStoreLeavesUserUnpaid() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java)
            .putExtra("source", AnalyticsPage.Me)
        val page = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        page.viewBinding.tvRestore.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

        assertEquals(page.getString(R.string.blood_pressure_Pro_25), ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        assertFalse(UserSession.isVip())
        assertTrue(AdHelper.canShowNative("Step"))
    }
}
