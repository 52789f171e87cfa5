/*
 * Shows a push message as a banner window pinned to the top of the screen and removes it by
 * sliding it up. onCreate places the subclass binding in a shared swipeable frame, sizes the
 * window and marks PushScheduler busy. It then decodes the PushType from the intent, cancels that
 * notification, fades the content in and calls onContentReady. The swipe listener, the back key
 * and run() all end in slideOut. onPause and onDestroy clear the busy flag.
 */
package app.push

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.NotificationManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewbinding.ViewBinding
import app.event.DimenUtils
import logging.AppLogger
import app.loading.AppScopes
import app.msg.JsonParser
import app.news2.DismissAnimatorListener
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityBasePushNormalBinding
import com.fentevan.health.model.PushType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import push.PushScheduler

/**
 * As a Runnable the activity can be posted to its own root view as a delayed close. run() slides
 * out, and slideOut first removes any such pending post.
 */
abstract class BasePushActivity : Activity(), Runnable {

    lateinit var rootViewBind: ActivityBasePushNormalBinding
    /**
     * When false, onStop skips onStopped, so the banner can go to the background without the
     * subclass closing it.
     */
    var finishOnStop = true

    abstract fun createBinding(): ViewBinding

    open fun getBackgroundRes(): Int? = R.drawable.bg_radius16_c1
    abstract fun onContentReady()

    abstract fun onStopped(anim: Boolean)

    final override fun run() {
        slideOut()
    }

    /**
     * 滑动删除
     */
    fun slideOut() {
        // 移除定时任务，取消自动关闭
        rootViewBind.root.removeCallbacks(this)
        var v = rootViewBind.root
        // The fade and the upward slide run together for 330 ms. The DismissAnimatorListener is
        // attached only to the slide.
        val animOut1 = ObjectAnimator.ofPropertyValuesHolder(
            v, PropertyValuesHolder.ofFloat("alpha", 0.00f)
        ).also { it.duration = 330 }
        animOut1.start()

        val anim = DismissAnimatorListener(this, 1)
        // Moves from 0 to minus the view height. A 240 px banner, for example, ends at -240, just
        // above its own top edge.
        val animOut2 = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, 0f, -v.height.toFloat())
            .also {
                it.duration = 330
                it.interpolator = AccelerateDecelerateInterpolator()
                it.addListener(anim)
            }
        animOut2.start()
    }

    override fun onBackPressed() {
        slideOut()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootViewBind = ActivityBasePushNormalBinding.inflate(layoutInflater)
        setContentView(rootViewBind.root)

        val content = createBinding().root
        rootViewBind.flyContent.addView(content)
        AppLogger.logDebug("==BasePushActivity==", "PressureLog")
        getBackgroundRes()?.let {
            rootViewBind.flyContent.setBackgroundResource(it)
        }
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.gravity = (Gravity.TOP)
        attributes.width = DimenUtils.getScreenWidth(this)
        // Height wraps the content while width is set to the screen width. FLAG_NOT_TOUCH_MODAL
        // lets touches outside the banner reach the windows behind it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setAttributes(attributes)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        PushScheduler.busy = true
        //这里从intent中取出初始化各个布局需要的数据
        val pushString = intent.getStringExtra("key_push_type")
        // Without the JSON extra there is nothing to bind, so the busy flag is released before the
        // banner leaves.
        if (pushString == null) {
            PushScheduler.busy = false
            slideOut()
            return
        }
        val pushType = JsonParser.getInstance().fromJson(PushType::class.java, pushString)
        rootViewBind.swipeView.setSwipeBackListener(object : SwipeTarget(0, this@BasePushActivity) {
            override fun onViewPositionChanged(
                fractionAnchor: Float,
                fractionScreen: Float
            ) {
                // A drag of 65 % of the screen, the same proportion later set as the finish
                // height, starts the slide-out.
                if (fractionScreen >= 0.65f) {
                    slideOut()
                }
            }

            override fun onViewSlideEnd(direction: Int) {}
        })
        rootViewBind.swipeView.setChangeAlpha(false)
        rootViewBind.swipeView.setFinishHeightProportion(0.65f)

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(pushType.notifyId)

        val key = "Sum_Push_Show_PNNkY" + pushType.funName
        // A show still queued for the same funName is removed from the main handler while this
        // banner is up.
        PushScheduler.pendingShows[key]?.let {
            PushScheduler.mainHandler.removeCallbacks(it)
        }

        PushScheduler.showPushDelayed("Activity", pushType, false)

        rootViewBind.flyContent.alpha = 0f
        // The content stays transparent for 300 ms and then fades in over 500 ms. The animator is
        // built on Dispatchers.Main because view animations belong to the UI thread.
        AppScopes.appScope.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                val animOut1 = ObjectAnimator.ofPropertyValuesHolder(
                    rootViewBind.flyContent, PropertyValuesHolder.ofFloat("alpha", 0.00f, 1f)
                ).also { it.duration = 500 }
                animOut1.start()
            }
        }

        onContentReady()
    }

    /**
     * Both onDestroy and onPause release the busy flag, so it is cleared as soon as the banner
     * loses the foreground.
     */
    final override fun onDestroy() {
        super.onDestroy()
        PushScheduler.busy = false
    }

    final override fun onPause() {
        super.onPause()
        PushScheduler.busy = false
    }

    final override fun onStop() {
        super.onStop()
        if (finishOnStop) {
            onStopped(false)
        }
    }
}
