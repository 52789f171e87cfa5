package com.fentevan.health.ui.story

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.player.work.MusicPlayerManager
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/** A story picked from the story list (from the API's local stand-in) opens; a tapped chapter plays. */
@RunWith(RobolectricTestRunner::class)
class StoryPlayTest {

    class Host : AppCompatActivity()

    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun RecyclerView.tapRow(position: Int) {
        ShadowLooper.idleMainLooper()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aPickedStoryChapterPlays() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(900_000, 0) }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = StoryFragment().apply { arguments = Bundle() }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil("the story list") { fragment.adapter.data.isNotEmpty() }
        fragment.binding!!.viewRecycler.tapRow(0)

        val details = Robolectric.buildActivity(StoryDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("The Lighthouse Keeper", details.binding.tvName.text.toString())
        idleUntil("the chapters") { details.playAdapter.data.isNotEmpty() }
        details.binding.viewRecycler.tapRow(0)
        idleUntil("playback") { MusicPlayerManager.isPlaying() }
        assertEquals(details.playAdapter.data[0].soundUrl, MusicPlayerManager.currentTrack()?.value)
        assertEquals("The Lighthouse Keeper", details.binding.viewControl.storyName.text.toString())
        assertTrue(details.binding.bottomControl.isShown)
        // Paused from the sheet, the button stops turning: no loading spinner stays on it.
        details.binding.viewControl.ivStatus.performClick()
        idleUntil("the pause") { !MusicPlayerManager.isPlaying() }
        ShadowLooper.idleMainLooper()
        assertNull(details.binding.viewControl.ivStatus.animation)
    }
}
