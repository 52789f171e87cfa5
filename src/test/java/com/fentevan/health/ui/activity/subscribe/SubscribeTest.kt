package com.fentevan.health.ui.activity.subscribe

import android.os.Looper
import android.view.View
import android.widget.TextView
import ads.helper.AdHelper
import apiserver.ApiServer
import app.network.api.UserSession
import app.subscribe.AnalyticsPage
import com.fentevan.health.R
import com.fentevan.health.model.User
import com.fentevan.health.model.UserPower
import com.fentevan.health.network.entity.resp.AuthResp
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Job 26: the subscribe page lists the server's plans; buying one goes to the store, which is not
 * there (the billing client never connects), so the purchase fails and the user stays unpaid with
 * ads. The restore fails the same way.
 */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() {
        server.stop()
        UserSession.userInfo.model = null
    }

    private fun open(): SubscribeActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java)
            .putExtra("source", AnalyticsPage.Me)
        return Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
    }

    @Test
    fun plansListedAndPurchaseEndsUnpaid() {
        val page = open()
        waitFor { page.productList.data.isNotEmpty() }
        val plans = page.productList.data
        val served = runBlocking { ApiClient.api.queryPayGoods() }.data!!.list!!
        assertEquals(served.map { it.productId }, plans.map { it.productId })
        val list = page.viewBinding.recyclerProduct
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(plans[0].name, row.findViewById<TextView>(R.id.tv_name).text.toString())

        page.viewBinding.tvSubscribe.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(page.getString(R.string.blood_pressure_Reward_Toast), ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        assertFalse(UserSession.isVip())
        assertTrue(AdHelper.canShowNative("Step"))
    }

    @Test
    fun restoreWithoutStoreLeavesUserUnpaid() {
        val page = open()
        page.viewBinding.tvRestore.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

        assertEquals(page.getString(R.string.blood_pressure_Pro_25), ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        assertFalse(UserSession.isVip())
    }

    /** The user holds one of the served plans (set here, in the test alone): the page shows it. */
    private fun hold(plan: String, lifetime: Int) {
        val power = UserPower(1, 1, System.currentTimeMillis() / 1000 + 86400, 86400, lifetime, plan)
        UserSession.userInfo.model = AuthResp(User(1, 0, 0, 0, 0, 0, 0), power, "token")
    }

    @Test
    fun highlightPriceAndVipStateFollowServedPlans() {
        hold("vip_month", 0)
        val page = open()
        waitFor { page.viewBinding.tvSubscribe.isEnabled }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val binding = page.viewBinding
        assertEquals(View.VISIBLE, binding.groupProduct.visibility)
        assertEquals(View.GONE, binding.llEmpty.visibility)
        assertEquals("$2.99/Weekly", binding.tvSubscribe.text.toString())
        // the held monthly plan: its period, restore hidden, no lifetime state
        assertEquals(View.VISIBLE, binding.tvTips.visibility)
        assertEquals(page.getString(R.string.blood_pressure_Pro_29, "month"), binding.tvPro.text.toString())
        assertEquals(View.GONE, binding.tvRestore.visibility)
        assertEquals(View.GONE, binding.groupAlaway.visibility)

        val yearly = binding.recyclerProduct.findViewHolderForAdapterPosition(2)!!.itemView
        yearly.findViewById<View>(R.id.view_root).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(2, page.currentIndex)
        assertEquals("$29.99/Yearly", binding.tvSubscribe.text.toString())
        assertEquals(yearly.top.toFloat(), binding.ivSelect.translationY)

        hold("vip_lifetime", 1)
        binding.tvRefresh.performClick()
        waitFor { binding.groupAlaway.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.groupAlaway.visibility)

        // no answer from the server: the empty view with its refresh instead of the plans
        server.stop()
        val empty = open().viewBinding
        waitFor { empty.llEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.groupProduct.visibility)
    }
}
