/*
 * Shows a pull-to-refresh science list backed by a HomeAdapter. initData sends list data, load
 * state, activity re-entry and logout events to ScienceFragmentHandler instances with indexes 0 to
 * 3. Both a swipe and an empty list on resume call refreshList. refreshList hides the no-network
 * view, shows the spinner and asks the view model for recommendations.
 */
package com.fentevan.health.ui.fragment.news

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.event.ActivityReenterEvent
import app.event.LogoutEvent
import app.me.handlers.IndexedCallbackObserver
import app.news.ScienceFragmentHandler
import logging.AppLogger
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentCommonBinding
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.adapter.HomeAdapter
import app.prilemex.DeferredFactory
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.ScienceViewModel

class ScienceFragment : BaseFragment<ScienceViewModel, FragmentCommonBinding>() {

    val adapter: HomeAdapter by lazy {
        // Built on first access from what DeferredFactory returns for this fragment and 11; the
        // cast throws ClassCastException for any other type.
        DeferredFactory(this, 11)() as HomeAdapter
    }

    /** The row last opened, counted with the header. */
    var clickedPosition = -1

    override fun initListener() {
    }

    override fun initData() {
        viewModel.scienceList.observe(this, IndexedCallbackObserver(28, ScienceFragmentHandler(this, 0)))
        viewModel.loadState.observe(this, IndexedCallbackObserver(29, ScienceFragmentHandler(this, 1)))
        // Passes Lifecycle.State.CREATED, while the logout subscription below relies on the state
        // flowbus uses by default.
        flowbus<ActivityReenterEvent>(
            this,
            Lifecycle.State.CREATED,
            handler = ScienceFragmentHandler(this, 2)
        )
        flowbus<LogoutEvent>(this, handler = ScienceFragmentHandler(this, 3))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.run {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))
            // Unlike RecipeFragment, a swipe goes through refreshList, so the no-network view is
            // hidden and the spinner is set on this path as well.
            swipeRefresh.setOnRefreshListener {
                refreshList()
            }
            adapter.registerCheckADShow(recyclerView)
        }
    }

    fun refreshList() {
        AppLogger.log("==science refresh==", "PressureLog")
        binding?.viewNoNetwork?.root?.visibility = View.GONE
        binding?.swipeRefresh?.isRefreshing = true
        viewModel.loadRecommendList(false, -1, DataType.AD22_BG)
    }

    override fun onResume() {
        super.onResume()
        // Follows the same rule as RecipeFragment: the header and footer are subtracted, and a
        // list with no data rows reloads on every resume.
        var itemCount = adapter.itemCount
        if (adapter.hasHeaderLayout()) {
            itemCount--
        }
        if (adapter.hasFooterLayout()) {
            itemCount--
        }
        if (itemCount <= 0) {
            refreshList()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var lastIndex = -1

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        private val spanCount = 0
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view) % spanCount
            if (position == 0) {
                outRect.right = 0
            } else {
                outRect.left = 0
            }
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
