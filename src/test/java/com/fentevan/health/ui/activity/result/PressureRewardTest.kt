package com.fentevan.health.ui.activity.result

import android.content.Intent
import android.view.View
import app.msg.JsonParser
import ads.manager.RewardManager
import app.settings.AppPrefs
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.db.entity.BloodPressureEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * A user from an ad campaign taps the locked index on the pressure result: the rewarded ad is
 * requested through the ad layer, no stand-in fills it within the wait, so the screen says the
 * video is not ready and the index stays locked.
 */
@RunWith(RobolectricTestRunner::class)
class PressureRewardTest {

    @Test
    fun lockedIndexWithoutRewardedFillStaysLocked() {
        AppPrefs.isFromAdUser = true
        val reading = BloodPressureEntity(contract = 128, diastole = 84, pulse = 70, addTimeStamp = System.currentTimeMillis())
        val intent = Intent().putExtra("key_data", JsonParser.getInstance().toJson(reading))
        val screen = Robolectric.buildActivity(PressureResultActivity::class.java, intent).setup().get()
        val binding = screen.getViewBinding() as ActivityMeasureResultBinding
        assertEquals(View.VISIBLE, binding.viewIndex.groupMask.visibility)

        binding.viewIndex.clLock.performClick()
        val expected = screen.getString(R.string.RewardAD_Toast)
        for (i in 0 until 100) {
            if (ShadowToast.getTextOfLatestToast() == expected) break
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(100)
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, binding.viewIndex.groupMask.visibility)
        assertEquals(false, AppPrefs.indexWatchAdPressure)
        // The app's rewarded placement ran its waterfall to the end with nothing filled.
        val rewarded = RewardManager.rewardAd!!
        assertEquals("IAD_PUB_1003908", rewarded.placementId)
        assertEquals(true, rewarded.isLoadComplete)
        assertEquals(null, rewarded.isReady())
    }
}
