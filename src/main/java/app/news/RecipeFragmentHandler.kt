/*
 * Turns scroll positions, loaded pages, failure codes and logout events into list updates for a
 * recipe news fragment. The kind code fixed at construction picks the branch, and invoke casts its
 * one argument to that branch's payload type. Kind 0 asks the view model for the next page, kind 1
 * applies a loaded page, kind 2 shows the no-network state, and any other kind reloads after
 * logout. The view-changing kinds work through binding?.apply, so they do nothing while the
 * binding is null.
 */
package app.news

import android.view.View
import android.view.animation.AnimationUtils
import app.core.NotificationFactory
import app.dialog.PostRunnable
import app.event.InfoEvent
import app.event.IntEvent
import app.event.LogoutEvent
import logging.AppLogger
import app.me.handlers.NewsCategory
import app.mainflow.ModuleType
import app.settings.AppPrefs
import app.loading.setDebouncedClickListener
import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.network.entity.resp.Recipe
import com.fentevan.health.ui.fragment.news.RecipeFragment
import com.common.android.flowbus.ApplicationScopeViewModelProvider

/** Callbacks of [RecipeFragment]; [kind] selects which one this instance runs. */
class RecipeFragmentHandler(
    private val fragment: RecipeFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The casts check only the raw class, so list element types are not verified, and a payload of
     * the wrong class throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val value = p1 as List<Int>
                with(fragment) {
                    if (value.isNotEmpty()) {
                        lastPosition = value[value.size - 1]
                        // Load the next page once fewer than 5 items are left below the last position
                        if (adapter.itemCount > (if (adapter.hasFooterLayout()) 1 else 0) + (if (adapter.hasHeaderLayout()) 1 else 0) && adapter.itemCount - lastPosition < 5) {
                            // For example, take 22 items with a header and footer and lastPosition
                            // 18: 22 > 2 and 22 - 18 = 4 < 5, so the next page is requested. The
                            // first test stops a list holding only a header and footer from
                            // loading.
                            viewModel.loadRecipes(-1, "RecipeList_", false)
                        }
                    }
                }
            }

            1 -> {
                val value = p1 as ArrayList<InfoDetailBean<*>>
                with(fragment) {
                    binding?.apply {
                        AppLogger.log("ScienceFragment initData " + value.size)
                        // isRefreshing tells a pull-to-refresh result apart from a load-more page:
                        // the first replaces the list and the second is appended.
                        if (swipeRefresh.isRefreshing) {
                            // The red dot is cleared and an InfoEvent posted only when Science is
                            // the first category. The IntEvent below is posted on every refresh
                            // and carries -1 if Science is absent.
                            if (NotificationFactory.getCategories().indexOf(NewsCategory.Science) == 0) {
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
                            adapter.initData(value)
                            swipeRefresh.post(PostRunnable(fragment, 3))
                            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                                recyclerView.context,
                                com.project.baseres.R.anim.layout_animation_from_bottom
                            )
                            recyclerView.scheduleLayoutAnimation()
                        } else {
                            // Drop the trailing divider line before appending the next page
                            if (adapter.data.isNotEmpty() && (adapter.data.last() as InfoDetailBean<*>).type == DataType.Data_Line_160)
                                adapter.removeAt(adapter.data.size - 1)
                            // finishLoadMore runs before addData, so the load-more state ends even
                            // when the page is empty.
                            adapter.finishLoadMore()
                            @Suppress("UNCHECKED_CAST")
                            adapter.addData(value as Collection<InfoDetailBean<Recipe>>)
                        }
                        swipeRefresh?.isRefreshing = false
                        noNetwork?.root?.visibility = View.GONE
                        // An empty page shows the no-content view only when no earlier items are
                        // still listed.
                        noContent?.root?.visibility = if (value.isEmpty() && adapter.data.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }

            2 -> {
                val value = p1 as Int?
                with(fragment) {
                    binding?.apply {
                        // The Int payload is not read, so every failure code leads to the same
                        // state: spinner stopped, list emptied and no-network view shown.
                        swipeRefresh?.isRefreshing = false
                        adapter.initData(ArrayList())
                        noNetwork?.root?.visibility = View.VISIBLE
                        // The tips are hidden and the retry text and button shown only when
                        // com.bumptech.glide.AppEnvironment.isNetworkUp returns true for hostActivity.
                        if (com.bumptech.glide.AppEnvironment.isNetworkUp(hostActivity)) {
                            noNetwork?.tvTips?.visibility = View.GONE
                            noNetwork?.tvNoNetwork?.text = getString(R.string.blood_pressure_Ai36)
                            noNetwork?.tvRetry?.visibility = View.VISIBLE
                            noNetwork?.tvRetry?.setDebouncedClickListener {
                                refreshList()
                            }
                        }
                        noContent?.root?.visibility = View.GONE
                    }
                }
            }

            else -> {
                val value = p1 as LogoutEvent
                with(fragment) {
                    // This branch is reached by any kind other than 0 to 2. The event's contents
                    // are not read.
                    refreshList()
                }
            }
        }
    }
}
