package com.fentevan.health.ui.fragment.home

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.pressure.PressureRecordActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** With readings saved, the home's pressure card opens the pressure page, which heads with the latest reading. */
@RunWith(RobolectricTestRunner::class)
class HomeLatestTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun pressureCardLeadsToTheLatestReading() {
        val now = System.currentTimeMillis()
        runBlocking {
            SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(
                BloodPressureEntity(1, 0, 150, 95, 90, now - 2000),
                BloodPressureEntity(2, 0, 128, 84, 72, now - 1000))
        }
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.functionView.viewPressure.root.performClick()
        var next: android.content.Intent? = null
        waitFor { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(PressureRecordActivity::class.java.name, next!!.component!!.className)
        mainScreen.pause().stop().destroy() // its card's endless light sweep would keep the looper busy

        val record = Robolectric.buildActivity(PressureRecordActivity::class.java, next).setup().get()
        val page = record.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        page.simpleBinding.ivLeft.performClick() // from the stored Max to Latest
        waitFor { page.simpleBinding.tvContractNum.text.toString() == "128" }
        assertEquals(listOf("Latest", "128", "84", "72"), page.simpleBinding.run {
            listOf(tvSimple?.text, tvContractNum.text, tvDiastoleNum.text, tvPulseNum.text).map { it.toString() } })
    }
}
