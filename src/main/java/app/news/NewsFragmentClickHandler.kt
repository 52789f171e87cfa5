/*
 * Handles three kinds of UI callbacks for the news screen, with caseId picking which one. Case 0
 * takes a list of positions from a scroll callback. Its last entry is the last visible position,
 * used to load the next page near the end, and its first entry drives the scroll-to-top button and
 * a BooleanEvent posted when the list leaves or returns to the top. Case 1 scrolls back to the
 * top, and any other caseId shows the spinner and reloads.
 */
package app.news

import android.view.View
import com.fentevan.health.databinding.FragmentNewsBinding
import com.fentevan.health.ui.fragment.news.NewsFragment
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.BooleanEvent

class NewsFragmentClickHandler(
    private val fragment: NewsFragment,
    private val binding: FragmentNewsBinding,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (caseId) {
            0 -> {
                result as List<*>
                // An empty list ends the call with nothing changed, and lastVisiblePosition keeps
                // its old value.
                if (result.isEmpty()) return
                fragment.lastVisiblePosition = (result[result.size - 1] as Number).toInt()
                val totalItemCount = fragment.newsAdapter().itemCount
                val haveHeaderCount = if (fragment.newsAdapter().hasHeaderLayout()) 1 else 0
                val haveFooterCount = if (fragment.newsAdapter().hasFooterLayout()) 1 else 0
                // More items load only when the adapter holds rows beyond its header and footer
                // and fewer than 10 items remain past the last visible one. For example, itemCount
                // 30 with last visible 22 gives 8, so currentPage is requested as a non-refresh
                // load.
                if (totalItemCount > haveHeaderCount + haveFooterCount &&
                    fragment.newsAdapter().itemCount - fragment.lastVisiblePosition < 10
                ) {
                    fragment.viewModel().loadNews(fragment.currentPage, false)
                }
                // A first entry of 0 counts as being at the top, and any other value shows the top
                // button.
                val show = (result[0] as Number).toInt() == 0
                val isShowTopBtn = !show
                binding.fabTop.let {
                    // The fade-in starts only when visibility actually changes, so repeated scroll
                    // callbacks don't restart it.
                    if (isShowTopBtn != (it.visibility == View.VISIBLE)) {
                        it.visibility = if (isShowTopBtn) View.VISIBLE else View.GONE
                        it.alpha = 0f
                        it.animate().setDuration(300).alpha(1f)
                    }
                }
                // Posts true once each time the list leaves the top, and false once when it is back
                // there (scrolled up, or its header laid out at the top).
                if (show == fragment.isAwayFromTop) {
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel()
                        .postEvent(BooleanEvent::class.java.name, BooleanEvent(!show))
                    fragment.isAwayFromTop = !show
                }
            }

            1 -> {
                result as View
                // Near the top, below position 5, the list jumps straight there. Otherwise it
                // jumps to 5 first, so the smooth scroll to 0 animates across only a few rows
                // instead of the whole list.
                if (fragment.lastVisiblePosition < 5) {
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    binding.recyclerView.scrollToPosition(5)
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }

            else -> {
                result as View
                // The spinner is set before loadData so this reload shows the same indicator as a
                // swipe refresh.
                fragment.binding?.swipeRefresh?.isRefreshing = true
                fragment.loadData(binding)
            }
        }
    }
}
