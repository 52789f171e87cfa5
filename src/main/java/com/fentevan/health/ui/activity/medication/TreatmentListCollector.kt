/*
 * Handles each list of treatments emitted to it and switches the activity between its empty and
 * data states. An empty list clears the adapter, hides the list and select icon, shows the empty
 * layout and loads its ad after layout. A non-empty list keeps only enabled times per treatment,
 * fills the adapter, scrolls once to the requested treatment and checks notification permission if
 * the screen is resumed. Both branches reset select mode, so any selection is dropped on every
 * emission.
 */
package com.fentevan.health.ui.activity.medication

import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.fentevan.health.db.entity.TreatmentsWithAll
import kotlinx.coroutines.flow.FlowCollector
import app.medication.TreatmentListClickListener
import kotlin.jvm.internal.Ref

class TreatmentListCollector(
    private val activity: TreatmentListActivity,
    private val targetRef: Ref.LongRef
) : FlowCollector<List<TreatmentsWithAll>> {
    override suspend fun emit(list: List<TreatmentsWithAll>) {
        if (list.isEmpty()) {
            activity.adapter.setList(null)
            activity.viewModel.selectMode.value = false
            activity.iconView.isVisible = false
            activity.binding.llData.isVisible = false
            activity.emptyBinding.root.isVisible = true
            activity.emptyBinding.llAdd.setOnClickListener(TreatmentListClickListener(activity, 4))

            val backgroundView = activity.emptyBinding.root

            // The ad is requested just before the now-visible empty layout is first drawn.
            backgroundView.doOnPreDraw {
                activity.emptyBinding.run {
                    TreatmentListActivity.showNativeAd(activity)
                }
            }

        } else {
            activity.iconView.isVisible = true
            activity.emptyBinding.root.isVisible = false
            activity.binding.llData.isVisible = true

            list.forEach { item ->
                item.medicationTimeOnList = item.medicationTimeList.filter { it.isOn }
            }
            activity.adapter.setList(list)
            activity.viewModel.selectMode.value = false
            // Only ids 0 or above count as a target; -1 means none.
            if (targetRef.element >= 0) {
                val targetBean = activity.adapter.data.find { it.treatment.id == targetRef.element }
                targetBean?.let { activity.adapter.data.indexOf(it) }?.let {
                    if (it >= 0) {
                        activity.binding.rvTreatments.scrollToPosition(it)
                    }
                }
                // Cleared after the first non-empty list even when the id was not found, so later
                // updates never scroll.
                targetRef.element = -1L
            }
            // onResume skips the check while the adapter is still empty. A list that arrives after
            // resume therefore needs this call, and an earlier one is covered by the next
            // onResume.
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.checkNotifyPermission()
            }
        }
    }
}
