/*
 * Shows the user's treatments as a list of cards, each with a horizontal row of its enabled times,
 * a vertical list of its medications and a gradient background picked by the treatment's color
 * style. The view model's selectMode LiveData switches the list into a multi-select mode: back
 * press leaves it, and row clicks then toggle isSel, the toolbar select icon and the delete button
 * instead of opening the editor. Notification permission is checked on resume when the list holds
 * data, and also from TreatmentListCollector after each non-empty load. The first check with
 * notifications off shows a guide dialog; later checks show a banner.
 */
package com.fentevan.health.ui.activity.medication

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.helper.AdHelper
import com.ads.base.model.NativeViewType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityTreatmentListBinding
import com.fentevan.health.databinding.LayoutEmptyMedicationReminderBinding
import com.fentevan.health.db.entity.ColorStyle
import com.fentevan.health.db.entity.MedicationInfoEntity
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.dialog.NoticeGuideDialog
import com.fentevan.health.ui.viewmodel.TreatmentListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import app.breath.ScreenLauncher
import app.torvimex.chat.MeasureType
import kotlinx.coroutines.launch
import app.kv.MmkvStore
import medication.GlucoseRange
import medication.ItemTouchAction
import medication.TouchListenerFactory
import app.medication.TreatmentListCallback
import app.medication.TreatmentListClickListener
import app.medication.TreatmentListFactory
import medication.TreatmentListLoader
import app.medication.CreateTreatmentSource
import app.onboarding.AdVisibilityHandler
import app.onboarding.LazyValueProvider
import app.chart.PermissionHelper
import app.settings.AppPrefs
import app.util2.DateUtil
import app.tracking.Analytics
import kotlin.jvm.internal.Ref

class TreatmentListActivity : ToolbarActivity<TreatmentListViewModel, ActivityTreatmentListBinding>() {

    /**
     * Created on first access; the collector fills it through setList, and onResume reads its data
     * to decide whether to check permission.
     */
    val adapter by lazy { TreatmentListFactory(this, 0).invoke() as RvAdapter }

    val emptyBinding by lazy { TreatmentListFactory(this, 1).invoke() as LayoutEmptyMedicationReminderBinding }
    private val layoutParams by lazy { TreatmentListFactory(this, 2).invoke() as LinearLayout.LayoutParams }
    val iconView by lazy { TreatmentListFactory(this, 3).invoke() as AppCompatImageView }

    /**
     * Last resource passed to setSelectIcon, kept next to the image actually shown in iconView.
     */
    var iconRes = 0

    override fun initData() {
        // Defaults to -1 when the extra is missing, which means there is no treatment to scroll
        // to.
        val target = intent.getLongExtra("TARGET", -1L)
        // Id of the treatment to scroll to once the list is loaded; -1 when none
        val targetRef = Ref.LongRef().apply {
            element = target
        }
        // The id is handed over inside a mutable LongRef so it can be cleared to -1 once the
        // scroll is done, and later list updates do not scroll again.
        lifecycleScope.launch(block = TreatmentListLoader(this, targetRef))
        val onSelectModeChanged = TreatmentListCallback(this, 1)
        viewModel.selectMode.observe(this) { onSelectModeChanged(it) }
    }

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        setTitle2(getString(R.string.blood_pressure_MedicineReminder))
        // The select icon sits in the toolbar background layout; the collector shows it only while
        // the list has items.
        mToolbarBinding.llBg.addView(iconView, layoutParams)
        Analytics.logEvent("Sum_Medcine_Use")

        lifecycleScope.launch(block = GlucoseRange())

        llAction.setOnClickListener(TreatmentListClickListener(this@TreatmentListActivity, 1))
        btnDelete.setOnClickListener(TreatmentListClickListener(this@TreatmentListActivity, 2))
        // The banner row forwards its click to btnNotify, so both share one handler.
        llNotify.setOnClickListener { btnNotify.performClick() }
        btnNotify.setOnClickListener(TreatmentListClickListener(this@TreatmentListActivity, 3))

