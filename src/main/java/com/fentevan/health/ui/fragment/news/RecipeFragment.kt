/*
 * Shows a pull-to-refresh recipe list whose data arrives through view-model LiveData. initData
 * sends recipe updates, category updates and logout events to RecipeFragmentHandler instances,
 * which are told apart by index. initViews wires up the swipe gesture and the adapter's scroll
 * check. A swipe loads data through resetList, and onResume calls refreshList when it finds no
 * data rows.
 */
package com.fentevan.health.ui.fragment.news

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.event.LogoutEvent
import app.me.handlers.IndexedCallbackObserver
import app.news.RecipeFragmentHandler
import logging.AppLogger
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentRecipeBinding
import com.fentevan.health.ui.adapter.RecipeAdapter
import app.prilemex.DeferredFactory
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.RecipeViewModel

class RecipeFragment : BaseFragment<RecipeViewModel, FragmentRecipeBinding>() {
    /**
     * Created on first access by invoking what DeferredFactory returns for this fragment and 10;
     * the cast throws ClassCastException if that is not a RecipeAdapter.
     */
    val adapter: RecipeAdapter by lazy {
        DeferredFactory(this, 10)() as RecipeAdapter
    }

    /** The last visible list position the scroll check reported; the next page loads near the end. */
    var lastPosition = 0

    override fun initListener() {
    }

    override fun initData() {
        // Handler indexes 1 and 2 serve the two lists, 0 serves the scroll check and 3 serves
        // logout; both observers are bound to this fragment as lifecycle owner.
        viewModel.recipeList.observe(this, IndexedCallbackObserver(26, RecipeFragmentHandler(this, 1)))
        viewModel.categoryList.observe(this, IndexedCallbackObserver(27, RecipeFragmentHandler(this, 2)))
        flowbus<LogoutEvent>(this, handler = RecipeFragmentHandler(this, 3))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.run {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))
            swipeRefresh.setOnRefreshListener {
                // The binding is passed explicitly because inside run the receiver is the binding;
                // the swipe layout shows its own spinner on a pull, so isRefreshing is not set on
                // this path.
                resetList(this)
            }
            adapter.registerCheckADShow(
                recyclerView,
                isScroll = true,
                handler = RecipeFragmentHandler(this@RecipeFragment, 0)
            )
        }
    }

    fun refreshList() {
        AppLogger.log("==science refresh==", "PressureLog")
        binding?.noNetwork?.root?.visibility = View.GONE
        binding?.swipeRefresh?.isRefreshing = true
        viewModel.loadRecipes(-1, "RecipeList_", true)
    }

    override fun onResume() {
        super.onResume()
        // Only data rows count: 3 items with a header and footer give 1, so nothing loads, while a
        // header and footer alone give 0 and trigger refreshList.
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

    /**
     * Unlike refreshList, this scrolls back to the top and leaves the spinner alone; both request
     * the same load.
     */
    fun resetList(binding: FragmentRecipeBinding) {
        binding.noNetwork?.root?.visibility = View.GONE
        binding.recyclerView.scrollToPosition(0)
        viewModel.loadRecipes(-1, "RecipeList_", true)
    }

    private var lastIndex = 0

    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        private val spanCount = 2
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Columns alternate by adapter position: position 4 gives 0 and spacing on the right,
            // position 5 gives 1 and spacing on the left, and NO_POSITION (-1) gives -1 and takes
            // the left branch.
            val position = parent.getChildAdapterPosition(view) % spanCount
            if (position == 0) {
                outRect.right = space
                outRect.left = 0
            } else {
                outRect.left = space
                outRect.right = 0
            }
            outRect.top = space
            outRect.bottom = space
        }
    }
}
