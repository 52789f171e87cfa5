/*
 * Builds the shared measurement result screen: a bar chart and an index section that stay masked
 * until a rewarded ad is earned, a science article list mixed with native ads, a reminder preview,
 * and an interstitial before leaving. initView wires every view and click handler and starts the
 * list load. Scroll changes, plus one pass before the first draw, go through updateAdsOnScroll,
 * which starts native ads in slots that come into view. onResume rebuilds the reminder rows each
 * time the screen returns. Subclasses supply ad places, the measure type, the lock state and page
 * hooks through the open members, and the adLoaded flag ties back presses to a single
 * interstitial.
 */
package com.fentevan.health.ui.activity.result

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ads.helper.AdHelper
import ad.bid.AppHelper
import app.msg.ToastUtil
import app.upgrade.AdCallbackBase
import com.ads.base.model.NativeViewType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.databinding.ItemResultMeasureRemindBinding
import com.fentevan.health.model.NoticeTime
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.fentevan.health.ui.adapter.ScienceAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.remoteconfig.RemoteConfigHelper
import app.util2.DateUtil
import app.loading.setDebouncedClickListener
import app.connection.AppContext
import app.coroutine.HeaderConfig
import kotlinx.coroutines.launch
import logging.AppLogger
import app.torvimex.chat.PressureStats
import app.torvimex.chat.MeasureType
import push.PushScheduler
import ads.manager.RewardManager
import app.ui.dpToPx
import app.ui.getScreenWidth
import util.dipToPx as pxToDpF
import java.util.Date

/**
 * Subclasses change behaviour only through the open members; initView, onResume, onBackPressed and
 * isImmersive stay fixed here.
 */