        rvTreatments.layoutManager = LinearLayoutManager(this@TreatmentListActivity)
        rvTreatments.adapter = adapter
    }

    override fun onBackPressed() {
        // While select mode is on, the first back press only leaves that mode; the screen closes
        // on a later press.
        if (viewModel.selectMode.value == true) {
            viewModel.selectMode.value = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // With no treatments there is nothing to remind about, so no permission prompt or banner
        // is shown.
        if (adapter.data.isEmpty()) {
            return
        }
        checkNotifyPermission()
    }

    /**
     * Set once the guide dialog has been shown; from then on checkNotifyPermission returns at once
     * for this activity instance, so the banner is no longer updated either.
     */
    var noticeShown = false


    fun checkNotifyPermission() {
        if (noticeShown) {
            return
        }
        // Permission granted: the banner is hidden and nothing else is shown.
        if (PermissionHelper.isNotificationEnabled(this)) {
            binding.llNotify.isVisible = false
        } else {
            // The dialog is shown only on the first check ever. Every check after that, with
            // notifications still off, shows the banner instead.
            if (!AppPrefs.hasShowedMedicineNotifyDialog) {
                AppPrefs.hasShowedMedicineNotifyDialog = true
                try {
                    // The flag is also written under its key to the shared kv store, or to the
                    // default MMKV when none is set. A failed write is only printed and does not
                    // stop the dialog.
                    val kv = MmkvStore.kvInstance ?: MMKV.defaultMMKV()
                    kv.encode("key_has_showed_medicine_notify_dialog", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                noticeShown = true
                Analytics.trackEvent("MedicineList_NoticePermissionDialoge_Show", false)
                NoticeGuideDialog(MeasureType.Medicine, LazyValueProvider(15), TreatmentListCallback(this, 0)).showSafely(supportFragmentManager)
            } else {
                Analytics.trackEvent("MedicineList_NoticePermission_Show", false)
                binding.llNotify.isVisible = true
            }
        }
    }

    /**
     * Each row owns two nested adapters, created once per view holder; convert only refills them
     * with the current item's lists.
     */
    inner class RvAdapter : BaseQuickAdapter<TreatmentsWithAll, BaseViewHolder>(R.layout.item_treatment, null) {

        var touchX = 0
        var touchY = 0

        init {
            // Registers tv_item so clicks on it arrive as child clicks.
            addChildClickViewIds(R.id.tv_item)
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) = viewHolder.run {
            val rvTimes = getView<RecyclerView>(R.id.rv_time)
            val rvMedications = getView<RecyclerView>(R.id.rv_medication)

            val tvItem = getView<TextView>(R.id.tv_item)
            // Both nested lists get touch listeners bound to this adapter and to the row's tv_item
            // view.
            rvTimes.setOnTouchListener(TouchListenerFactory(this@RvAdapter, ItemTouchAction(tvItem, 0)))
            rvMedications.setOnTouchListener(TouchListenerFactory(this@RvAdapter, ItemTouchAction(tvItem, 1)))

            rvTimes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvMedications.layoutManager = LinearLayoutManager(context)

            // convert casts these adapters back, so every holder must get them here before it is
            // bound.
            rvTimes.adapter = RvTimeAdapter()
            rvMedications.adapter = RvInfoAdapter()
        }

        override fun convert(holder: BaseViewHolder, item: TreatmentsWithAll) {
            holder.run {
                setText(R.id.tv_item, item.treatment.name)
                val rvTime: RecyclerView = getView(R.id.rv_time)
                val rvMedication: RecyclerView = getView(R.id.rv_medication)
                val timeAdapter = rvTime.adapter as RvTimeAdapter
                val medicationAdapter = rvMedication.adapter as RvInfoAdapter
                // Holds only the enabled times, as filtered by the collector before setList.
                timeAdapter.setList(item.medicationTimeOnList)
                medicationAdapter.setList(item.medicationInfoList)
                // The checkbox is visible only in select mode, where it shows svg_adopt_1 for
                // selected rows and svg_adopt_0 otherwise.
                val isSelect = viewModel.selectMode.value == true
                setGone(R.id.iv_cb, !isSelect)
                if (isSelect) {
                    setImageResource(R.id.iv_cb, if (item.isSel) R.drawable.svg_adopt_1 else R.drawable.svg_adopt_0)
                }
                // Each row gets its own mutated copy of the shared drawable, so a change to one
                // row's background does not affect the cached original or other rows.
                getView<ViewGroup>(R.id.cl_item).background =
                    colorDrawables[item.treatment.colorStyle]?.constantState?.newDrawable()?.mutate()
            }
        }

        /**
         * Built once per adapter; each row gets its own copy. Each drawable fades from secondColor at
         * the top to transparent (0) at the bottom.
         */
        private val colorDrawables = linkedMapOf<ColorStyle, GradientDrawable>().apply {
            val orientation = GradientDrawable.Orientation.TOP_BOTTOM
            ColorStyle.values().forEach {
                this[it] = GradientDrawable(orientation, intArrayOf(it.secondColor, 0))
            }
        }

    }

    inner class RvTimeAdapter :
        BaseQuickAdapter<MedicationTimeEntity, BaseViewHolder>(R.layout.sub_item_treatment_time, null) {

        override fun convert(holder: BaseViewHolder, item: MedicationTimeEntity) {
            holder.run {
                // Times are stored in milliseconds and shown on a 24-hour clock, e.g. 08:30.
                setText(R.id.tv_time, DateUtil.formatMillis(item.time, "HH:mm"))
            }
        }

    }

    inner class RvInfoAdapter() :
        BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.sub_item_treatment_medication, null) {

        override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
            holder.run {
                // Prefixes the name with a middle dot.
                setText(R.id.tv_treatment, "\u00b7" + item.name)
                // Dose and unit separated by a space, e.g. once 2 with unit "pill" gives "2 pill".
                setText(R.id.tv_unit, "${item.once} ${item.unit}")
                // The divider is hidden under the last row only: with 3 medications, position 2
                // hides it.
                setGone(R.id.v_divider, adapterPosition == data.size - 1)
            }
        }

    }

    /**
     * In select mode the icon shows svg_adopt_1 only when every row is selected: with 3 rows, 3
     * selected gives svg_adopt_1 and 2 give svg_adopt_0. Delete is enabled when at least one row
     * is selected.
     */
    fun onItemClick(adapter: RvAdapter, position: Int) {
        val item = adapter.data[position]
        if (viewModel.selectMode.value == true) {
            item.isSel = !item.isSel
            adapter.notifyItemChanged(position)
            val selectedCount = adapter.data.count { it.isSel }
            setSelectIcon(if (selectedCount == adapter.data.size) R.drawable.svg_adopt_1 else R.drawable.svg_adopt_0)
            binding.btnDelete.isEnabled = selectedCount > 0
        } else {
            // Outside select mode, a click opens the treatment screen with the row's position and
            // item, from the List source.
            ScreenLauncher.startCreateTreatment(this, position, CreateTreatmentSource.List, item)
        }
    }

    fun setSelectIcon(icon: Int) {
        iconRes = icon
        iconView.setImageResource(icon)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Loads a native ad into the empty layout's ad container under the "MR_NoData" placement.
         */
        fun showNativeAd(activity: TreatmentListActivity) {
            AdHelper.showNativeMix(activity.emptyBinding.viewAd.rlAd, NativeViewType.Native1, "MR_NoData",
                AdVisibilityHandler(activity, 6))
        }
    }

}
