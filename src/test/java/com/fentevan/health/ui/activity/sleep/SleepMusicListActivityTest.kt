package com.fentevan.health.ui.activity.sleep

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.player.work.MusicPlayerManager
import app.settings.AppPrefs
import com.fentevan.health.ui.dialog.MusicTimerBottomDialog
import com.fentevan.health.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/** A track picked from the sleep music list (from the API's local stand-in) plays, and its player opens. */
@RunWith(RobolectricTestRunner::class)
class SleepMusicListActivityTest {

    private lateinit var server: ApiServer

    // The app's API client keeps the address it was first built with, so a later test reuses the port.
    @Before
    fun start() { server = ApiServer.start(System.getProperty("api.base.url")?.substringAfterLast(':')?.toIntOrNull() ?: 0) }

    @After
    fun stop() = server.stop()

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aPickedTrackPlays() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(900_000, 0) }
        val activity = Robolectric.buildActivity(SleepMusicListActivity::class.java).setup().get()
        waitFor { find(activity.window.decorView, "Piano") != null }
        var row: View = find(activity.window.decorView, "Piano") ?: throw AssertionError("no Piano row ")
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(MusicPlayerManager.isPlaying())
        assertEquals(SleepMusicPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theSleepTimerPickerStaysOpenWhenTurnedAndKeepsThePick() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(900_000, 0) }
        val player = Robolectric.buildActivity(SleepMusicPlayerActivity::class.java).setup()
        player.get().viewBinding.timePauseText.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        player.recreate()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val picker = player.get().supportFragmentManager.fragments.filterIsInstance<MusicTimerBottomDialog>().single()
        picker.binding!!.timer30.root.performClick()
        assertEquals("MIN30", AppPrefs.musicTimerType)
    }
}
