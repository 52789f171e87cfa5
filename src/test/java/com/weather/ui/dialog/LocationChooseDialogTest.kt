package com.weather.ui.dialog

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.weather.model.City
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Weather's city choice: when the located city and the server's city differ, the sheet offers
 * both and reports the row picked. PressureApp is not in the build yet, so the host runs a plain
 * Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationChooseDialogTest {

    class Host : AppCompatActivity()

    private fun city(name: String) = City("", "US", 30.3, -97.7, name, "Texas", name, "Texas", "")

    @Test
    fun bothCitiesAreOfferedAndThePickedOneIsReported() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        var picked = -1
        val dialog = LocationChooseDialog { picked = it }
        dialog.firstCity = city("Austin")
        dialog.secondCity = city("Dallas")
        dialog.showSafely(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Austin, Texas", dialog.binding!!.cityName1.text.toString())
        assertEquals("Dallas, Texas", dialog.binding!!.cityName2.text.toString())
        dialog.binding!!.itemCity2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, picked)
        assertFalse(dialog.isAdded)
    }
}
