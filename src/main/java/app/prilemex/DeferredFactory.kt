/*
 * Builds, on demand, one of several screen-specific objects chosen by the integer selector and
 * returns it from invoke. Most branches cast target to a concrete activity, fragment, adapter or
 * view. They create a RecyclerView adapter, attach it with its decorations, header or footer to
 * that target's binding, wire a click listener, and return the adapter so the caller can keep it
 * as a lazily produced value. Other branches copy a deque, open permission settings, reset
 * notice-guide timestamps, read a loading flag or wrap an array. A selector with no branch returns
 * target itself, and a target of the wrong type for its selector fails at the cast.
 */
package app.prilemex

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentevan.health.ui.activity.step.StepActivity
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.fentevan.health.ui.adapter.BloodGlucoseRecordAdapter
import com.fentevan.health.ui.adapter.HeartRateRecordAdapter
import com.fentevan.health.ui.adapter.HomeAdapter
import com.fentevan.health.ui.adapter.PressureAdapter
import com.fentevan.health.ui.adapter.RecipeAdapter
import com.fentevan.health.ui.adapter.StepWeekAdapter
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.fentevan.health.ui.fragment.home.HomeFragmentItemDecoration as HomeItemDecoration
import com.fentevan.health.ui.fragment.news.RecipeFragment
import com.fentevan.health.ui.fragment.news.ScienceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import app.chart.PermissionHelper
import debug.DebugUtils.dpToPx as dpToPixels
import app.heartrate.callbacks.AdapterClickListener
import app.holder.InstanceHolder
import app.me.handlers.HomeFragmentClickHandler
import app.me.handlers.HomeScrollLambda
import app.medication.callbacks.MedicationTimeAdapter
import app.settings.AppPrefs
import app.ui.dpToPx
import app.ui.fragmentDpToPx
import app.util4.AdUtils
import java.util.concurrent.LinkedBlockingDeque
import kotlin.jvm.internal.Ref

