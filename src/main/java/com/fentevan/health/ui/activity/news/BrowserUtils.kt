package com.fentevan.health.ui.activity.news

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

/** Opens a page outside the app. */
object BrowserUtils {
    /** Opens [url] in the first of [apps] that can show it; with none, nothing opens. */
    fun openWebPage(activity: Activity, url: String?, apps: List<ResolveInfo>) {
        val app = apps.firstOrNull()?.activityInfo ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "")).setClassName(app.packageName, app.name))
    }
}
