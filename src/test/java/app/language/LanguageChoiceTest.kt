package app.language

import android.app.Application
import app.settings.AppPrefs
import com.frame.mvvm.base.Ktx
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Language selection (job 23): the language picked is saved and is the locale the screens' base
 * context opens in; a saved code the app does not offer falls back to English. PressureApp is not
 * in the build yet, so the host runs a plain Application and the test sets what BaseApp sets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageChoiceTest {

    @Before
    fun init() {
        Ktx.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun thePickedLanguageIsSavedAndScreensOpenInIt() {
        AppPrefs.setSelectLang("kr")
        assertEquals("kr", MMKV.defaultMMKV().decodeString("key_select_lang"))
        val screen = LanguageUtils.createLocalizedContext(RuntimeEnvironment.getApplication(), LanguageUtils.getLocale())
        assertEquals("ko", screen.resources.configuration.locales[0].language)

        AppPrefs.setSelectLang("xx")
        assertEquals("en", LanguageUtils.getLocale().language)
    }
}
