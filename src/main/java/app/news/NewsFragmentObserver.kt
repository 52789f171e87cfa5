/*
 * Reacts to load results and app-wide events for the news screen, with caseId choosing which one
 * this instance handles and the untyped result cast to that case's type. Case 0 shows the
 * no-network panel with a retry button. Case 1 applies a loaded page of news: on refresh it
 * replaces the list and replays the entry animation, otherwise it appends. Case 2 scrolls to top
 * and refreshes on a tab event, case 3 fills the science strip and adds or removes the header that
 * holds it, and case 4 rebinds the last clicked row when the news module comes back. Any other
 * caseId reloads after logout. The isAwayFromTop flag, shared with the click handler, decides
 * cases 2 and 3.
 */
package app.news

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.model.NewsBean
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.ui.adapter.ScienceAdapter
import com.fentevan.health.ui.fragment.news.NewsFragment
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.dialog.PostRunnable
import app.loading.ViewLoadingHelper
import app.event.ActivityReenterEvent
import app.event.BooleanEvent
import app.event.LogoutEvent
import app.event.TabChangedEvent as ScrollToTopEvent
import app.mainflow.ModuleType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewsFragmentObserver(
    private val fragment: NewsFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (caseId) {
            0 -> {
                // The Int value itself is never read; only its arrival matters, and it switches
                // the screen to the no-network panel.
                result as Int
                fragment.binding?.let { binding ->
                    binding.swipeRefresh.isRefreshing = false
                    binding.noNetworkBinding.root.visibility = View.VISIBLE
                    binding.noContentBinding.root.visibility = View.GONE
                    (fragment.scienceAdapterLazy.value as ScienceAdapter).setList(arrayListOf())
                    binding.noNetworkBinding.tvTips.visibility = View.GONE
                    binding.noNetworkBinding.tvNoNetwork.text = fragment.getString(R.string.blood_pressure_Ai36)
                    binding.noNetworkBinding.tvRetry.visibility = View.VISIBLE
                    // Retry reuses the binding captured here and turns the spinner on before
                    // reloading.
                    ViewLoadingHelper.setDebouncedClickListener(binding.noNetworkBinding.tvRetry) {
                        fragment.binding?.swipeRefresh?.isRefreshing = true
                        fragment.loadData(binding)
                    }
                }
            }

            1 -> {
                // first: items, second: whether this is a refresh, third: page index
                val result = result as Triple<ArrayList<*>, Boolean, Int>
                fragment.binding?.let { binding ->
                    binding.noNetworkBinding.root.visibility = View.GONE
                    binding.noContentBinding.root.visibility = View.GONE
                    val isRefresh = result.second
                    val list = result.first
                    // A refresh resets the away-from-top state and posts false, so listeners see
                    // the list at its top again, just as the click handler's case 0 would report
                    // once back at the top.
                    if (isRefresh) {
                        fragment.isAwayFromTop = false
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel()
                            .postEvent(BooleanEvent::class.java.name, BooleanEvent(false))
                        binding.swipeRefresh.isRefreshing = false
                        @Suppress("UNCHECKED_CAST")
                        fragment.newsAdapter().setList(list as Collection<NewsBean>)
                        binding.swipeRefresh.post(PostRunnable(fragment, 2))
                        binding.recyclerView.run {
                            val controller = AnimationUtils.loadLayoutAnimation(
                                context,
                                com.project.baseres.R.anim.layout_animation_from_bottom
                            )
                            layoutAnimation = controller
                            scheduleLayoutAnimation()
                        }
                        if (list.isEmpty()) {
                            binding.noNetworkBinding.root.visibility = View.GONE
                            binding.noContentBinding.root.visibility = View.VISIBLE
                        }
                        // The tip appears only for page index 0. It fades in, stays about 1.8
                        // seconds, then fades out, and because it runs in the fragment's lifecycle
                        // scope, the wait is cancelled with that scope.
                        if (result.third == 0) {
                            fragment.lifecycleScope.launch {
                                binding.tvRefreshTips.let {
                                    it.visibility = View.VISIBLE
                                    it.alpha = 0f
                                    it.animate().setDuration(300).alpha(1f)
                                    delay(1800)
                                    it.animate().setDuration(300).alpha(0f)
                                }
                            }
                        }
                    } else {
                        fragment.newsAdapter().notifyDataSetChanged()
                        @Suppress("UNCHECKED_CAST")
                        fragment.newsAdapter().addData(list as Collection<NewsBean>)
                    }
                }
            }

            2 -> {
                result as ScrollToTopEvent
                // A tab event acts only while the list is scrolled away from the top; at the top
                // it is ignored.
                if (fragment.isAwayFromTop) {
                    fragment.binding?.recyclerView?.scrollToPosition(0)
                    fragment.refresh()
                }
            }

            3 -> {
                val list = result as ArrayList<*>
                @Suppress("UNCHECKED_CAST")
                (fragment.scienceAdapterLazy.value as ScienceAdapter).setList(list as Collection<ScienceBean>)
                fragment.headBinding?.let {
                    // An empty science list removes the header. A non-empty one adds it back only
                    // when no header is present, so the same root is never added twice.
                    if (list.isEmpty()) {
                        fragment.newsAdapter().removeHeaderView(it.root)
                    } else {
                        if (!fragment.newsAdapter().hasHeaderLayout()) {
                            fragment.newsAdapter().addHeaderView(it.root)
                        }
                        // A header put in above the shown rows would keep the first row in place
                        // and land above the screen: a list the user has not scrolled stays at its
                        // top.
                        if (!fragment.isAwayFromTop) fragment.binding?.recyclerView?.scrollToPosition(0)
                    }
                }
            }

            4 -> {
                result as ActivityReenterEvent
                if (result.moduleType == ModuleType.NEWS) {
                    val count = fragment.newsAdapter().getItemCount()
                    // The range check skips the notify when clickedPosition is negative or no
                    // longer inside the list, for example after a refresh shrank it to fewer rows.
                    if (fragment.clickedPosition in 0 until count) {
                        fragment.newsAdapter().notifyItemChanged(fragment.clickedPosition)
                    }
                }
            }

            else -> {
                result as LogoutEvent
                // If the fragment has no binding at this point, the logout event triggers no
                // reload.
                fragment.binding?.let {
                    fragment.loadData(it)
                }
            }
        }
    }
}
