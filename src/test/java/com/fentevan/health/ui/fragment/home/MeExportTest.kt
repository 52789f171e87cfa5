package com.fentevan.health.ui.fragment.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import app.network.api.UserSession
import app.network.api.initRequestJob
import app.request.call
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentMeBinding
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.network.entity.resp.AuthResp
import com.fentevan.health.network.entity.resp.SyncDataPressureItem
import com.fentevan.health.network.entity.resp.UploadDataReq
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import com.fentevan.health.ui.dialog.ContactUsDialog
import com.fentevan.health.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On the Me tab the user taps "Export", keeps the first kind (blood pressure) and confirms: the
 * interstitial stand-in fills nothing, the export goes on, and the CSV under cacheDir/export_data
 * holds the reading, offered to share.
 */
@RunWith(RobolectricTestRunner::class)
class MeExportTest {

    @Test
    fun exportWritesTheReadingsToCsvAndSharesIt() {
        runBlocking {
            SQLDatabase.getInstance().bloodPressureDao()
                .insertOrUpdate(BloodPressureEntity(contract = 128, diastole = 84, pulse = 72, addTimeStamp = System.currentTimeMillis()))
        }
        val (activity, me) = openMe()
        (me.binding as FragmentMeBinding).itemExportData.binding.root.performClick()
        idle()
        val dialog = me.parentFragmentManager.fragments.filterIsInstance<CommonBottomScrollListDialog>().single()
        dialog.binding!!.tvOk.performClick()

        var share: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { share = it } != null }
        val file = File(activity.cacheDir, "export_data/" + activity.getString(R.string.blood_pressure_bloodpressure) + ".csv")
        val rows = file.readLines()
        assertEquals(2, rows.size)
        assertTrue(rows[1].startsWith("1,128,84,72,"))
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
    }

    /** Signed in, "Sync data": the readings the account holds on the server are pulled into the phone's tables. */
    @Test
    fun syncDataPullsTheAccountsReadings() {
        SQLDatabase.instance = null // this test's own data folder
        val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }
        try {
            runBlocking {
                UserSession.userInfo.apply {
                    model = ApiClient.call { initRequestJob() }.value as AuthResp
                    isLogin = true
                    lastReqTime = System.currentTimeMillis()
                }
                // A reading the account got from another phone.
                ApiClient.respS { uploadData(UploadDataReq(mutableListOf(SyncDataPressureItem(0, 7, 93, 141, 70, 0, 1, 0, 1000L, "")), mutableListOf(), mutableListOf())) }
            }
            val (_, me) = openMe()
            (me.binding as FragmentMeBinding).llSynData.performClick()
            var pulled = emptyList<BloodPressureEntity>()
            waitFor { pulled = runBlocking { SQLDatabase.getInstance().bloodPressureDao().queryAllEffective() }; pulled.isNotEmpty() }
            assertEquals(listOf(141 to 93), pulled.map { it.contract to it.diastole })
        } finally {
            server.stop()
            UserSession.userInfo.apply { model = null; isLogin = false; lastReqTime = 0L }
        }
    }

    /** "Contact us", then "Copy": the support address goes to the clipboard and the sheet closes. */
    @Test
    fun contactUsCopiesTheSupportAddress() {
        val (activity, me) = openMe()
        (me.binding as FragmentMeBinding).itemContact.binding.root.performClick()
        idle()
        me.childFragmentManager.fragments.filterIsInstance<ContactUsDialog>().single().binding!!.tvCopyEmail.performClick()
        idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@mail.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(me.childFragmentManager.fragments.none { it is ContactUsDialog })
    }

    /** The Me tab's fragment on a host of its own (MainActivity's home tab does not start yet). */
    private fun openMe(): Pair<AppCompatActivity, MeFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val me = MeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        return activity to me
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
}
