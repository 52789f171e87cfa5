package com.fentevan.health.ui.activity.result

import android.content.Intent
import android.view.View
import app.msg.JsonParser
import ads.manager.RewardManager
import app.settings.AppPrefs
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.closeShownAd
import com.fentevan.health.shownAd
import com.fentevan.health.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A user from an ad campaign taps the locked index on the pressure result: the rewarded ad is
 * requested through the ad layer and the AdMob stand-in fills it; it shows over the screen, and
 * once the user closes it the reward unlocks the index and opens its article.
 */
@RunWith(RobolectricTestRunner::class)
class PressureRewardTest {

    @Test
    fun lockedIndexOpensAfterTheRewardedAd() {
        AppPrefs.isFromAdUser = true
        val reading = BloodPressureEntity(contract = 128, diastole = 84, pulse = 70, addTimeStamp = System.currentTimeMillis())
        val intent = Intent().putExtra("key_data", JsonParser.getInstance().toJson(reading))
        val screen = Robolectric.buildActivity(PressureResultActivity::class.java, intent).setup().get()
        val binding = screen.getViewBinding() as ActivityMeasureResultBinding
        assertEquals(View.VISIBLE, binding.viewIndex.groupMask.visibility)

        binding.viewIndex.clLock.performClick()
        waitFor { shownAd() != null }
        // The rewarded placement filled and its ad is on screen; the index stays locked meanwhile.
        assertEquals("IAD_PUB_1003908", RewardManager.rewardAd!!.placementId)
        assertEquals(View.VISIBLE, binding.viewIndex.groupMask.visibility)

        assertTrue(closeShownAd())
        waitFor { binding.viewIndex.groupMask.visibility == View.GONE }
        assertEquals(View.GONE, binding.viewIndex.groupMask.visibility)
        assertEquals(true, AppPrefs.indexWatchAdPressure)
        assertEquals(screen.getString(R.string.blood_pressure_Pressure_Measurement_Description), binding.tvExplain2.text.toString())
    }
}
