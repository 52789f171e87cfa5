/*
 * Shows a push message as a full-screen page above the keyguard and serves as a path into the app.
 * onCreate briefly wakes the screen, makes the window immersive and visible when locked, and nests
 * the subclass binding. It also marks PushScheduler busy, cancels the matching notification, fades
 * the content in and calls onLockContentReady. A vertical swipe, or a tap passed through
 * handleLockClick, fades the page out and finishes it. unlockScreenThen runs the follow-up step
 * once the keyguard is handled, and onPause and onDestroy release the busy flag.
 */
package app.push

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.dispatch.DispatchRunnable
import app.event.DimenUtils
import app.medication.callbacks.SwipeDirection
import app.msg.JsonParser
import app.util2.DateUtil
import analytics.ServerTimeInterceptor
import com.fentevan.health.databinding.ActivityBasePushLockBinding
import com.fentevan.health.model.PushType
import com.fentevan.health.ui.activity.SplashActivity
import push.PushScheduler

abstract class BasePushLockActivity : Activity() {

    lateinit var rootViewBind: ActivityBasePushLockBinding
    var finishOnStop = true

    abstract fun createBinding(): ViewBinding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootViewBind = ActivityBasePushLockBinding.inflate(layoutInflater)
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // The wake lock switches the screen on when acquired and times out after 3000 ms. After
        // that, FLAG_KEEP_SCREEN_ON keeps the screen lit while this window shows.
        val wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    or PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyApp:WakelockTag"
        )
        wakeLock.acquire(3000)
        com.bumptech.glide.CommonUtils.setLightStatusBar(this, false)
        com.bumptech.glide.CommonUtils.makeStatusBarTransparent(this)
        val decorView = window.decorView
        var option = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = option
        window.navigationBarColor = Color.TRANSPARENT
        val actionBar = actionBar
        actionBar?.hide()
        // setShowWhenLocked exists from API 27. Older releases need the window flags instead,
        // where FLAG_DISMISS_KEYGUARD also lifts a non-secure keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        setContentView(rootViewBind.root)

        val content = createBinding().root
        rootViewBind.flyContent.addView(content)
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.gravity = (Gravity.TOP)
        attributes.width = DimenUtils.getScreenWidth(this)
        // Height comes from the system display metrics, so the page covers the whole display
        // rather than wrapping its content as the banner does.
        attributes.height = Resources.getSystem().displayMetrics.heightPixels
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setAttributes(attributes)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        PushScheduler.busy = true
        //这里从intent中取出初始化各个布局需要的数据
        val pushString = intent.getStringExtra("key_push_type")
        // With no push data the page just fades out and finishes, and no unlock is attempted.
        if (pushString == null) {
            PushScheduler.busy = false
            fadeOutAndFinish(null)
            return
        }
        val pushType = JsonParser.getInstance().fromJson(PushType::class.java, pushString)

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(pushType.notifyId)

        rootViewBind.flyContent.alpha = 0f
        val animOut1 = ObjectAnimator.ofPropertyValuesHolder(
            rootViewBind.flyContent, PropertyValuesHolder.ofFloat("alpha", 0.00f, 1f)
        ).also { it.duration = 500 }
        animOut1.start()

        onLockContentReady()
        // The date line uses the server-corrected clock rather than the device time, formatted as
        // year/month/day plus the weekday name.
        val nowTime = DateUtil.formatMillis(ServerTimeInterceptor.getCorrectedTimeMillis(),"yyyy/MM/dd EEEE")
        rootViewBind.tvDateToday.text = nowTime
        // The page swipes only vertically. The finish proportion is 0.25, while the listener below
        // acts at a 65 % screen fraction.
        rootViewBind.swipeView.setFinishHeightProportion(0.25f)
        rootViewBind.swipeView.setOrientation(SwipeDirection.VERTICAL)
        rootViewBind.swipeView.setSwipeBackListener(object : SwipeTarget(1, this@BasePushLockActivity) {
            override fun onViewPositionChanged(
                fractionAnchor: Float,
                fractionScreen: Float
            ) {
                // Position updates arrive many times during one drag, so isUnlocked makes the
                // fade-out and unlock start only once.
                if (fractionScreen >= 0.65f && !isUnlocked) {
                    isUnlocked = true
                    // The unlock runs only after the fade has ended and finish() has been called,
                    // because AnimationEndListener mode 0 finishes before invoking its callback.
                    fadeOutAndFinish{
                        unlockAndShow()
                    }
                }
            }

            override fun onViewSlideEnd(direction: Int) {
            }
        })
    }

    /**
     * Both are created at construction, before onCreate runs. dismissRunnable is the task that
     * unlockScreenThen removes from this main-thread handler.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    val dismissRunnable = DispatchRunnable(this, 5)

    fun unlockAndShow() {
        unlockScreenThen {
            PushScheduler.showPushDelayed("Lock.unlock", 50)
        }
    }

    /**
     * 1) 停内部（handler）消息
     * 2) 解锁屏/取消keyguard
     * 3) doNext：解锁后执行
     */
    fun unlockScreenThen(doNext: () -> Unit) {
        handler.removeCallbacks(dismissRunnable)
        // If the keyguard service can't be obtained, the method returns and doNext never runs.
        val keyguard = getSystemService(KEYGUARD_SERVICE) as? KeyguardManager ?: return
        // Below API 26 requestDismissKeyguard is unavailable. When the keyguard restricts input,
        // the dismiss, show-when-locked and turn-on flags are added instead, and doNext runs at
        // once without waiting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (keyguard.inKeyguardRestrictedInputMode()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            }
            doNext()
            return
        }

        // 26 开始，请求解除keyguard
        if (com.bumptech.glide.DeviceUtils.manufacturer().contains("oppo")
            && com.bumptech.glide.DeviceUtils.colorOsVersion() <= 6 && com.bumptech.glide.DeviceUtils.colorOsVersion() >= 0
        ) {
            doNext()
        } else if (keyguard.isKeyguardLocked) {
            // doNext is not called here. It is handed to the AdLoadController passed as the
            // dismiss callback.
            keyguard.requestDismissKeyguard(this, AdLoadController(this, doNext))
        } else {
            // 已在解锁态：直接 doNext()
            doNext()
        }
    }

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
            onStopped()
        }
    }

    open fun onStopped() {
    }

    /**
     * Fades the whole root to transparent over 300 ms. AnimationEndListener mode 0 then finishes
     * the activity and invokes onDone if it is non-null.
     */
    fun fadeOutAndFinish(onDone: (() -> Unit)?) {
        var v = rootViewBind.root
        val anim = AnimationEndListener(this, onDone, 0)
        val animOut1 = ObjectAnimator.ofPropertyValuesHolder(
            v, PropertyValuesHolder.ofFloat("alpha", 0.00f)
        ).also { it.duration = 300 }
        animOut1.addListener(anim)
        animOut1.start()
    }

    abstract fun onLockContentReady()

    /** Set once the user chose to leave through the lock screen. */
    var isUnlocked = false

    /** Runs block once the screen is unlocked. */
    fun runWhenReady(block: () -> Unit) = unlockScreenThen(block)

    /** Leaves the popup through exit, which closes it. */
    fun performExit(exit: (() -> Any?)?) {
        exit?.invoke()
    }

    /**
     * After a tap: with a "lock_click_type" extra, unlocks and opens the app on what was tapped
     * (the extras go along); the popup then fades out and finishes.
     */
    fun handleLockClick() {
        // A null intent and a missing extra both take the plain fade-out branch.
        if (intent?.hasExtra("lock_click_type") == true) {
            unlockScreenThen {
                // Every extra of this intent is copied onto the splash launch along with
                // "key_push_from" = "Lock", and FLAG_ACTIVITY_NEW_TASK starts it in a new task.
                // The page fades out only after the launch call.
                startActivity(
                    Intent(this, SplashActivity::class.java)
                        .putExtras(intent)
                        .putExtra("key_push_from", "Lock")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                fadeOutAndFinish(null)
            }
        } else {
            fadeOutAndFinish(null)
        }
    }

    /**
     * Alias of handleLockClick, so finishActivity also unlocks and opens the app when the click
     * extra is present.
     */
    fun finishActivity() = handleLockClick()

}
