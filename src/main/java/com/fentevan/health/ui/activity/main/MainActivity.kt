/*
 * Hosts the main screen: a pager of tab fragments driven by a bottom bar, with app-wide event
 * observers, a banner ad slot, an animated AI button and notification channel setup. initViews
 * builds per-tab style lists and a fragment list from the tabs array and hands both to the pager
 * and bottom bar. It then selects the HOME tab and applies its status bar style. observeViewModel
 * subscribes MainEventHandler instances, each given its own numeric code, to event bus keys gated
 * by lifecycle state. The lifecycle callbacks keep the stopped flag and the companion sPaused flag
 * current, and refresh preload and step-sensor state on every resume.
 */
package com.fentevan.health.ui.activity.main

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.fentevan.health.PressureApp
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityMainBinding
import com.fentevan.health.db.entity.SwitchActionFunction
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.dialog.ScoreGuideDialog
import com.fentevan.health.ui.fragment.heartrate.HeartRateMainFragment
import com.fentevan.health.ui.fragment.home.AiFragment
import com.fentevan.health.ui.fragment.home.AidsFragment
import com.fentevan.health.ui.fragment.home.HealthFragment
import com.fentevan.health.ui.fragment.home.HomeFragment
import com.fentevan.health.ui.fragment.home.MeFragment
import com.fentevan.health.ui.fragment.home.MoreFragment
import com.fentevan.health.ui.fragment.home.RealTimeInfoFragment
import com.fentevan.health.ui.fragment.home.ReportFragment
import com.fentevan.health.ui.fragment.home.TrackerFragment
import com.fentevan.health.ui.viewmodel.PressureViewModel
import com.fentevan.health.util.ext.bindMainPager
import com.bumptech.glide.CommonUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.tencent.mmkv.MMKV
import app.service.ClickAction
import app.activity.ActivityStack
import ads.helper.AdHelper
import app.connection.AppContext
import app.loading.setDebouncedClickListener as addDebouncedClickListener
import app.core.AdPlaceholderController
import app.dispatch.DispatchRunnable2 as DispatchRunnable
import app.event.ActivityReenterEvent
import app.event.AdUtils
import app.event.BooleanEvent
import app.event.CheckUpdateEvent
import app.event.DimenUtils
import app.event.FinishEvent
import app.event.FlowEvent
import app.event.InfoEvent
import app.event.LogoutEvent
import app.guide.GuideFlow
import app.msg.JsonParser
import app.kv.MmkvStore
import log.Logger
import app.mainflow.MainEventHandler as EventHandler
import app.mainflow.MainTabSwitchHandler
import app.mainflow.ModuleType
import nav.ActivityNavigator
import ui.pager.ViewPagerExt
import app.chart.PermissionHelper
import app.settings.AppPrefs
import preload.PreloadAction
import preload.PreloadCache
import preload.PreloadEntryConsumer
import preload.PreloadSession
import push.NotificationIntents
import app.player.work.LoginRequest
import app.steps.StepCountManager
import app.tracking.Analytics as TrackEventUtils
import debug.DebugUtils
import app.update.UpdateChecker
import app.util.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * The generic arguments tie the base activity to PressureViewModel and the generated
 * ActivityMainBinding, which this class reads as binding.
 */
class MainActivity : BaseActivity<PressureViewModel, ActivityMainBinding>() {

    /**
     * Nullable, and nothing in this class assigns it; onActivityResult forwards the request and
     * result codes only when it has been set from outside.
     */
    @JvmField
    var updateChecker: UpdateChecker? = null

    /**
     * Set to true on the first onStop and never reset here; needsLifecycleBinding reports it to
     * the base class.
     */
    @JvmField
    var stopped = false

    /**
     * This order is the pager's page order and the bottom bar's order, so onActivityReenter reads
     * tabs[currentItem]. It holds no NONE entry, so tabIndex returns plain indexOf.
     */
    @JvmField
    val tabs = arrayOf(ModuleType.HOME, ModuleType.AI, ModuleType.NEWS, ModuleType.ME)

