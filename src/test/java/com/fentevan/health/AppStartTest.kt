package com.fentevan.health

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentevan.health.ui.activity.SplashActivity
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as the launcher does and follows the screens it opens. Run alone (README), it
 * prints the screen it reached and that screen's visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsAndLeavesTheSplash() {
        assertTrue(RuntimeEnvironment.getApplication() is PressureApp)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val path = mutableListOf(activity.javaClass.simpleName)
        var answered: Any? = null
        for (step in 0 until 8) {
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
            val prompt = shadowOf(activity).lastRequestedPermission
            if (prompt != null && prompt !== answered) {
                answered = prompt
                // The user allows what the screen asks for.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*prompt.requestedPermissions)
                activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                    IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
            }
            // The system's own screens (the permission prompt) have no component here.
            var next = shadowOf(activity).nextStartedActivity
            while (next != null && next.component == null) next = shadowOf(activity).nextStartedActivity
            if (next == null) break
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            path += activity.javaClass.simpleName
        }
        println("Start path: " + path.joinToString(" -> "))
        println("Reached: " + activity.javaClass.name)
        println("Visible texts: " + visibleTexts(activity.window.decorView))
        assertNotEquals(SplashActivity::class.java, activity.javaClass)
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
