/*
 * Wraps a view's existing click listener so each click first runs that listener and then records
 * the click for analytics. The constructor captures the listener, the root and the clicked view,
 * holding the views through weak references. logClick builds a key and path for the view and skips
 * paths that Analytics reports as duplicates. For new paths it hands a JSON event with view info
 * and the screen name to the Facebook SDK executor. CrashGuard gates both entry points, so once
 * this object is marked as crashing, clicks no longer reach even the original listener.
 */
package app.tracking

import android.view.View
import com.applovin.impl.ClickEventTask
import com.facebook.FacebookSdk
import guard.CrashGuard
import org.json.JSONObject
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewListenerHelper
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * 封装视图的点击代理和视图信息的记录
 */
class ViewClickTracker(
    view: View,
    viewRoot: View,
    pageName: String,
) : View.OnClickListener {
    /**
     * Lowercases with the default locale and then removes every "activity"; for example,
     * "MainActivity" becomes "mainactivity" and then "main".
     */
    private val pageNameStr: String? = pageName.lowercase(Locale.getDefault()).replace("activity","")

    // 用原始监听器
    private val mOnClickListenerWeakRef: MutableList<View.OnClickListener?> =
        ArrayList<View.OnClickListener?>(1)

    // 根布局
    private val mViewRootRef: MutableList<WeakReference<View?>?> = ArrayList<WeakReference<View?>?>(1)

    // 当前点击的view
    private val mViewReferenceRef: MutableList<WeakReference<View?>?> = ArrayList<WeakReference<View?>?>(1)

    init {
        mOnClickListenerWeakRef.add(ViewListenerHelper.getExistingOnClickListener(view))
        mViewRootRef.add(WeakReference<View?>(viewRoot))
        mViewReferenceRef.add(WeakReference<View?>(view))
    }

    override fun onClick(view: View) {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            // The original listener runs first, so if it throws, logClick is skipped and the
            // throwable goes to CrashGuard.
            mOnClickListenerWeakRef!!.get(0)?.onClick(view)
            // 记录数据
            logClick()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    fun logClick() {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            val mViewRoot = mViewRootRef.get(0)?.get()
            val mViewReference = mViewReferenceRef.get(0)?.get()
            // If either view has been garbage-collected, logging ends without an event.
            if (mViewRoot == null || mViewReference == null) return

            // Exceptions from key building, path resolution, JSON construction or dispatch are
            // swallowed here, so only non-Exception throwables reach CrashGuard.
            try {
                val viewKey: String = ViewHierarchy.getViewKey(mViewReference)
                // A null path from the resolver means this click is not recorded.
                val path = ViewPathResolver.resolve(mViewReference, viewKey) ?: return

                // 检查是否已经存在，如果不存在，记录该路径
                if (!Analytics.isDuplicate(path, viewKey)) {

                    val eventMap = JSONObject()
                    eventMap.put("view", ViewHierarchy.getViewInfo(mViewRoot, mViewReference))
                    eventMap.put("screenname", pageNameStr)

                    if (CrashGuard.isObjectCrashing(this)) return
                    try {
                        FacebookSdk.getExecutor().execute(ClickEventTask(14, viewKey, eventMap, this, path))
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    companion object {
        val INSTANCE = Analytics()

        val trackedViews = HashSet<Any?>()
    }
}
