/*
 * Tracks the app's live activities through lifecycle callbacks, keeping two resume-ordered lists
 * and a foreground flag derived from them. onActivityResumed moves the resumed activity to the end
 * of both lists, and the framework's onActivityDestroyed removes it from both. Around each change,
 * isForeground(true) is compared so listeners can be told of app visibility changes. Lookups such
 * as getCurrentActivity, hasActivity and finishActivity read these lists, so their answers depend
 * on the callbacks having been registered.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.AppLifecycleTracker
import logging.logPressureDebug
import java.util.LinkedList

/**
 * activityStack is ordered by resume, most recently resumed last. allActivities keeps the same
 * order but is pruned on destroy only when removeFromAll is true. The application registers it for
 * its activities' lifecycle.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {
    val activityStack = LinkedList<Activity>()
    val allActivities = LinkedList<Activity>()
    @JvmField
    var currentActivity: Activity? = null
    var topActivity: Activity? = null
    var excludedActivities: Array<String>? = null
    val listeners = ArrayList<AppLifecycleTracker>()
    @JvmStatic
    var lastActiveTime: Long = 0

    @JvmStatic
    fun getCurrentActivity(): Activity? {
        // Falls back to the most recently resumed activity when currentActivity is null; an empty
        // stack yields null.
        return currentActivity ?: if (activityStack.isEmpty()) currentActivity else activityStack.last
    }

    fun finishActivity(clazz: Class<*>) {
        for (activity in activityStack) {
            if (activity.javaClass == clazz) {
                activityStack.remove(activity)
                activity.finish()
                // Stopping right after remove keeps the for-each iterator from advancing over a
                // modified LinkedList, which would throw ConcurrentModificationException; only the
                // first match is finished.
                break
            }

        }
    }

    fun hasActivity(act: String): Boolean {
        // Matches by fully qualified class name over a copy of the list.
        return LinkedList(allActivities).any { it.javaClass.name == act }
    }

    fun isForeground(withOutExcluded: Boolean): Boolean {
        logPressureDebug("isForeground " + activityStack.size)
        return if (activityStack.isEmpty()) {
            false
        } else if (excludedActivities != null && excludedActivities!!.isNotEmpty()) {
            if (withOutExcluded) {
                // Checks the earliest entry in resume order, so a stack of [Splash, Main] with
                // Splash excluded gives false.
                excludedActivities!!.indexOf(LinkedList(activityStack).firstOrNull()?.javaClass?.name) == -1
            } else true
        } else {
            activityStack.isNotEmpty()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = activity
        lastActiveTime = System.currentTimeMillis()
        // Runs before the activity is added, so the check sees the state from before this resume;
        // nothing fires while excludedActivities is null.
        if (!isForeground(true) && excludedActivities != null && excludedActivities!!.indexOf(activity.javaClass.name) == -1) {
            listeners.forEach{ it.onAppVisibilityChanged(activity, true) }
        }

        if (activityStack.contains(activity)) {
            if (activityStack.last != activity) {
                activityStack.remove(activity)
                activityStack.add(activity)
            }
        } else {
            activityStack.add(activity)
        }
        if (allActivities.contains(activity)) {
            if (allActivities.last != activity) {
                allActivities.remove(activity)
                allActivities.add(activity)
            }
        } else {
            allActivities.add(activity)
        }

        logPressureDebug("isForeground== " + activityStack.size)
    }

    fun onActivityDestroyed(activity: Activity, removeFromAll: Boolean) {
        // Captured before removal so that a change from true to false can be detected and reported
        // once.
        val wasForeground = isForeground(true)
        activityStack.remove(activity)
        if (removeFromAll) {
            allActivities.remove(activity)
        }
        if (wasForeground && !isForeground(true)) {
            lastActiveTime = 0
            listeners.forEach { it.onAppVisibilityChanged(activity, false) }
        }
    }

    /** Every live activity, as [allActivities]. */
    val activities: LinkedList<Activity> get() = allActivities

    fun finish(clazz: Class<*>) = finishActivity(clazz)

    fun addListener(listener: AppLifecycleTracker) {
        listeners.add(listener)
    }

    /**
     * Destroys reported by the framework always prune allActivities too.
     */
    override fun onActivityDestroyed(activity: Activity) = onActivityDestroyed(activity, true)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
