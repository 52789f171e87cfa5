package com.fentevan.health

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
