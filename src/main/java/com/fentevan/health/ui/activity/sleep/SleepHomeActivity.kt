/*
 * Runs the sleep home screen, which switches between the main sleep layout and three lazily
 * created overlays (loading, analysing, quit), so that only one of them is visible at a time. The
 * start flow begins in checkAlarmAndStart. If the wake alarm is within 30 minutes, it warns and
 * offers to pick a new time. Otherwise startOrShowTip either skips the tip screen, when the stored
 * never_show_sleep_tip flag is set, or opens it and waits for RESULT_OK before playing the
 * greeting. The greeting's second animation, when it ends, calls showContent and starts
 * monitoring. The isLoading flag and the animationSets list are shared by these steps, by back
 * handling and by onDestroy, while bindMusicList mixes native ad slots into the music rows.
 */
package com.fentevan.health.ui.activity.sleep

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.sleep.OpenFrom
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.helper.AdHelper
import analytics.ServerTimeInterceptor
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySleepHomeBinding
import com.fentevan.health.databinding.LayoutSleepAnalyzingBinding
import com.fentevan.health.databinding.LayoutSleepLoadingBinding
import com.fentevan.health.databinding.LayoutSleepQuitBinding
import com.fentevan.health.db.entity.SwitchActionFunction
import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.network.entity.resp.MusicData
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.dialog.SleepPickTimeBottomDialog
import com.fentevan.health.ui.viewmodel.SleepHomeViewModel
import com.bumptech.glide.CommonUtils
import com.common.android.flowbus.observeEvent
import app.util2.DateUtil
import app.dialog.CommonTipDialogBuilder
import ads.manager.CallbackDispatcher
import event.WakeupEvent as AlarmEvent
import event.WakeupTimeChangeEvent as AlarmSetEvent
import event.ClockEvent
import app.event.FlagEvent
import event.ReportEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.kv.MmkvStore
import app.msg.ToastUtil
import app.onboarding.AdVisibilityHandler
import app.player.work.MusicPlayerManager
import app.settings.AppPrefs
import sleep.BloodGlucoseContinuation
import app.bloodglucose.callbacks.SwitchingObserver as ObserverWrapper
import app.sleep.SleepAlarmManager
import app.sleep.SleepClockInsertJob
import app.sleep.SleepHomeActionHandler
import app.sleep.SleepHomeClickListener
import app.sleep.SleepHomeClickListener2
import app.sleep.SleepHomeLaunchCoroutine
import app.sleep.SleepHomeMusicLoadCoroutine
import app.sleep.SleepHomeUpdater
import app.sleep.SleepMusicAdapter
import app.sleep.SleepMusicClickListener
import app.sleep.SleepMonitorStarter
import app.sleep.SleepMusicItem
import app.sleep.SleepScrollListener
import app.tracking.Analytics
import app.sleep.SleepHomeViewInit
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class SleepHomeActivity : BaseActivity<SleepHomeViewModel, ActivitySleepHomeBinding>() {
    /**
     * Each overlay binding is created by SleepHomeViewInit with its own index on first access.
     * Because showAnalyzing and showContent touch all three, calling either one makes all of them
     * exist.
     */
    private val loadingBinding by lazy {
        val binding = SleepHomeViewInit(this, 0)() as LayoutSleepLoadingBinding
        binding
    }
    val analyzingBinding by lazy {
        val binding = SleepHomeViewInit(this, 1)() as LayoutSleepAnalyzingBinding
        binding
    }
    val quitBinding by lazy {
        val binding = SleepHomeViewInit(this, 2)() as LayoutSleepQuitBinding
        binding
    }
    /**
     * True while the loading (greeting) or analysing overlay covers the screen. onBackPressed
     * drops back presses then, and showContent clears the flag.
     */
    var isLoading = false
    /**
     * Holds every set made by createFadeSlideAnimation so that a later showGreeting or onDestroy
     * can cancel them and drop the references.
     */
    private val animationSets = mutableListOf<AnimationSet>()

    /**
     * Both children take the set's 1500 ms duration. The fade goes from alpha 0 to 1 while the
     * view slides up from one of its own heights below its place to rest.
     */
    private fun createFadeSlideAnimation(): AnimationSet {
        val animationSet = AnimationSet(false).apply {
            duration = 1500 // 动画持续时间，根据需求调整
        }

        // 渐现动画
        val fadeIn = AlphaAnimation(0f, 1f)

        // 由下向上滑动动画
        val slideUp = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,  // X轴初始位置
            Animation.RELATIVE_TO_SELF, 0f,  // X轴结束位置
            Animation.RELATIVE_TO_SELF, 1f,  // Y轴初始位置（从下方）
            Animation.RELATIVE_TO_SELF, 0f   // Y轴结束位置
        )

        animationSet.apply {
            addAnimation(fadeIn)
            addAnimation(slideUp)
        }
        // The set is registered before it is returned, so each created set can be reached for
        // cancelling.
        animationSets.add(animationSet)
        return animationSet
    }

    /**
     * Here and in showContent exactly one of the four layers is left visible. The analysing layer
     * also counts as loading for back handling.
     */
    fun showAnalyzing() {
        binding.sleepHomeLayout.root.isVisible=false
        loadingBinding.root.isVisible=false
        quitBinding.root.isVisible=false
        analyzingBinding.root.isVisible=true
        isLoading=true
    }

    fun showContent() {
        binding.sleepHomeLayout.root.isVisible=true
        loadingBinding.root.isVisible=false
        quitBinding.root.isVisible=false
        analyzingBinding.root.isVisible=false
        isLoading=false
        // The native ad is only requested once the main layout is visible again.
        loadAd()
    }

    private fun showGreeting() {
        // SleepClockInsertJob runs on the IO dispatcher while the overlay switch below happens at
        // once on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            SleepClockInsertJob()
        }
        binding.sleepHomeLayout.root.isVisible=false
        loadingBinding.root.isVisible=true
        isLoading=true
        //清空掉动画
        animationSets.forEach {
            it.cancel()
        }
        // The list is cleared before the two new sets are made, so afterwards it holds only the
        // current greeting's sets.
        animationSets.clear()
        val animation = createFadeSlideAnimation().apply {
            // start() here only marks the set to begin on its first drawn frame. It actually plays
            // once it is attached to tvTitle and tvContent below.
            start()
        }
        val animation2 = createFadeSlideAnimation().apply {
            start()
            //设置动画监听器来检测动画结束
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    //动画开始时
                }
                override fun onAnimationEnd(animation: Animation?) {
                    //动画结束时
                    showContent()
                    // The greeting opens the night: monitoring starts and the analysing view follows.
                    lifecycleScope.launch { SleepMonitorStarter(this@SleepHomeActivity).start() }
                }
                override fun onAnimationRepeat(animation: Animation?) {
                    //动画重复时（如果有）
                }
            })
        }

        // 按校正后的当前时间判断所处时段，出错时视为不符合
        fun correctedHourMatches(check: (Int) -> Boolean): Boolean {
            // The time is read fresh on each call, and any exception while working out the hour
            // makes the check return false.
            val millis = ServerTimeInterceptor.getCorrectedTimeMillis()
            return try {
                val calendar = Calendar.getInstance()
                calendar.time = Date(millis)
                check(calendar.get(Calendar.HOUR_OF_DAY))
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        loadingBinding.apply {
            tvTitle.apply {
                // The three ranges cover hours 0 to 23 between them: hour 20 matches the first,
                // hour 9 the second and hour 14 the third. The last branch is therefore reached
                // only when all three checks return false through the exception path.
                if (correctedHourMatches { it < 6 || it >= 18 }){
                    setText(resources.getString(R.string.blood_pressure_Sleep_evening_hello))
                }else if (correctedHourMatches { it in 6 until 12 }){
                    setText(resources.getString(R.string.blood_pressure_Sleep_morning_hello))
                }else if (correctedHourMatches { it in 12 until 18 }){
                    setText(resources.getString(R.string.blood_pressure_Sleep_pm_hello))
                }else {
                    setText(resources.getString(R.string.blood_pressure_Sleep_afternoon_hello))
                }
                // Assigning the prepared set makes the title animate on its next draw.
                this.animation=animation
            }
            tvContent.apply {
                this.animation=animation2
            }
        }
    }

    fun startOrShowTip() {
        // When the flag is set the greeting plays at once. Otherwise the greeting waits until the
        // tip screen returns RESULT_OK to onActivityResult.
        val neverShow = MmkvStore.getBoolean("never_show_sleep_tip", false)
        if (neverShow) showGreeting()
        else startActivityForResult(Intent(this@SleepHomeActivity,SleepTipActivity::class.java), REQUEST_CODE)
    }

    override fun loadData() {
        viewModel.syncSleepFaq()
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.recordEvent("Sum_Sleep_Use")
        window.apply {
            // Keeps the existing flags and adds sticky immersive and full-screen layout, so the
            // content draws behind the transparent status bar.
            decorView.systemUiVisibility = (decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            statusBarColor = Color.TRANSPARENT
        }
        actionBar?.hide()
        CommonUtils.setLightStatusBar(this@SleepHomeActivity, false)
        lifecycleScope.launch { BloodGlucoseContinuation().invoke() }

        binding.sleepHomeLayout.run {
            SleepHomeViewInit.applyTo(llBar)
            // The launch blocks run on the IO dispatcher with the layout binding as receiver.
            lifecycleScope.launch(Dispatchers.IO) { SleepHomeLaunchCoroutine.launchSleepHomeBlocks(this@run) }
            // Each clickable area gets a SleepHomeClickListener with its own index from 0 to 9.
            // The report tip, alarm and article rows instead use SleepHomeClickListener2 with
            // indexes 2, 0 and 1.
            ivSetting.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 0))
            llReport.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 2))
            ivBack.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 3))
            llMusic.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 4))
            llWeather.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 5))
            llFaq.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 6))
            llMoreNoise.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 7))
            llMoreSoothing.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 8))
            llMoreFocus.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 9))
            llReportTip.setOnClickListener(SleepHomeClickListener2(this@SleepHomeActivity, this, 2))
            btnStart.setOnClickListener(SleepHomeClickListener(this@SleepHomeActivity, 1))
            lifecycleScope.launch { SleepHomeMusicLoadCoroutine.loadSleepHomeMusic(this@SleepHomeActivity,this@run) }

            // The stored wake alarm is shown as 24-hour HH:mm. bindAlarmEvents later refreshes
            // this text and the row's visibility when the alarm events arrive.
            val timeText=DateUtil.formatMillis(AppPrefs.sleepWakeupAlarm, "HH:mm")
            tvAlarm.text = timeText
            llAlarm.setOnClickListener(SleepHomeClickListener2(this@SleepHomeActivity,this, 0))
            llAlarm.isVisible=AppPrefs.sleepWakeAlarmOn
            this@SleepHomeActivity.bindAlarmEvents(llAlarm,tvAlarm)

            // The tip and its red dot read the same pref, so here they are shown or hidden
            // together.
            llReportTip.isVisible=AppPrefs.sleepReportTipShow
            vRedDot.isVisible=AppPrefs.sleepReportTipShow
            // The tip text puts the monitor start date, formatted as yyyy-MM-dd, into the
            // blood_pressure_Sleep_Content35 string.
            val date = DateUtil.formatMillisWithPattern(AppPrefs.sleepMonitorStartTime, "yyyy-MM-dd")
            val text=getString(R.string.blood_pressure_Sleep_Content35,date)
            tvReportTip.text=text
            observeEvent<FlagEvent>(this@SleepHomeActivity, dispatcher = Dispatchers.Main.immediate, minActiveState = Lifecycle.State.CREATED, onReceived = SleepHomeActionHandler(this@SleepHomeActivity,0))
            // A finished night's report also turns the report tip on (the FlagEvent follows the stored flag).
            observeEvent<FlagEvent>(this@SleepHomeActivity, dispatcher = Dispatchers.Main.immediate, minActiveState = Lifecycle.State.CREATED, onReceived = SwitchActionFunction(27,this@run,this@SleepHomeActivity))
            // ClockEvent uses the same SwitchActionFunction(27, ...) as the second FlagEvent
            // observer. All these observers run on Dispatchers.Main.immediate from the CREATED
            // state on.
            observeEvent<ClockEvent>(this@SleepHomeActivity, dispatcher = Dispatchers.Main.immediate, minActiveState = Lifecycle.State.CREATED, onReceived = SwitchActionFunction(27,this@run,this@SleepHomeActivity))
            llArticle.setOnClickListener(SleepHomeClickListener2(this@SleepHomeActivity,this, 1))
            // faqResult updates pass through ObserverWrapper to a SleepHomeUpdater bound to the
            // layout.
            viewModel.faqResult.observe(this@SleepHomeActivity, ObserverWrapper(2, SleepHomeUpdater(this@run, 0)))
        }
        loadData()
        observeEvent<ReportEvent>(this@SleepHomeActivity, dispatcher = Dispatchers.Main.immediate, minActiveState = Lifecycle.State.CREATED, onReceived = SleepHomeActionHandler(this@SleepHomeActivity,1))
        binding.sleepHomeLayout.llFaq.isVisible=true
        binding.sleepHomeLayout.nsv.setOnScrollChangeListener(SleepScrollListener(this))
        // A running monitor outside the sleep window opens straight on the analysing overlay, and
        // no ad is requested. In every other case the main layout stays and the ad loads.
        if (AppPrefs.sleepMonitorRunning && !SleepAlarmManager.isWithinSleepWindow()){
            showAnalyzing()
        }else {
            loadAd()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a tip screen that ends without RESULT_OK, leaves the screen
        // as it is.
        if (requestCode == REQUEST_CODE&&resultCode== Activity.RESULT_OK) {
            showGreeting()
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called. While isLoading is true the press is dropped;
        // otherwise the activity finishes only from the interstitial's completion callback.
        if (!isLoading) {
            AdHelper.showSupplementInterstitial(
                this,
                "Sleep_Back",
                true
            ) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Stops any running greeting animations before the views go away.
        animationSets.forEach {
            it.cancel()
        }
        animationSets.clear()
        super.onDestroy()
    }

    fun hasMusic():Boolean {
        val currentList = MusicPlayerManager.getPlayList()
        // A null list counts as empty, so in both cases the toast is shown and false is returned.
        val hasMusic = !currentList.isNullOrEmpty()
        if (!hasMusic) {
            ToastUtil.show(R.string.blood_pressure_Sleep_Content75)
        }
        return hasMusic
    }

    fun bindAlarmEvents(llAlarm:LinearLayout,tvAlarm:TextView){
        // 订阅闹钟事件
        observeEvent<AlarmEvent>(this, dispatcher = Dispatchers.Main.immediate, minActiveState = Lifecycle.State.CREATED) {
            llAlarm.isVisible = AppPrefs.sleepWakeAlarmOn
        }
        // 监听闹钟设置成功事件
        observeEvent<AlarmSetEvent>(this, dispatcher = Dispatchers.Main.immediate, minActiveState = Lifecycle.State.CREATED) {
            val timeText=DateUtil.formatMillis(AppPrefs.sleepWakeupAlarm, "HH:mm")
            tvAlarm.text = timeText
        }
    }

    fun loadAd(){
        AdHelper.showNative(binding.sleepHomeLayout.layoutAdPlaceholder.rlAd,
            NativeViewType.Native17,
            "Sleep_Home",
            ShowType.Mix,
            AdVisibilityHandler(this, 10)
        )
    }

    fun showPickTimeDialog(function: (String) -> Unit){
        // The bottom dialog opens on the stored alarm time, and the picked value reaches function
        // through SwitchActionFunction with code 28.
        SleepPickTimeBottomDialog(AppPrefs.sleepWakeupAlarm, SwitchActionFunction(28, this, function)).showSafely(supportFragmentManager)
    }

    fun checkAlarmAndStart() {
        val alarmSetting = AppPrefs.sleepWakeupAlarm
        val now = System.currentTimeMillis()
        // The start flow goes on only when the alarm is more than 30 minutes from now. Otherwise a
        // tip dialog offers to pick another time or to close.
        if (isGapOver30Min(now,alarmSetting)){
            startOrShowTip()
        }else {
            CommonTipDialogBuilder(
                R.string.blood_pressure_Sleep_Content77,
                R.string.blood_pressure_Sleep_Content78,
                R.drawable.bg_radius14_6384fe
            ).apply {
                setConfirmButton(R.string.blood_pressure_Sleep_Content79) {
                    showPickTimeDialog { selectedTime ->
                        lifecycleScope.launch {
                            // The launched coroutine is not awaited, so setSleepWakeupAlarm below
                            // runs right after the launch rather than after adjustAndCheckTime
                            // completes.
                            SleepAlarmManager.adjustAndCheckTime(selectedTime)
                        }
                        SleepAlarmManager.setSleepWakeupAlarm()
                    }
                }
                setCloseButton(R.string.blood_pressure_Sleep_Content80, null)
            }.show2(supportFragmentManager)
        }
    }


    /**
     * The gap is measured forward from the first value to the second and wrapped at one day. Equal
     * values give 0, and a gap of exactly 30 minutes gives false because the test is strictly
     * greater than.
     */
    fun isGapOver30Min(timestamp1: Long, timestamp2: Long): Boolean {
        // 提取时间和日期信息
        val dateTime1 = DateUtil.withEpochDate(timestamp1)
        val dateTime2 = DateUtil.withEpochDate(timestamp2)
        // 处理跨零点情况
        val timeDiff = if (dateTime1 > dateTime2) {
            // 计算跨零点的时间差
            val oneDayMillis = TimeUnit.DAYS.toMillis(1)
            // For example, dateTime1 = 85,800,000 and dateTime2 = 600,000 differ by 85,200,000, so
            // the wrapped gap is 86,400,000 minus that, which is 1,200,000 ms, and the result is
            // false.
            oneDayMillis - (dateTime1 - dateTime2)
        } else {
            // For example, 600,000 to 3,000,000 gives 2,400,000 ms, which is over the 1,800,000 ms
            // limit.
            dateTime2 - dateTime1
        }
        // 比较是否超过30分钟
        return timeDiff > TimeUnit.MINUTES.toMillis(30)
    }

    fun bindMusicList(
        pos: String,
        itemCount: RecyclerView,
        llView: LinearLayout,
        data: List<MusicData?>?,
        mfc:MusicCategory
    ) {
        // A null or empty list hides both the row and its header view.
        if (data.isNullOrEmpty()) {
            itemCount.isVisible = false
            llView.isVisible = false
        } else {
            val layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            itemCount.layoutManager = layoutManager
            val adapter= SleepMusicAdapter(this,pos)
            adapter.setOnItemClickListener(SleepMusicClickListener(adapter,mfc,this))
            adapter.registerCheckADShow(itemCount)
            itemCount.adapter=adapter
            // Ad items are numbered from 1 in the order they are inserted.
            var positionForNative=1
            val finalList=mutableListOf<SleepMusicItem>()
            data.forEachIndexed { index, it ->
                finalList.add(SleepMusicItem(DataType.Sleep_Home_Music_List,it))
                //插入广告
                if (AdHelper.canShowNative(pos)&&(index+1)%3==0) {
                    finalList.add(SleepMusicItem(DataType.AD15,null,positionForNative++))
                }
            }
            adapter.setList(finalList)
        }
    }

    companion object {
        const val ZERO=0
        private const val REQUEST_CODE = 100

        fun start(context: Context, from: OpenFrom? = null) {
            context.startActivity(Intent(context, SleepHomeActivity::class.java).putExtra("extra_key_from", from))
        }
    }

}