    /**
     * Each subscription uses an event class name as the bus key and a MainEventHandler with a
     * distinct code. CheckUpdate, Flow, Info and Logout events are delivered from STARTED; the
     * rest only while RESUMED. All run on Dispatchers.Main.immediate, which skips a re-dispatch
     * when already on the main thread.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        ApplicationScopeViewModelProvider.getAppEventBusCore().apply {
            observeEvent(this@MainActivity,CheckUpdateEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, EventHandler(this@MainActivity,2))
            observeEvent(this@MainActivity,FlowEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, EventHandler(this@MainActivity,3))
            observeEvent(this@MainActivity,FinishEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, EventHandler(this@MainActivity,4))
            observeEvent(this@MainActivity,DimenUtils::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, EventHandler(this@MainActivity,5))
            observeEvent(this@MainActivity,AdUtils::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, EventHandler(this@MainActivity,6))
            observeEvent(this@MainActivity,BooleanEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, EventHandler(this@MainActivity,7))
            observeEvent(this@MainActivity,InfoEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, EventHandler(this@MainActivity,8))
            observeEvent(this@MainActivity,LogoutEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, EventHandler(this@MainActivity,9))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent in this activity see the new
        // extras rather than the launch ones.
        setIntent(intent)
        Logger.handleIntent(this@MainActivity)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // After the default back handling, every activity recorded in ActivityStack is finished
        // and the list is emptied.
        ActivityStack.activities.apply {
            forEach {
                it.finish()
            }
            clear()
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        AdUtils.logDebug("onActivityReenter", "PressureLog")
        // The posted event carries the ModuleType at the pager's current index.
        val index = binding.navHostContainer.currentItem
        val tab = tabs[index]
        ApplicationScopeViewModelProvider.getAppEventBusCore().post(ActivityReenterEvent::class.java.name, ActivityReenterEvent(tab))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateChecker?.onActivityResult(requestCode, resultCode)
    }

    override fun onResume() {
        super.onResume()
        sPaused = false
        val loader = AdHelper.adLoader
        val pendingLoads = PreloadCache.pendingLoads
        // On API 24 and above, each pending preload entry is passed to a PreloadEntryConsumer
        // wrapping PreloadAction(0); older devices skip this step.
        if (pendingLoads.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pendingLoads.forEach(PreloadEntryConsumer(PreloadAction(0)))
        }
        // Any current preload session is released and cleared on every resume, so the field is
        // null afterwards.
        PreloadSession.current?.release()
        PreloadSession.current = null
        AdUtils.logDebug("main ==onResume==", "PressureLog")
        GuideFlow.showNext(null)
        AdHelper.enableGeneralPreload(this@MainActivity, null)
        application as PressureApp
        // Clears the loader's pending task, then posts a fresh InfoEvent on the app bus.
        loader.pendingTask = null
        ApplicationScopeViewModelProvider.getAppEventBusCore().post(InfoEvent::class.java.name, InfoEvent())
        // StepCountManager is created once and kept in its static instance; initSensor still runs
        // on every resume, not only the first.
        if (StepCountManager.instance == null) {
            StepCountManager.instance = StepCountManager(this)
        }
        StepCountManager.instance!!.initSensor()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        val kv = MmkvStore.mmkv
        // For the first z() call, the branch picks MmkvStore.mmkv when it is set and the default
        // MMKV instance otherwise.
        if (kv != null) {
            kv.z()
        } else {
            MMKV.defaultMMKV().z()
        }
        MMKV.defaultMMKV().z()
        // sPaused goes back to true, its starting value, and the AI animation is cancelled along
        // with the activity.
        sPaused = true
        binding.lavAi.cancelAnimation()
    }

    // Instance state is deliberately not saved.
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Clears the show flag in AppPrefs, and passes false with key_is_show_score_guide to the
     * default MMKV's s(), before the dialog is built. An MMKV exception is printed and does not
     * stop the dialog from showing.
     */
    fun showScoreGuide(){
        TrackEventUtils.logEvent("Score_Guide_Show", false)
        AppPrefs.isShowScoreGuide = false
        try {
            MMKV.defaultMMKV().s("key_is_show_score_guide", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ScoreGuideDialog(EventHandler(this@MainActivity,1), LoginRequest (3))
            .showSafely(supportFragmentManager)
    }

    /**
     * Returns true only after the activity has been stopped at least once.
     */
    override fun needsLifecycleBinding(): Boolean {
        return stopped
    }

    override fun initViews(savedInstanceState: Bundle?) {
        AdHelper.markMainReady(this)
        AppHelper.sendServiceAction(this, ClickAction.NONE)
        // A versionCode of 0 is treated as not loaded, so package info is loaded before the value
        // is read.
        if (CommonUtils.versionCode == 0) {
            CommonUtils.loadPackageInfo(this)
        }
        val currentVer = CommonUtils.versionCode
        try {
            // The current version code goes to p() with key_previous_ver_code, on MmkvStore's
            // instance or the default MMKV. Any exception is printed and setup continues.
            val kv = MmkvStore.mmkv
            if (kv != null) {
                kv.p(currentVer, "key_previous_ver_code")
            } else {
                MMKV.defaultMMKV().p(currentVer, "key_previous_ver_code")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        applyStatusBarPadding(null, isNightMode())
        // Six parallel lists with one entry per tab, in tabs order, feed bindMainPager. A NONE tab
        // adds null to every list so all six keep the same length and indexes.
        val titles = arrayListOf<Int?>()
        val icons = arrayListOf<Int?>()
        val iconTint = arrayListOf<Int?>()
        val textColor = arrayListOf<Int?>()
        val iconSize = arrayListOf<Int?>()
        val backgroundRes = arrayListOf<Int?>()
        val nightMode = isNightMode()
        tabs.forEach {
            if (it== ModuleType.NONE){
                icons.add(null)
                titles.add(null)
                iconTint.add(null)
                textColor.add(null)
                iconSize.add(null)
                backgroundRes.add(null)
            }else{
                icons.add(it.iconRes)
                titles.add(it.labelRes)
                // Icon tint and text color both take the tab's night or day text color, chosen by
                // the mode read once above.
                iconTint.add(if (nightMode) it.nightTextColor else it .dayTextColor)
                textColor.add(if (nightMode) it.nightTextColor else it .dayTextColor)
                iconSize.add(resources.getDimensionPixelSize(it.iconSize))
                backgroundRes.add(it.backgroundRes)
            }
        }
        val totalCount = tabs.size
        // The limit equals the tab count, so every page stays alive once created; with four tabs
        // the limit is 4.
        binding.navHostContainer.offscreenPageLimit = totalCount
        val fragments = arrayListOf<Fragment>()
        for (i in 0 until totalCount) {
            // Fragments are chosen by the tab's ModuleType ordinal.
            when (tabs[i].ordinal) {
                0 -> fragments.add(HeartRateMainFragment())
                1 -> fragments.add(TrackerFragment())
                2 -> fragments.add(RealTimeInfoFragment())
                3 -> fragments.add(MoreFragment())
                4 -> fragments.add(MeFragment())
                // Ordinals 5 and 6 both map to HomeFragment, while ordinal 7 and any unlisted
                // value add no page.
                5, 6 -> fragments.add(HomeFragment())
                8 -> fragments.add(HealthFragment())
                9 -> fragments.add(ReportFragment())
                10 -> fragments.add(AidsFragment())
                11 -> fragments.add(AiFragment())
                else -> {}
            }

        }
        ViewPagerExt.initWithActivity(binding.navHostContainer, this, fragments, false)

        // Tab shared by both bottom bar handlers.
        val pendingNavigation = Ref.ObjectRef<ModuleType>()
        // Starts as Tracker before any bottom bar selection. Both MainTabSwitchHandler instances
        // share this one Ref; the two constructors are told apart only by argument order.
        pendingNavigation.element = ModuleType.Tracker
        val selectBottomNav = MainTabSwitchHandler(tabs, this, binding, pendingNavigation)
        val navigationSelector = MainTabSwitchHandler(tabs, pendingNavigation, this, binding)
        binding.bottomBar.bindMainPager(
            binding.navHostContainer,
            icons,
            titles,
            iconTint,
            textColor,
            iconSize,
            backgroundRes,
            selectBottomNav,
            navigationSelector
        )

        // The push extra is parsed from JSON into a Pair. When present, its second part is logged
        // as Function and its first as From, and FirstOpen is 1 or 0 from key_IS_NEW_USER; a
        // missing extra skips the log.
        val targetTab =
            this.intent.getStringExtra("key_push_from_in")?.let { JsonParser.getInstance().fromJson(Pair::class.java, it) }
        if (targetTab != null) {
            TrackEventUtils.log(
                "Home_Show",
                "Function" to targetTab.second.toString(),
                "From" to targetTab.first.toString(),
                "FirstOpen" to if (this.intent.getBooleanExtra("key_IS_NEW_USER", false)) "1" else "0"
            )
        }
        // The array literal matches tabs, so indexOf(HOME) is 0 and the pager opens on the first
        // page with no scroll animation.
        binding.navHostContainer.setCurrentItem(
            arrayOf(ModuleType.HOME, ModuleType.AI, ModuleType.NEWS, ModuleType.ME).indexOf(ModuleType.HOME),
            false
        )
        val bottomList = arrayOf(ModuleType.HOME, ModuleType.AI, ModuleType.NEWS, ModuleType.ME)
        // bottomList[indexOf(HOME)] resolves back to HOME, so the HOME status bar style applies at
        // start.
        applyTabStyle(bottomList[bottomList.indexOf(ModuleType.HOME)])

        binding.ivBg.apply {
            (parent as ViewGroup).clipChildren = false
            val dialogRes = ShapeAppearanceModel.builder()
                .setTopLeftCorner(RoundedCornerTreatment())
                .setTopRightCorner(RoundedCornerTreatment())
                .setTopLeftCornerSize(DimenUtils.dpToPx(this@MainActivity, 0).toFloat())
                .setTopRightCornerSize(DimenUtils.dpToPx(this@MainActivity, 0).toFloat())
                .build()
            val drawable = MaterialShapeDrawable(dialogRes).apply {
                setTint(ContextCompat.getColor(this@MainActivity, R.color.c1))
                setPaintStyle(Paint.Style.FILL)
                // SHADOW_COMPAT_MODE_ALWAYS draws the compat shadow on every API level, using the
                // shadow color and the 5 dp elevation set next.
                setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
                initializeElevationOverlay(this@MainActivity)
                setShadowColor(ContextCompat.getColor(this@MainActivity, R.color.c1_1_end))
                elevation = DimenUtils.dpToPx(this@MainActivity, 5).toFloat()
            }
           background =drawable
        }
        AdHelper.showBanner(binding.bannerAd,"Home_Bottom", AdPlaceholderController(4, binding, this@MainActivity))

        binding.ivAdd.apply {
            visibility = View.VISIBLE
            // Runs DispatchRunnable with code 2 once, just before ivAdd is first drawn, then
            // removes the listener.
            OneShotPreDrawListener.add(this, DispatchRunnable(2, this, this@MainActivity))
            addDebouncedClickListener(SwitchActionFunction(22, binding, this@MainActivity))
        }

        binding.ivMainBg.visibility = View.GONE

        binding.lavAi.apply {
            visibility = View.VISIBLE
            playAnimation()
            addDebouncedClickListener(EventHandler(this@MainActivity, 0))
        }
        // Incremented on each initViews, that is, once per creation of this activity.
        AppPrefs.launcherAppCount = AppPrefs.launcherAppCount + 1L
        AppHelper.reportPermissions()
        // The channel is created only while NotificationIntents.notificationManager is unset, and
        // only on API 26+, where notification channels exist.
        if (NotificationIntents.notificationManager == null) {
            NotificationIntents.notificationManager = ActivityNavigator.create(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PermissionHelper.createChannel(
                    this,
                    "100010", "MessagePush", 4, false, true, true
                )
            }
        }
    }

    override fun needsStatusBarInset(): Boolean = false

    fun applyTabStyle(tab: ModuleType) {
        // Every tab other than AI and HOME gets the c1_1_start status bar color, and AI and HOME
        // get transparent. isDark is null in both branches, so the padding call falls back to
        // isNightMode().
        val (isDark, targetColor) = if (tab != ModuleType.AI && tab != ModuleType.HOME) {
            null to ContextCompat.getColor(AppContext.get(), R.color.c1_1_start)
        } else {
            null to ContextCompat.getColor(AppContext.get(), R.color.transparent)
        }

        applyStatusBarPadding(null, isDark ?: isNightMode())
        DebugUtils.setStatusBarColor(this, targetColor)
    }

    // Index of the tab in the pager, skipping a NONE placeholder.
    fun tabIndex(tab: ModuleType): Int {
        val noneIndex = tabs.indexOf(ModuleType.NONE)
        // Example: with tabs [A, NONE, B], B gets index 1, one less than its array slot 2, while
        // tabs before NONE keep their index. With the current tabs noneIndex is -1, so plain
        // indexOf is returned.
        if (noneIndex != -1 && tabs.indexOf(tab) > noneIndex) {
            return tabs.indexOf(tab) - 1
        }
        return tabs.indexOf(tab)
    }

    companion object {
        /**
         * Shared across the process: false from onResume until onDestroy sets it back to true.
         * onPause leaves it unchanged, and it starts true before any resume.
         */
        @JvmField
        var sPaused = true
    }
}
