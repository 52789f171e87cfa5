/*
 * Shows a list of sleep FAQ rows. A SleepFaqLoader fills the list on a background coroutine
 * whenever the fragment resumes with an empty adapter. The loader hands its rows back through
 * newData, which replaces the adapter contents. The constructor values live in the fragment
 * arguments and are read back through getters. A show event is logged on the first resume for
 * sleep-articles hosts, and the row offsets depend on the row position and on whether the host is
 * a SleepFaqActivity.
 */
package com.fentevan.health.ui.activity.sleep

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragmentDpToPx
import app.sleep.SleepFaqLoader
import app.sleep.SleepFaqListAdapter
import app.sleep.SleepFaqItem
import app.tracking.logEvent
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.databinding.FragmentSleepFaqBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Every parameter has a default, so a no-arg constructor exists. The values are kept in the
 * fragment's arguments, so an instance the system rebuilds gets them back.
 */
class SleepFaqFragment(
    startIndex: Int = -1,
    sourceType: Int = 3,
    isFirstPage: Boolean = false,
    isSleepArticles: Boolean = false
) : BaseFragment<BaseViewModel, FragmentSleepFaqBinding>() {
    init {
        arguments = Bundle().apply {
            putInt("startIndex", startIndex)
            putInt("sourceType", sourceType)
            putBoolean("isFirstPage", isFirstPage)
            putBoolean("isSleepArticles", isSleepArticles)
        }
    }

    /**
     * Each getter reads the arguments bundle on every call instead of caching the value.
     */
    val startIndex: Int get() = requireArguments().getInt("startIndex")
    val sourceType: Int get() = requireArguments().getInt("sourceType")
    val isFirstPage: Boolean get() = requireArguments().getBoolean("isFirstPage")
    val isSleepArticles: Boolean get() = requireArguments().getBoolean("isSleepArticles")

    override fun initViews(bundle: Bundle?) {
        // If the binding is null, the list gets no layout manager, decoration or adapter.
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val right = fragmentDpToPx( 16)
            val top = fragmentDpToPx( 6)
            // 16 dp is passed as horizontal and 6 dp as vertical.
            binding?.recyclerView?.addItemDecoration(AddItemDecoration(this@SleepFaqFragment, right, top))
            adapter = this@SleepFaqFragment.adapter
        }
    }

    /**
     * This flag belongs to the instance and is not saved, so a recreated fragment logs the show
     * event again.
     */
    private var mFirstShow = false

    override fun onResume() {
        super.onResume()
        if (isSleepArticles && !mFirstShow) {
            mFirstShow = true
            logEvent("Sum_SleepFAQ_Show", *arrayOf(Pair("From", "Info")))
        }
        // A loader that yields no rows leaves the list empty, so every later resume loads again;
        // the coroutine is cancelled with the fragment's lifecycle.
        if (adapter.itemCount == 0) {
            lifecycleScope.launch(Dispatchers.IO) {
                SleepFaqLoader(this@SleepFaqFragment).load()
            }
        }

    }

    class AddItemDecoration(val fa: SleepFaqFragment, val horizontal: Int, val vertical: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = (parent.layoutManager as LinearLayoutManager).getPosition(view)
            // With five rows in a SleepFaqActivity: row 0 gets top 16 dp and bottom 6 dp, rows 1–3
            // get 6 dp each, and row 4 gets top 6 dp with its bottom replaced by 80 dp below. A
            // single row takes this branch and also gets the 80 dp bottom.
            if (position == DEFAULT_POSITION && fa.hostActivity is SleepFaqActivity) {
                outRect.top = horizontal
                outRect.bottom = vertical
            } else if (position == fa.adapter.itemCount - 1 && fa.hostActivity is SleepFaqActivity) {
                outRect.top = vertical
                outRect.bottom = horizontal
            } else {
                outRect.top = vertical
                outRect.bottom = vertical
            }
            outRect.left = horizontal
            outRect.right = horizontal

        // The last row gets an 80 dp bottom in every host, overriding any branch above.
        if (position == fa.adapter.itemCount - 1) {
                outRect.bottom = fa.fragmentDpToPx( 80)
            }
        }
    }

    /**
     * Created on first access, which initViews triggers when it sets the list adapter.
     */
    private val adapter by lazy { androidx.room.BoundLazyInitializer(this, 26).invoke() as SleepFaqListAdapter }

    /** The rows SleepFaqLoader built; setting them shows them in the list. */
    var newData: List<SleepFaqItem> = emptyList()
        set(value) {
            field = value
            // setList replaces the whole list; once it is non-empty, onResume no longer starts a
            // load.
            adapter.setList(value)
        }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
