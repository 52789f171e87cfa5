package com.fentevan.health.ui.activity.water

import android.widget.TextView
import app.settings.AppPrefs
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A drink tapped on the water screen is saved as today's cups and shown against the goal. */
@RunWith(RobolectricTestRunner::class)
class WaterActivityTest {

    @Test
    fun aDrinkIsSavedAndReachesTheGoal() {
        AppPrefs.setUserWaterCups(1)
        val activity = Robolectric.buildActivity(WaterActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tv_drinking).performClick()
        val dao = SQLDatabase.getInstance().drinkWaterDao()
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { dao.query(DateUtil.formatDay(java.util.Date())) }?.cups != 1 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, runBlocking { dao.query(DateUtil.formatDay(java.util.Date())) }?.cups)
        assertEquals(activity.getString(R.string.blood_pressure_Water2, "1"), activity.findViewById<TextView>(R.id.tv_cups).text.toString())
        assertEquals(activity.getString(R.string.blood_pressure_Water_Complete), activity.findViewById<TextView>(R.id.tv_drinking_btn).text.toString())
    }
}
