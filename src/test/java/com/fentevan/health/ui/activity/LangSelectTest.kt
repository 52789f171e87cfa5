package com.fentevan.health.ui.activity

import app.connection.AppContext
import app.language.LanguageUtils
import app.onboarding.LanModeItem
import app.settings.AppPrefs
import com.fentevan.health.R
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 23: a language picked on the language screen and confirmed is saved and applied. */
@RunWith(RobolectricTestRunner::class)
class LangSelectTest {

    @Test
    fun pickedLanguageIsSavedAndApplied() {
        val screen = Robolectric.buildActivity(LangSelectActivity::class.java).setup().get()
        val list = screen.binding.lanList
        val position = (list.adapter as LangSelectActivity.LanAdapter).data.indexOfFirst { (it as LanModeItem).lan!!.lan == "kr" }
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        waitFor { AppPrefs.getSelectLang() == "kr" }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("kr", AppPrefs.getSelectLang())
        assertEquals("kr", LanguageUtils.getLanguageCode())
        assertEquals("ko", AppContext.get().resources.configuration.locales[0].language)
    }
}
