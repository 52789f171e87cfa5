package com.fentevan.health

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.fentevan.health.ui.activity.SplashActivity
import com.fentevan.health.ui.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Idles the main looper a second at a time until [done], for up to two minutes: Room and API work ends on other threads, late under load. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 120_000
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(20)
    }
}

/** The AdMob stand-in's full-screen ad on screen, if one is (a dialog with a close button). */
fun shownAd(): android.app.Dialog? = org.robolectric.shadows.ShadowDialog.getShownDialogs()
    .lastOrNull { it.isShowing && it.findViewById<android.view.View>(android.R.id.closeButton) != null }

/** The user closes the full-screen ad on screen, if one is; returns whether one was. */
fun closeShownAd(): Boolean {
    val ad = shownAd() ?: return false
    ad.findViewById<android.view.View>(android.R.id.closeButton).performClick()
    return true
}

/** The user opens [row]'s list (a CommonBottomScrollListDialog on [host]), turns it to [name] and confirms; returns [shown] once it changes. */
fun pickOnList(host: androidx.fragment.app.FragmentActivity, row: android.view.View, name: String, shown: () -> String): String {
    val before = shown()
    // The row's clicks are debounced by 500 ms of wall-clock time; a user's second pick comes later.
    Thread.sleep(500)
    row.performClick()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    val dialog = host.supportFragmentManager.fragments.filterIsInstance<com.fentevan.health.ui.dialog.CommonBottomScrollListDialog>().single()
    dialog.binding!!.wheelView.setDefaultPosition(dialog.list.indexOf(name))
    dialog.binding!!.tvOk.performClick()
    waitFor { shown() != before }
    return shown()
}

/**
 * Starts the splash with the launcher intent and follows each screen it opens, as a user would (allowing what is
 * asked, closing the splash's open ad), until [until] opens no other; returns the path and the screen reached.
 */
fun launchFromLauncher(until: Class<out Activity>): Pair<List<String>, Activity> {
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ShadowChoreographer.setPaused(false) // the splash's progress moves on frames
    var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    val path = mutableListOf(activity.javaClass.simpleName)
    var answered: Any? = null
    for (step in 0 until 12) {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val prompt = shadowOf(activity).lastRequestedPermission
        if (prompt != null && prompt !== answered) {
            answered = prompt
            // The user allows what the screen asks for.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*prompt.requestedPermissions)
            activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        }
        // The user closes a full-screen ad that covers the screen (the splash's open ad).
        if (closeShownAd()) ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // The system's own screens (the permission prompt) have no component here.
        var next = shadowOf(activity).nextStartedActivity
        while (next != null && next.component == null) next = shadowOf(activity).nextStartedActivity
        if (next == null) if (activity.javaClass == until) break else continue
        val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        // The main screen's endless animations get frames only when the clock is moved, so an idle ends.
        ShadowChoreographer.setPaused(type == MainActivity::class.java)
        activity = Robolectric.buildActivity(type, next).setup().get()
        path += activity.javaClass.simpleName
    }
    return path to activity
}
