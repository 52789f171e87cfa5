/*
 * Shows the list of news articles already read. loadData asks the view model for that list, and
 * its LiveData is observed through a SwitchingObserver wrapping a ReadNewsHandler. The toolbar's
 * rubbish icon asks the view model to clear the list, and tvView clicks go to another
 * ReadNewsHandler through a debounced listener. Coming back from a shared-element transition
 * redraws the row at selectedPosition.
 */
package com.fentevan.health.ui.activity.news

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityReadNewsBinding
import com.fentevan.health.ui.adapter.ReadNewsAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.ReadNewsViewModel
import app.bloodglucose.callbacks.SwitchingObserver
import app.loading.setDebouncedClickListener
import app.news2.ReadNewsHandler

class ReadNewsActivity : ToolbarActivity<ReadNewsViewModel, ActivityReadNewsBinding>() {

    /**
     * Row redrawn in onActivityReenter; it starts at -1 before any row is chosen.
     */
    private var selectedPosition = -1
    /**
     * The adapter is built on first use by invoking an initializer object and casting the result,
     * so it must really be a ReadNewsAdapter.
     */
    val adapter by lazy { androidx.room.BoundLazyInitializer(this, 20).invoke() as ReadNewsAdapter }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.readNewsData.observe(this, SwitchingObserver(11, ReadNewsHandler(this, 0)))
    }

    override fun loadData() {
        viewModel.readNewsList()
    }

    override fun finishAfterTransition() {
        // The result is set before the parent starts the exit transition, so the caller receives
        // RESULT_OK when this screen closes.
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_News_Readed))
        setRightMenuIcon(R.drawable.svg_rubbish) {
            viewModel.clearReadNews()
        }
        binding.tvView.setDebouncedClickListener(ReadNewsHandler(this, 1))
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // Only the one row is rebound, so the rest of the list keeps its state.
        adapter.notifyItemChanged(selectedPosition)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
