package app.language

import android.app.Application
import app.settings.AppPrefs
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The language the user picks is stored in AppPrefs and turned into the app's locale; the picker
 * and every screen's context read it through LanguageUtils.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageUtilsTest {

    @Before
    fun init() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun pickedLanguagesMapToTheirLocalesAndUnknownOnesToEnglish() {
        AppPrefs.setSelectLang("kr")
        assertEquals("kr", LanguageUtils.getLanguageCode())
        assertEquals("ko", LanguageUtils.getLocale().language)

        AppPrefs.setSelectLang("tl")
        assertEquals("fil", LanguageUtils.getLocale().language)

        AppPrefs.setSelectLang("zh_CN")
        assertEquals("en", LanguageUtils.getLanguageCode())
        assertEquals("en", LanguageUtils.getLocale().language)
    }
}
