package com.fentevan.health.ui.activity.water

import android.widget.TextView
import app.settings.AppPrefs
import com.airbnb.lottie.LottieAnimationView
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.DrinkWaterEntity
import com.fentevan.health.ui.dialog.WaterDrinkingDialog
import com.fentevan.health.ui.dialog.WaterTargetCompleteDialog
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A drink tapped on the water screen is saved as today's cups and shown against the goal; the
 * screen sums up the week and celebrates a reached goal.
 */
@RunWith(RobolectricTestRunner::class)
class WaterActivityTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    @Test
    fun aDrinkIsSavedAndReachesTheGoal() {
        AppPrefs.setUserWaterCups(1)
        val activity = Robolectric.buildActivity(WaterActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tv_drinking).performClick()
        val dao = SQLDatabase.getInstance().drinkWaterDao()
        waitFor { runBlocking { dao.query(DateUtil.formatDay(java.util.Date())) }?.cups == 1 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, runBlocking { dao.query(DateUtil.formatDay(java.util.Date())) }?.cups)
        assertEquals(activity.getString(R.string.blood_pressure_Water2, "1"), activity.findViewById<TextView>(R.id.tv_cups).text.toString())
        assertEquals(activity.getString(R.string.blood_pressure_Water_Complete), activity.findViewById<TextView>(R.id.tv_drinking_btn).text.toString())
        // The drinking dialog closes itself once its animation has played. Robolectric reports its
        // windows GONE, so the animation waits to be seen: it is shown as a device's window shows it.
        val drinking = activity.supportFragmentManager.fragments.filterIsInstance<WaterDrinkingDialog>().single()
        drinking.requireView().findViewById<LottieAnimationView>(R.id.lv_water_ball).drawable.setVisible(true, false)
        waitFor { activity.supportFragmentManager.fragments.none { it is WaterDrinkingDialog } }
        assertTrue(activity.supportFragmentManager.fragments.none { it is WaterDrinkingDialog })
    }

    @Test
    fun theWeekIsSummedUpAndTheReachedGoalShown() {
        AppPrefs.setUserWaterCups(2)
        AppPrefs.appFirstInstallTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10) // the average spans 7 days
        val day = TimeUnit.DAYS.toMillis(1)
        val now = System.currentTimeMillis()
        runBlocking {
            for ((daysAgo, cups) in listOf(0 to 2, 1 to 5, 3 to 7)) {
                val time = now - daysAgo * day
                SQLDatabase.getInstance().drinkWaterDao().insertOrUpdate(DrinkWaterEntity(DateUtil.formatDay(Date(time)), cups, DateUtil.startOfDay(time)))
            }
        }
        val activity = Robolectric.buildActivity(WaterActivity::class.java).setup().get()
        val insight = activity.getBinding().viewInsight
        waitFor { insight.highestCups.text.toString() == "7" }
        assertEquals("7 " + DateUtil.formatDay(Date(now - 3 * day)), "${insight.highestCups.text} ${insight.highestDate.text}")
        assertEquals("2 " + DateUtil.formatDay(Date(now)), "${insight.lowestCups.text} ${insight.lowestDate.text}")
        assertEquals("2", insight.averageCups.text.toString()) // 14 cups over 7 days
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is WaterTargetCompleteDialog })
    }
}
