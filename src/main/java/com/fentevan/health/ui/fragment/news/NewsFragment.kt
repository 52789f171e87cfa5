package com.fentevan.health.ui.fragment.news

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.ActivityReenterEvent
import app.event.LogoutEvent
import app.event.TabChangedEvent as ScrollToTopEvent
import app.loading.setDebouncedClickListener
import app.news.NewsAdapterFactory
import app.news.NewsFragmentClickHandler
import app.news.NewsFragmentObserver
import app.me.handlers.NewsCategory as MetricCategory
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentNewsBinding
import com.fentevan.health.databinding.LayoutNewsHeadBinding
import com.fentevan.health.ui.adapter.NewsAdapter
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.NewsViewModel

/**
 * One news list of the information tab, for [category]: pull to refresh, the next page near the
 * end and a back-to-top button.
 */
class NewsFragment(val category: MetricCategory) : BaseFragment<NewsViewModel, FragmentNewsBinding>() {

    /** The category the list pages through. */
    val currentPage: MetricCategory get() = category

    var headBinding: LayoutNewsHeadBinding? = null
    var lastVisiblePosition = 0
    var isAwayFromTop = false
    var clickedPosition = -1

    private val newsAdapterLazy: Lazy<Any> = lazy(NewsAdapterFactory(this, 0))
    val scienceAdapterLazy: Lazy<Any> = lazy(NewsAdapterFactory(this, 1))

    fun newsAdapter(): NewsAdapter = newsAdapterLazy.value as NewsAdapter

    fun viewModel(): NewsViewModel = viewModel

    override fun initViews(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        newsAdapter()
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))
        binding.swipeRefresh.setOnRefreshListener { loadData(binding) }
        val onScroll = NewsFragmentClickHandler(this, binding, 0)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // No row shown yet (NO_POSITION) or no news row (only the header and footer) hands
                // on the empty list, which the handler skips.
                val first = manager.findFirstVisibleItemPosition()
                onScroll(if (first == RecyclerView.NO_POSITION || newsAdapter().data.isEmpty()) emptyList() else listOf(first, manager.findLastVisibleItemPosition()))
            }
        })
        binding.fabTop.setDebouncedClickListener(NewsFragmentClickHandler(this, binding, 1))
        binding.noContentBinding.root.setDebouncedClickListener(NewsFragmentClickHandler(this, binding, 2))
    }

    override fun initData() {
        viewModel.errorData.observe(this) { NewsFragmentObserver(this, 0)(it) }
        viewModel.newsListData.observe(this) { NewsFragmentObserver(this, 1)(it) }
        viewModel.bannerData.observe(this) { NewsFragmentObserver(this, 3)(it) }
        flowbus<ScrollToTopEvent>(this, handler = NewsFragmentObserver(this, 2))
        flowbus<ActivityReenterEvent>(this, handler = NewsFragmentObserver(this, 4))
        flowbus<LogoutEvent>(this, handler = NewsFragmentObserver(this, 5))
        binding?.let { loadData(it) }
    }

    /** Loads the first page again. */
    fun loadData(binding: FragmentNewsBinding) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadNews(category, true)
        viewModel.loadScience()
    }

    fun refresh() {
        binding?.let { loadData(it) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