// Creates lazily built adapters and values; the selector picks which one.
class DeferredFactory(val target: Any, val selector: Int) : () -> Any? {
    /**
     * invoke takes no arguments, so each result depends only on target and selector. Each call
     * builds fresh objects, so calling it twice on the same target attaches another adapter and
     * adds another item decoration where a branch adds one.
     */
    override fun invoke(): Any? {
        return when (selector) {
        0 -> {
            val self = target as StepActivity
        val adapter = StepWeekAdapter()
            // A horizontal layout manager makes the week list scroll sideways. Binding is used
            // here without null checks, so it must already be inflated when this branch runs.
            self.binding.weekLayout.recyclerWeek.layoutManager =
                LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false)
            self.binding.weekLayout.recyclerWeek.adapter = adapter
            adapter
        }
            1 -> {
                val self = target as AppCompatActivity
                val mContext = self as android.content.Context
        // Opens the settings screen for ACTIVITY_RECOGNITION with request code 1025, so the
        // outcome comes back through the activity's result callback with that code. The branch
        // value is Unit, not an adapter.
        self.startActivityForResult(
                    PermissionHelper.getSettingsIntent(
                        mContext,
                        PermissionHelper.asArrayList(
                            arrayOf(
                                Manifest.permission.ACTIVITY_RECOGNITION
                            )
                        )
                    ),
                    1025
                )
            }
            2 -> {
                val self = target as com.fentevan.health.ui.activity.step.StepSetActivity
        // StepSelectAdapter is an inner class of StepSetActivity, so it has to be created through
        // the activity instance.
        val adapter = self.StepSelectAdapter()
            self.binding.recyclerTarget.adapter = adapter
            adapter
        }
            3 -> {
                val self = target as com.fentevan.health.ui.adapter.BaseDataAdapter<*, *>
                // Builds a new LinkedBlockingDeque holding the elements of defaultColors' current
                // value, so changes to the returned deque leave the source untouched. The cast
                // throws if that value is not a LinkedBlockingDeque.
                LinkedBlockingDeque(self.defaultColors.value as LinkedBlockingDeque<*>)
            }
            4 -> {
                val self = target as com.fentevan.health.ui.dialog.NoticeGuideDialog
                val mContext = self.requireContext()
                // Both stored show times are set to 0 only while the permission check passes. When
                // it fails nothing changes, and the branch still yields Unit.
                if (PermissionHelper.isGranted(mContext)) {
                    AppPrefs.setLastShowNoticeGuideTime(0)
                    AppPrefs.setLastShowMeasureNoticeGuideTime(0)
                }
                Unit
            }
            5 -> {
                val bloodGlucoseRecordFragment = target as com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
        val adapter = BloodGlucoseRecordAdapter()
            // The safe calls mean a null binding, before the view is created or after it is
            // destroyed, leaves the list untouched while the adapter is still built and returned.
            bloodGlucoseRecordFragment.binding?.viewRecent?.adapter = adapter
            bloodGlucoseRecordFragment.binding?.viewRecent?.let { rv ->
                BaseDataAdapter.registerCheckADShow(adapter, rv, false, null, null)
            }
            // An empty View serves as a footer spacer 150 dp tall, converted to pixels by
            // fragmentDpToPx, adding blank room after the last record.
            val header = View(bloodGlucoseRecordFragment.requireContext())
            header.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    bloodGlucoseRecordFragment.fragmentDpToPx(150)
                )
            adapter.setFooterView(header)
            adapter.setOnItemClickListener(androidx.health.platform.client.impl.ItemClickDispatch(29, adapter, bloodGlucoseRecordFragment))
            adapter
        }
            6 -> {
                val heartRateMainFragment = target as com.fentevan.health.ui.fragment.heartrate.HeartRateMainFragment
        val adapter = HeartRateRecordAdapter()
            heartRateMainFragment.binding?.recyclerView?.adapter = adapter
            heartRateMainFragment.binding?.recyclerView?.let { rv ->
                BaseDataAdapter.registerCheckADShow(adapter, rv, false, null, null)
            }
            // The divider value is converted by DebugUtils.dpToPx from a float 12 dp, whereas the
            // pressure and recipe branches convert an int through fragmentDpToPx or dpToPx.
            heartRateMainFragment.binding?.recyclerView?.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    heartRateMainFragment.requireContext(),
                    dpToPixels(12.0f),
                    0
                )
            )
            // Unlike the record-list branches, this 90 dp spacer is added as a header, so the
            // blank space sits above the first row.
            val header = View(heartRateMainFragment.requireContext())
            header.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    heartRateMainFragment.fragmentDpToPx(90)
                )
            adapter.addHeaderView(header)
            adapter.setOnItemClickListener(AdapterClickListener(0, adapter, heartRateMainFragment))
            adapter
        }
            7 -> {
                val self = target as com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
        val adapter = HeartRateRecordAdapter()
            self.binding?.recentList?.adapter = adapter
            self.binding?.recentList?.let {
                BaseDataAdapter.registerCheckADShow(adapter, it, false, null, null)
            }
            val mView = View(self.requireContext())
            mView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    self.fragmentDpToPx(150)
                )
            adapter.setFooterView(mView)
            adapter.setOnItemClickListener(AdapterClickListener(1, adapter, self))
            adapter
        }
            8 -> {
                val self = target as com.fentevan.health.ui.fragment.home.HomeFragment
        val adapter = HomeAdapter("Science_Home_List_")
            val space = self.fragmentDpToPx(10)
        val space2 = self.fragmentDpToPx(16)
            // Spacing values are pixel counts, and space / 2 uses integer division. If 10 dp
            // converts to 27 px, the decoration gets 27, the 16 dp value, 13 and the 8 dp value.
            self.binding?.list?.addItemDecoration(HomeItemDecoration(self, space,space2, space / 2, self.fragmentDpToPx(8)))
            val header = View(self.requireContext())
            header.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    self.fragmentDpToPx(80)
                )
            adapter.addHeaderView(header)
            self.binding?.list?.adapter = adapter
            self.binding?.list?.let { recyclerView ->
                val appX = Ref.IntRef()
                // The heart card's height is read once, at setup, into an IntRef. HomeScrollLambda
                // receives the holder rather than the number, so later writes to element are
                // visible to it. If the card has not been laid out yet, Android reports its height
                // as 0.
                appX.element = self.functionView.viewHeart.root.height

                BaseDataAdapter.registerCheckADShow(
                    adapter, recyclerView, false,
                    HomeScrollLambda(appX, self), HomeFragmentClickHandler(self, 7)
                )
            }
            // Only this branch routes child-view clicks through setOnItemChildClickListener. The
            // others listen for whole-item clicks.
            adapter.setOnItemChildClickListener(AdapterClickListener(4, adapter, self))
            adapter
        }
            9 -> {
                val self = target as com.fentevan.health.ui.fragment.home.PressureFragment
        val adapter = PressureAdapter("BloodPressureList_")
            self.binding?.recentList?.adapter = adapter
            self.binding?.recentList?.let { rv ->
                rv.addItemDecoration(
                    VerticalDivideLineItemDecoration(
                       adapter.context,
                        self.fragmentDpToPx(12),
                        null
                    )
                )
            }
            val header = View(self.requireContext())
            header.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    self.fragmentDpToPx(150)
                )
            adapter.setFooterView(header)
            adapter.setOnItemClickListener(AdapterClickListener(6, adapter, self))
            adapter
        }
            10 -> {
                val recipeFragment = target as RecipeFragment
        val adapter = RecipeAdapter()
            recipeFragment.binding?.recyclerView?.adapter = adapter
            // The layout manager is set in code here. LinearLayoutManager built from a context
            // alone lays items out vertically.
            val manager = LinearLayoutManager(recipeFragment.requireContext())
            recipeFragment.binding?.recyclerView?.layoutManager = manager
            // Both the Context and the dp conversion for the divider come from hostActivity
            // instead of the fragment.
            val decoration = VerticalDivideLineItemDecoration(recipeFragment.hostActivity,
                recipeFragment.hostActivity.dpToPx(12),
                null
            )
            recipeFragment.binding?.recyclerView?.addItemDecoration(decoration)
            adapter.setOnItemClickListener(AdapterClickListener(11, adapter, recipeFragment))
            adapter
        }
            11 -> {
                val self = target as com.fentevan.health.ui.fragment.news.ScienceFragment
        val adapter = HomeAdapter("Science_Health_List_")
            self.binding?.recyclerView?.adapter = adapter
            // A single 12 dp pixel value yields both the half and the full spacing. For example,
            // 33 px gives 16 and 33 after integer division.
            val space = self.fragmentDpToPx(12)
            self.binding?.recyclerView?.addItemDecoration(
                ScienceItemDecoration(
                    self,
                    space / 2,
                    space
                )
            )
            // The listener is registered before the header is added. Its arguments come in the
            // order fragment then adapter, the reverse of the other branches.
            adapter.setOnItemClickListener(AdapterClickListener(13, self, adapter))
            val header = View(self.requireContext())
            header.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    self.fragmentDpToPx(80)
                )
            adapter.addHeaderView(header)
            adapter
        }
            // Returns the value isLoading holds at call time, not the observable field itself.
            12 -> (target as com.fentevan.health.ui.viewmodel.TorviMexChatViewModel).isLoading.get()
            13 -> {
                val self = target as com.fentevan.health.ui.widget.MedicationReminderCard
        // The adapter is returned without being attached to any RecyclerView, so the caller has to
        // attach it.
        val adapter = MedicationTimeAdapter()
            adapter.setOnItemClickListener(AdapterClickListener(15, adapter, self))
            adapter
        }
            // Each call yields a new InstanceHolder, so calls never share one.
            14 -> InstanceHolder()
            15 -> AdUtils.wrapArray(target as Array<Any?>)
            else -> target
        }
    }
}
