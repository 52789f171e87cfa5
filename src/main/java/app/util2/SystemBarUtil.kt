/*
 * Measures status and navigation bar heights and applies them as padding or margins for layouts
 * drawn under the system bars. Heights read from an attached activity's root window insets are
 * cached in statusBarHeight and navigationBarHeight. When there is no Activity, or the insets are
 * still null, the framework dimen resources are read instead and the result is not cached. Methods
 * that edit a view apply the inset at once if the view is attached; otherwise they register
 * TopInsetListener or NavBarMarginListener to apply it on attach.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.event.DimenUtils

object SystemBarUtil {
    var enabled = true
    /**
     * Cached status bar height in pixels, shared by every caller of getStatusBarHeight; 0 means it
     * has not been read yet.
     */
    var statusBarHeight = 0
    /**
     * Cached navigation bar height in pixels, filled by getNavigationBarHeight; 0 has the same
     * meaning as for statusBarHeight.
     */
    var navigationBarHeight = 0

    fun makeFullScreen(activity: Activity){
        // Lets the content draw behind a transparent status bar.
        activity.window.decorView.apply {
            // ORing keeps the decor view's existing flags instead of replacing them.
            systemUiVisibility = (systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            activity.window.statusBarColor = Color.TRANSPARENT
            // actionBar is null on screens without a framework action bar, and then nothing is
            // hidden.
            activity.actionBar?.hide()
        }
    }

    /**
     * Only the top padding changes, to the status bar height plus DimenUtils.dpToPx of paddingDp.
     * Before attach, the same work is handed to TopInsetListener in mode 0.
     */
    fun applyStatusBarPadding(viewGroup: LinearLayout, paddingDp: Int){
        if(ViewCompat.isAttachedToWindow(viewGroup)){
            val h = getStatusBarHeight(viewGroup.context)
            viewGroup.setPadding(viewGroup.paddingLeft,h+ DimenUtils.dpToPx(viewGroup.context,paddingDp),viewGroup.paddingRight,viewGroup.paddingBottom)
        } else {
            viewGroup.addOnAttachStateChangeListener(TopInsetListener(viewGroup,viewGroup,paddingDp,0))
        }
    }

    /** Replaces the view's top padding with the status bar height, for screens drawn under it. */
    fun applyTopPadding(view: View) =
        view.setPadding(view.paddingLeft, getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)

    fun applyStatusBarTopMargin(view:View, marginDp:Int){
        val params = view.layoutParams
        // Views without margin layout params are left unchanged. The detached path uses
        // TopInsetListener mode 1, which relies on this check.
        if(params is ViewGroup.MarginLayoutParams){
            if(ViewCompat.isAttachedToWindow(view)){
                val h = getStatusBarHeight(view.context)
                view.layoutParams = params.apply {
                    this.topMargin = h + DimenUtils.dpToPx(view.context, marginDp)
                }
            } else {
                view.addOnAttachStateChangeListener(TopInsetListener(view,view,marginDp,1))
            }
        }
    }

    fun applyNavBarBottomMargin(view:View){
        // Without an Activity in the context chain there are no window insets to test, so the
        // method returns without changes.
        val activity = getActivity(view.context) ?: return
        if(ViewCompat.isAttachedToWindow(view)){
            val navInsets = WindowInsetsCompat.Type.navigationBars()
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
            // The margin is set only when the navigation bar is visible; otherwise the existing
            // bottom margin stays.
            if (insets != null && insets.isVisible(navInsets)) {
                val params = view.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    val navBarHeight = getNavigationBarHeight(view.context)
                    view.layoutParams = params.apply {
                        bottomMargin = navBarHeight + DimenUtils.dpToPx(view.context,0)
                    }
                }
            }
        } else {
            view.addOnAttachStateChangeListener(NavBarMarginListener(view,activity,view,0))
        }
    }

    fun getActivity(context: Context): Activity? {
        var context = context
        // Unwraps ContextWrapper layers through baseContext until an Activity appears. An
        // application context, or any context that is not a wrapper, ends the loop and gives null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    fun getNavigationBarHeight(context: Context):Int{
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val realDisplay = Point()
        val  screenDisplay = Point()
        display.getSize(screenDisplay)
        display.getRealSize(realDisplay)
        // The usable area covers the whole screen, so no navigation bar takes space
        val isTrueFullscreen = (realDisplay.y == screenDisplay.y) && realDisplay.x == screenDisplay.x
        // This check runs before the cache is read, so a fullscreen window gets 0 even after a
        // height has been cached.
        if(isTrueFullscreen) {
            return 0
        }
        if (navigationBarHeight > 0) {
            return navigationBarHeight
        }
        val activity = getActivity(context)
        if(activity==null){
            // Resource fallbacks are returned without being cached, so a later call with an
            // attached activity can still read the real insets.
            return getNavBarHeightFromResources(context)
        }
        try {
            if(navigationBarHeight==0){
                val decorView = activity.window.decorView
                val insets = ViewCompat.getRootWindowInsets(decorView)
                if(insets==null){
                    return getNavBarHeightFromResources(context)
                } else {
                    // getInsetsIgnoringVisibility gives the bar's height even while the bar is
                    // hidden.
                    navigationBarHeight = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom
                }
            }
        } catch (e:Exception){
            // After an exception, the cached value is returned, and it may still be 0.
            e.printStackTrace()
        }
        return navigationBarHeight
    }

    /**
     * getIdentifier returns 0 when the dimen is missing. getDimensionPixelSize then throws
     * Resources.NotFoundException, which is caught and turned into 0.
     */
    fun getNavBarHeightFromResources(context: Context):Int{
        return try {
            val resourceId: Int = context.resources
                .getIdentifier("navigation_bar_height", "dimen", "android")
            context.resources.getDimensionPixelSize(resourceId)
        } catch (e:Exception){
            e.printStackTrace()
            0
        }
    }

    /**
     * Follows the same caching and fallback order as getNavigationBarHeight, but without the
     * fullscreen check, and reads the top inset of the status bars.
     */
    fun getStatusBarHeight(context: Context):Int{
        if (statusBarHeight > 0) {
            return statusBarHeight
        }
        val activity = getActivity(context)
        if(activity==null){
            return getStatusBarHeightFromResources(context)
        }
        try {
            if(statusBarHeight==0){
                val decorView = activity.window.decorView
                val insets = ViewCompat.getRootWindowInsets(decorView)
                if(insets==null){
                    return getStatusBarHeightFromResources(context)
                } else {
                    statusBarHeight = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
        return statusBarHeight
    }

    fun getStatusBarHeightFromResources(context: Context):Int{
        return try {
            val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            context.resources.getDimensionPixelSize(resourceId)
        } catch (e:Exception){
            e.printStackTrace()
            0
        }
    }

}

/** Lets this screen draw behind a transparent status bar, as [SystemBarUtil.makeFullScreen]. */
fun Activity.immersiveStatusBar() = SystemBarUtil.makeFullScreen(this)
