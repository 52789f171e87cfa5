/*
 * Turns loaded pages, failures, re-entry and logout events into list updates for a science news
 * fragment, with the constructor's kind code picking the branch in invoke. Kind 0 replaces the
 * list and posts category events, and kind 1 shows the no-network view. Kind 1 also wires the
 * retry button to a new handler of kind 4, which reaches the else branch. Kind 2 rebinds one row
 * on re-entry and kind 3 reloads after logout. There is no append path, so every result replaces
 * the whole list.
 */
package app.news

import android.view.View
import android.view.animation.AnimationUtils
import app.core.NotificationFactory
import app.dialog.PostRunnable
import app.event.ActivityReenterEvent
import app.event.InfoEvent
import app.event.IntEvent
import app.event.LogoutEvent
import logging.AppLogger
import app.me.handlers.NewsCategory
import app.mainflow.ModuleType
import app.settings.AppPrefs
import app.loading.setDebouncedClickListener
import com.fentevan.health.R
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.ui.fragment.news.ScienceFragment
import com.common.android.flowbus.ApplicationScopeViewModelProvider

/** Callbacks of [ScienceFragment]; [kind] selects which one this instance runs. */
class ScienceFragmentHandler(
    private val fragment: ScienceFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val value = p1 as ArrayList<InfoDetailBean<*>>
                with(fragment) {
                    binding?.apply {
                        AppLogger.log("ScienceFragment initData " + value.size)
                        // The red dot is cleared whenever Science appears at any category
                        // position, not only the first. The IntEvent is posted either way and
                        // holds -1 when Science is absent.
                        if (NotificationFactory.getCategories().indexOf(NewsCategory.Science) != -1) {
                            AppPrefs.hideNewsTabRed()
                            ApplicationScopeViewModelProvider.a()
                                .d(InfoEvent::class.java.name, InfoEvent(ModuleType.Measure))
                        }
                        ApplicationScopeViewModelProvider.a().d(
                            IntEvent::class.java.name,
                            IntEvent(
                                NotificationFactory.getCategories().indexOf(NewsCategory.Science)
                            )
                        )
                        swipeRefresh?.isRefreshing = false
                        adapter.initData(value)
                        // This is posted after initData, so the queued PostRunnable with code 4
                        // runs after the new list is in the adapter.
                        swipeRefresh.post(PostRunnable(fragment, 4))
                        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                            recyclerView.context,
                            com.project.baseres.R.anim.layout_animation_from_bottom
                        )
                        recyclerView.scheduleLayoutAnimation()
                        viewNoNetwork?.root?.visibility = View.GONE
                        // The list was just replaced by this page, so an empty page alone decides
                        // the no-data view.
                        viewNoData?.root?.visibility =
                            if (value.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }

            1 -> {
                val value = p1 as Int?
                with(fragment) {
                    binding?.apply {
                        // The Int payload is not read. The retry button is always shown here, with
                        // no network check.
                        swipeRefresh?.isRefreshing = false
                        adapter.initData(ArrayList())
                        viewNoNetwork?.root?.visibility = View.VISIBLE
                        viewNoData?.root?.visibility = View.GONE
                        viewNoNetwork?.tvTips?.visibility = View.GONE
                        viewNoNetwork?.tvNoNetwork?.text =
                            getString(R.string.blood_pressure_Ai36)
                        viewNoNetwork?.tvRetry?.visibility = View.VISIBLE
                        viewNoNetwork?.tvRetry?.setDebouncedClickListener(
                            ScienceFragmentHandler(fragment, 4)
                        )
                    }
                }
            }

            2 -> {
                val value = p1 as ActivityReenterEvent
                with(fragment) {
                    if (value.moduleType == ModuleType.NEWS) {
                        val itemCount = adapter.itemCount
                        // The range check skips a lastIndex of -1 or one past the end. For
                        // example, lastIndex 7 with 5 items is ignored, while lastIndex 3 rebinds
                        // that row.
                        if (lastIndex in 0 until itemCount)
                            adapter.notifyItemChanged(lastIndex)
                    }
                }
            }

            3 -> {
                val value = p1 as LogoutEvent
                with(fragment) {
                    // This runs on logout, and the event's fields are not read.
                    refreshList()
                }
            }

            else -> {
                // Retry click: show the refresh indicator and reload
                val view = p1 as View
                with(fragment) {
                    binding?.swipeRefresh?.isRefreshing = true
                    refreshList()
                }
            }
        }
    }
}
