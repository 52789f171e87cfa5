package app.kv

import android.app.Application
import app.settings.PushNewsCountToken
import com.fentevan.health.model.PushNewsCount
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings store the app's prefs rest on (e.g. the news-push counter in AppPrefs), over the
 * MMKV stand-in. PressureApp is not in the build yet, so the host runs a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MmkvStoreTest {

    private val key = "key_push_push_news_count_2023_03_29"

    @Before
    fun init() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    private fun read() = MmkvStore.getObject(key, PushNewsCountToken(), false) { PushNewsCount() }

    @Test
    fun storedObjectsReadBackAndBrokenOrRemovedOnesReadAsTheDefault() {
        MmkvStore.putObject(PushNewsCount(type = 3, count = 2, lastTime = 99L, notifyId = 7), key, false)
        assertEquals(PushNewsCount(3, 2, 99L, 7), read())

        MmkvStore.putString(key, "{not json", false)
        assertEquals(PushNewsCount(), read())

        MmkvStore.putObject(PushNewsCount(count = 1), key, false)
        MmkvStore.putObject(null, key, false)
        assertEquals(PushNewsCount(), read())
    }
}