open class MeasureResultActivity:ToolbarActivity<BaseViewModel,ActivityMeasureResultBinding>(){
    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }


    /**
     * Becomes true in the interstitial callback; after that runAfterSupplementAd runs its action
     * directly and skips the ad.
     */
    private var adLoaded: Boolean = false

    /**
     * Ad place passed to scienceAdapter.initAd when the science list loads.
     */
    open fun getScienceAdPlace():String =""
    /**
     * When true the bar chart mask starts hidden and no rewarded ad is preloaded for it.
     */
    open fun isChartHidden():Boolean=false
    open val measureAdPlace: String = "Result_MesureR_BP"
    /**
     * One adapter instance is shared by the list load, the load-more callback and the scroll
     * visibility check.
     */
    val scienceAdapter:ScienceAdapter by lazy { ScienceAdapter() }


    open val headerConfig: HeaderConfig
        get() = TODO("Not yet implemented")
    /**
     * Place used for the interstitial shown before leaving the screen.
     */
    open val supplementAdPlace: String = "Result_Supplement_BP"
    open val medicineAdPlace: String = "Result_MedicineR_BP"
    /**
     * Place for the top banner requested in initView.
     */
    open val bannerAdPlace: String = ""
    open val indexAdPlace: String = ""
    open val spareAdPlace: String = ""
    /**
     * Place used for every rewarded ad that unlocks the chart or the index.
     */
    open val emptyAdPlace: String = ""
    open val medicineBannerPlace: String = "Result_MedicineR_BP"
    /**
     * Place for the second native slot, viewAd2.
     */
    open fun getLib23AdPlace():String=""


    /**
     * Chooses which reminders onResume reads and which editor opens; HeartRate also hides the
     * take-medicine reminder block.
     */
    open val measureType: MeasureType = MeasureType.Pressure
    open fun isMaskVisible(): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Runs on every scroll change of viewScroll and once before the first draw.
     */
    fun updateAdsOnScroll(binding: ActivityMeasureResultBinding) {

        checkScienceVisibleAds(binding)
        checkVisibleAds()
    }

    /**
     * Each ad slot's root tag marks an ad request in progress: it is set to true when the slot is
     * on screen and a request starts, and reset to false once the slot leaves the screen.
     * Scrolling a slot out and back in therefore asks showNativeMix again.
     */
    private fun checkVisibleAds() {
        val screenRect = Rect()
        getBinding().viewScroll.getHitRect(screenRect)
        // getLocalVisibleRect overwrites screenRect with the slot's visible part and returns false
        // when none of it shows, so the hit rect read before only gives the Rect an initial value.
        if (getBinding().viewAd.root.getLocalVisibleRect(screenRect)) {
            // A request starts when the slot is not already tagged and either an ad is ready or
            // the placeholder is still showing.
            if ((getBinding().viewAd.root.tag != true && AdHelper.isAdReady()) ||
                (getBinding().viewAd.root.tag != true && getBinding().viewAd.placeholderAd.visibility == View.VISIBLE)
            ) {
                getBinding().viewAd.root.tag = true
                // The placeholder stays visible until the showNativeMix callback hides it.
                getBinding().viewAd.placeholderAd.visibility = View.VISIBLE
                AdHelper.showNativeMix(
                    getBinding().viewAd.rlAd,
                    NativeViewType.Native1,
                    "Result_Index_Below"
                ) {
                    getBinding().viewAd.placeholderAd.visibility = View.GONE
                }
            }
        } else {
            getBinding().viewAd.root.tag = false
        }
        // The second slot is checked only while it is visible, and unlike the first slot its
        // placeholder is not forced visible before the request.
        if (getBinding().viewAd2.root.visibility == View.VISIBLE) {
            val screenRect2 = Rect()
            getBinding().viewScroll.getHitRect(screenRect2)
            if (getBinding().viewAd2.root.getLocalVisibleRect(screenRect2)) {
                if ((getBinding().viewAd2.root.tag != true && AdHelper.isAdReady()) ||
                    (getBinding().viewAd2.root.tag != true && getBinding().viewAd2.placeholderAd.visibility == View.VISIBLE)
                ) {
                    getBinding().viewAd2.root.tag = true
                    AdHelper.showNativeMix(
                        getBinding().viewAd2.rlAd,
                        NativeViewType.Native1,
                        getLib23AdPlace()
                    ) {
                        getBinding().viewAd2.placeholderAd.visibility = View.GONE
                    }
                }
            } else {
                getBinding().viewAd2.root.tag = false
            }
        }
    }

    /**
     * Does nothing unless part of the science list is on screen. Every adapter item with a
     * non-negative adPosition counts as an ad slot: if its view is laid out and visible, the
     * adapter is asked to show the ad, otherwise the tag on that view is cleared.
     */
    private fun checkScienceVisibleAds(binding: ActivityMeasureResultBinding){
        val screenRect = Rect()
        binding.viewScroll.getHitRect(screenRect)
        val rvScience = binding.recyclerScience
        if (rvScience.getLocalVisibleRect(screenRect)) {
            val lm = rvScience.layoutManager
            if (lm is LinearLayoutManager) {
                for (position in scienceAdapter.data.indices) {
                    val item = scienceAdapter.data[position]
                    if (item.adPosition < 0) continue
                    val view = lm.findViewByPosition(position)
                    if (view != null && view.getLocalVisibleRect(screenRect)) {
                        AppLogger.log("显示科普原生广告2 $position")
                        scienceAdapter.checkAdShow(position,rvScience)
                    } else {
                        // view is null here when the position is not currently laid out.
                        BaseDataAdapter.clearAdTag(view)
                    }
                }
            }
        }
    }


    /** "More records": each result screen opens its own record list here and closes. */
    open fun onBeforeInit() {

    }

    open fun onPageStart() {

    }

    open fun onPageStop() {

    }

    /** Runs once a reward has unlocked the chart (ResultAdCallback); the screen stores that state. */
    open fun onPageRefresh() {
        updateResultState()
    }

    /**
     * initView calls this with isMaskVisible(), and the index unlock calls it with false.
     */
    open fun onLockStateChanged(isLocked: Boolean){

    }

    /** Runs once the page is set up, and again after a reward unlocks it (ResultAdCallback). */
    open fun onPostInit() {
    }

    /** The "add" button (MeasureResultClickHandler). */
    open fun onSetupViews() {
    }

    open fun onPageLoaded() {
    }

    open fun updateResultState() {
    }

    /** The page's binding, under the name the result screens use. */
    val vb: ActivityMeasureResultBinding
        get() = binding

    /**
     * Final, so no result screen can switch to immersive mode.
     */
    final override fun isImmersive(): Boolean = false


    /**
     * The order matters: arguments are resolved first, then the banner, chart sizing and masks,
     * then the reward preloads, the list load, the scroll hooks, the reminder card and the
     * remaining click handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 解析传入参数（兼容恢复：优先使用 savedInstanceState）
        resolveArguments(savedInstanceState)

        setTitle2(getString(R.string.blood_pressure_Result_Page))
        val binding=getBinding()
        AdHelper.showBanner(
            binding.bannerAd,
            bannerAdPlace
        ) {
            // The banner stays hidden until its callback fires.
            binding.bannerAd.visibility = View.VISIBLE
        }

        // 设置柱状图高度为（屏幕宽度 - 72dp）的 0.55 倍
        getBinding().viewBarchart?.viewChart?.let { chartView ->
            chartView.layoutParams = (chartView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // For example, if the screen width is 1080 px and dpToPx(72) gives 216 px, the
                // height is (1080 - 216) * 0.55 = 475.2, truncated to 475.
                height = ((getScreenWidth(this@MeasureResultActivity) - dpToPx(this@MeasureResultActivity, 72)) * 0.55f).toInt()
            }
        }
        // 设置 viewChartText 的点击跳转
        getBinding().viewBarchart?.tvViewChart?.setDebouncedClickListener {
            view -> gotoChart()
        }
        // 根据 isChartHidden 初始化蒙版显示
        getBinding().viewBarchart?.groupMask?.visibility = if (isChartHidden()) View.GONE else View.VISIBLE

        // The reward ad is preloaded only while the chart mask shows, before the user can tap
        // unlock.
        if (getBinding()?.viewBarchart?.groupMask?.visibility  == View.VISIBLE){
            RewardManager.loadReward(AppContext.get(),RemoteConfigHelper.getPolyConfig().reward)
        }
        // 点击解锁按钮
        getBinding().viewBarchart?.clLock?.setDebouncedClickListener {
            // unlockChart runs only when the ad closes with a reward earned.
            showRewardedAd(AppContext.get()) { unlockChart() }
        }


        //查看饼图示例
        binding.tvExplain2.setDebouncedClickListener {
            // The explanation text and its link both switch to the pressure measurement
            // description with a down arrow.
            binding.tvExplain2.setText(R.string.blood_pressure_Pressure_Measurement_Description)
            binding.tvExplain2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow2, 0)
        }
        binding.tvViewExplain.setDebouncedClickListener {
            getBinding().tvExplain2.setText(R.string.blood_pressure_Pressure_Measurement_Description)
            getBinding().tvExplain2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow2, 0)
        }
        // The lock state reported here comes from isMaskVisible, before the index mask is set from
        // the same value.
        onLockStateChanged(isMaskVisible())

        val viewGroup=binding.viewIndex
        viewGroup.groupMask.visibility = if (isMaskVisible()) View.VISIBLE else View.GONE
        if (viewGroup.groupMask.visibility != View.VISIBLE){
            // Once no mask is shown the content padding drops to zero, as the unlock callback also
            // does.
            viewGroup.viewContent.root.setPadding(0,0,0,0)
        }

        //查看指数示例
        viewGroup.tvViewChart.setDebouncedClickListener {
            // The index example switches the shared explanation to the index description, with the
            // arrow on the left instead.
            binding.tvExplain2.setText(R.string.blood_pressure_Index_Description)
            binding.tvExplain2.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_up_arrow,
                0,
                0,
                0
            )
        }

        if (viewGroup.groupMask.visibility  == View.VISIBLE){
            RewardManager.loadReward(this,RemoteConfigHelper.getPolyConfig().reward)
        }
        // 点击解锁按钮
        viewGroup.clLock.setDebouncedClickListener {
            // One earned reward unlocks the index and then the bar chart through unlockChart.
            showRewardedAd(this) {
                onLockStateChanged(false)
                viewGroup.groupMask.visibility = View.GONE
                viewGroup.viewContent.root.setPadding(0,0,0,0)
                //查看饼图示例
                getBinding().tvExplain2.setText(R.string.blood_pressure_Pressure_Measurement_Description)
                getBinding().tvExplain2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow2, 0)

                unlockChart()
            }
        }
        // The list load is tied to the activity's lifecycle through lifecycleScope.
        lifecycleScope.launch {
            loadScienceList(binding)
        }
        val listener = View.OnScrollChangeListener { _, _, _, _, _ ->
            updateAdsOnScroll(binding)
        }

        binding.viewScroll.setOnScrollChangeListener(listener)
        // Checks ads that are already visible before any scroll happens.
        OneShotPreDrawListener.add(binding.viewScroll) {
            updateAdsOnScroll(binding)
        }
        // The whole reminder block and its take-medicine card are hidden only for HeartRate.
        binding.viewTakeRemind.root.visibility = if(measureType != MeasureType.HeartRate
        )View.VISIBLE else View.GONE
        binding.viewTakeRemind.viewTake.root.visibility = if (measureType == MeasureType.HeartRate
        )View.GONE else View.VISIBLE
        if (binding.viewTakeRemind.root.visibility == View.VISIBLE) {
            // When the attach callback fires, it shows the reminder row, hides the right arrow and
            // text, and opens the reminder editor.
            binding.viewTakeRemind?.viewTake?.card?.let { card ->
                card.attach(this, supportFragmentManager) {
                    getBinding().viewTakeRemind.viewTake.card.findViewById<LinearLayout>(
                        R.id.ll_medication_reminder
                    )!!.visibility = View.VISIBLE
                    getBinding().viewTakeRemind.viewTake.card.findViewById<View>(R.id.iv_right)!!.visibility = View.GONE
                    getBinding().viewTakeRemind.viewTake.card.findViewById<View>(R.id.tv_right)!!.visibility = View.GONE
                    addMeasureRemind()
                }
            }
            // These run as soon as attach returns, before its callback fires.
            getBinding().viewTakeRemind.viewTake.card.findViewById<View>(R.id.iv_right)!!.visibility = View.VISIBLE
            getBinding().viewTakeRemind.viewTake.card.findViewById<View>(R.id.tv_right)!!.visibility = View.GONE
        }
        getBinding().viewTakeRemind.tvTitle.setDebouncedClickListener {
            addMeasureRemind()
        }
        // These !! lookups run even when the block is hidden, so the card layout must always
        // contain these ids.
        getBinding().viewTakeRemind.viewTake.card.findViewById<View>(R.id.ll_medication_reminder)!!.setDebouncedClickListener {
            addMeasureRemind()
        }
        binding.viewMoreRecord.root.setDebouncedClickListener {
            // The "more records" tap goes to the onBeforeInit hook.
            onBeforeInit()
        }
        getBinding().tvAdd.setDebouncedClickListener{
            addMeasureRemind()
        }
        // The toolbar icon opens the same reminder editor as the other reminder taps.
        setRightMenuIcon(R.drawable.svg_timely){
            addMeasureRemind()
        }
    }

    open fun resolveArguments(savedInstanceState: Bundle?): Bundle? {
        // Saved state wins over the launch extras; the result is null when both are absent.
        return savedInstanceState ?: intent.extras
    }

    open fun gotoChart(){

    }

    /** A reward has unlocked the bar chart: its mask goes, the unlock is stored and the data loads. */
    open fun unlockChart(){
        getBinding().viewBarchart?.groupMask?.visibility = View.GONE
        // onPageRefresh (which calls updateResultState) runs before onPostInit.
        onPageRefresh()
        onPostInit()
    }

    /** Shows the page's rewarded ad; [onRewarded] runs once the ad is closed with a reward earned. */
    fun showRewardedAd(context: Context, onRewarded: () -> Unit) {
        AdHelper.showReward(this, emptyAdPlace, object : AdCallbackBase() {
            // A failed ad only shows a toast; onRewarded does not run.
            override fun onAdFailed() = ToastUtil.show(R.string.RewardAD_Toast)

            override fun onAdClosed(reward: Boolean, revenue: Double) {
                if (reward) onRewarded()
            }
        })
    }
    /**
     * Fills the index header with the high, normal and low counts and their share of allCount.
     * Each share is formatted with one decimal, and ".0" is then removed. Example: high 3, normal
     * 5, low 2, all 10 gives 30.0, 50.0 and 20.0, shown as "30%", "50%" and "20%"; 1 of 3 gives
     * "33.3%".
     */
    @SuppressLint("ScrollViewSize", "StringFormatMatches")
    fun bindIndexData(data: PressureStats){
    // 设置进度条百分比
        val header = getBinding().viewIndex.viewContent

    header.scaleView.setPercentages(
        if (data.allCount == 0) 0f else data.highCount.toFloat() / data.allCount * 100,
        if (data.allCount == 0) 0f else data.normalCount.toFloat() / data.allCount * 100,
        if (data.allCount == 0) 0f else data.lowCount.toFloat() / data.allCount * 100
    )
        val p1=String.format("%.1f",if (data.allCount == 0) 0f else data.highCount.toFloat() / data.allCount * 100).replace(".0","")
    header.tvProportion1.text = getString(R.string.blood_pressure_High1)+" $p1%"
    header.tvCount1.text = "${data.highCount}"


    val p2=String.format("%.1f",if (data.allCount == 0) 0f else data.normalCount.toFloat() / data.allCount * 100).replace(".0","")
    header.tvProportion2.text = getString(R.string.blood_pressure_normal)+" $p2%"
    header.tvCount2.text = "${data.normalCount}"

    val p3=String.format("%.1f",if (data.allCount == 0) 0f else data.lowCount.toFloat() / data.allCount * 100).replace(".0","")
    header.tvProportion3.text = getString(R.string.blood_pressure_low1)+" $p3%"
    header.tvCount3.text = "${data.lowCount}"

    header.tvAllCount.text = "${data.allCount}"
}
    /**
     * Attaches the adapter and a spacing decoration of 6 passed through pxToDpF and truncated.
     * When loadSpareList returns null, the list stays empty and no ads are set up.
     */
    private fun loadScienceList(binding: ActivityMeasureResultBinding) {
        scienceAdapter.adLayout = 1
        binding.recyclerScience.adapter = scienceAdapter
        binding.recyclerScience.addItemDecoration(ItemSpacingDecoration(this,6.pxToDpF().toInt(),
            6.pxToDpF().toInt()
        ))

        loadSpareList(this)?.let {
            scienceAdapter.setNewData(it)
            scienceAdapter.allList = it
            // The adapter calls this back to append more items.
            scienceAdapter.loadMoreAd = {
                loadMoreScienceList()
            }
            scienceAdapter.initAd(this, getScienceAdPlace())
            // Position 0 is checked for an ad at once instead of waiting for a scroll.
            binding?.recyclerScience?.let { it1 ->  scienceAdapter.checkAdShow(0, it1) }
        }
    }
    private fun loadMoreScienceList() {
        var more = LibHelper.getMoreSpareList(this)
        // Each new item goes through checkAdModify before addData appends the whole batch.
        more.forEach {s->

            getBinding().let { it1 -> scienceAdapter.checkAdModify(s, it1.recyclerScience) }
        }
        scienceAdapter.addData(more)
    }

    private fun addMeasureRemind() {
        AppHelper.openNoticeSetEdit(this, measureType)
    }


    /**
     * Splits enabled reminders by their time of day against the current hour and minute: times at
     * or after now go to "today", earlier ones to "tomorrow". At most two rows are shown, with
     * today rows first. Example: at 14:30 with reminders at 08:00, 15:00 and 20:00 on the same
     * date, 15:00 and 20:00 fill both rows and 08:00 is dropped.
     */
    @SuppressLint("SetTextI18n")
    final override fun onResume() {
        super.onResume()
        val remindList = PushScheduler.getNoticeTimes(measureType)
        AppLogger.log("initMeasureRemind $remindList")
        val binding = getBinding()
        val aboutToStart = mutableListOf<NoticeTime>() // 今日未开始
        val tomorrow = mutableListOf<NoticeTime>()

        val nowHour = DateUtil.getHourOfDate(Date(System.currentTimeMillis()))
        val nowMinute = DateUtil.getMinuteOfDate(Date(System.currentTimeMillis()))

        try {
            // Both passes sort by the stored millis, not by time of day.
            remindList.sortedBy { it.time }.filter { it.switch }.forEach {
                val hour = Math.abs(DateUtil.getHourOfDate(Date(it.time)))
                val minute = Math.abs(DateUtil.getMinuteOfDate(Date(it.time)))
                // A reminder at exactly the current minute counts as today.
                if (hour > nowHour || (hour == nowHour && minute >= nowMinute)) {
                    AppLogger.log("NotStart hour:$hour nowHour:$nowHour")
                    aboutToStart.add(it)
                }
            }
            remindList.sortedBy { it.time }.filter { it.switch }.forEach {
                val hour = Math.abs(DateUtil.getHourOfDate(Date(it.time)))
                val minute = Math.abs(DateUtil.getMinuteOfDate(Date(it.time)))
                if (hour < nowHour || (hour == nowHour && minute < nowMinute)) {
                    AppLogger.log("hour:$hour nowHour:$nowHour")
                    tomorrow.add(it)
                }

            }

        } catch (e: Exception) { }

        binding.viewMeasureRemind.timeLayout.visibility = if (tomorrow.isEmpty() && aboutToStart.isEmpty()) View.GONE else View.VISIBLE
        // Old rows are cleared so that repeated resumes do not stack duplicates.
        binding.viewMeasureRemind.timeLayout.removeAllViews()

        if (binding.viewMeasureRemind.timeLayout.visibility == View.VISIBLE) {
            val isEmpty = aboutToStart.isEmpty()
            // Takes at most the first two today reminders.
            val beStartedList = if (isEmpty) mutableListOf<NoticeTime>() else aboutToStart.subList(0,
                if (2 > aboutToStart.size) aboutToStart.size else 2)
            if (beStartedList.size > 1) {
                beStartedList.sortBy { it.time }
            }
            beStartedList?.let {
                for (group in it) {
                    val nowTime = DateUtil.getHourOfDate(Date(group.time)) + DateUtil.getMinuteOfDate(Date(group.time))
                    val androidXItemBinding = ItemResultMeasureRemindBinding.inflate(layoutInflater)
                    androidXItemBinding.statusImage.setBackgroundColor(if (
                        nowTime < nowHour ) resources.getColor(R.color.t4) else Color
                        .parseColor("#18AC00")
                    )
                    val format = DateUtil.formatMillis(group.time, "HH:mm")
                    androidXItemBinding.remindTime.setText(format)
                    binding.viewMeasureRemind.timeLayout.addView(androidXItemBinding.root)

                }
            }
            AppLogger.log("tomorrow:$tomorrow ")
            tomorrow.sortedBy { it.time }.forEach {
                // Tomorrow rows are added only while fewer than two rows exist, so the total never
                // passes two.
                if (binding.viewMeasureRemind.timeLayout.childCount<2){
                    val nowTime = DateUtil.getHourOfDate(Date(it.time))
                    val androidXItemBinding = ItemResultMeasureRemindBinding.inflate(layoutInflater)
                    androidXItemBinding.statusImage.setBackgroundColor(Color.parseColor("#18AC00"))
                    AppLogger.log("hour:$nowTime ")
                    val time ="${getString(R.string.blood_pressure_Date_Tomorrow_Full)} "+ DateUtil.formatMillis(
                        it.time,
                        "HH:mm"
                    )
                    androidXItemBinding.remindTime.text = time
                    binding.viewMeasureRemind.timeLayout.addView(androidXItemBinding.root)
                }

            }

        }
        // The click listener is set again on every resume.
        binding.viewMeasureRemind.root.setDebouncedClickListener {
            AppHelper.openNoticeSetEdit(this, measureType)
        }

    }

    final override fun onBackPressed() {
        // The interstitial runs before the first back navigation; later presses go back directly.
        runAfterSupplementAd { super.onBackPressed() }
    }

    /**
     * The action runs only inside the interstitial callback when adLoaded is false, so it depends
     * on that callback firing.
     */
    fun runAfterSupplementAd(action: () -> Unit){
        if (adLoaded){
            action()
        }else{
            AdHelper.showInterstitialNow(this  ,supplementAdPlace) {
                adLoaded = true
                action()
            }
        }
    }

}
