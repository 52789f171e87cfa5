package com.fentevan.health.ui.activity.news

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityReadNewsBinding
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.ui.adapter.ReadNewsAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.ReadNewsViewModel
import app.loading.setDebouncedClickListener

class ReadNewsActivity : ToolbarActivity<ReadNewsViewModel, ActivityReadNewsBinding>() {

    private var selectedPosition = -1
    val adapter by lazy { ReadNewsAdapter() }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.readNewsData.observe(this) {
            @Suppress("UNCHECKED_CAST")
            adapter.setList(it as Collection<InfoDetailBean<NewsEntity>>?)
        }
    }

    override fun loadData() {
        viewModel.readNewsList()
    }

    /**
     * RESULT_OK is set before the exit transition starts, so the caller gets it whenever this
     * screen closes through a transition.
     */
    override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_News_Readed))
        // This only asks the view model to clear; the shown list changes only when readNewsData
        // emits a new value.
        setRightMenuIcon(R.drawable.svg_rubbish) {
            viewModel.clearReadNews()
        }
        binding.tvView.setDebouncedClickListener {
            finish()
        }
    }

    /**
     * On return from a detail screen, only the row at selectedPosition is redrawn, not the whole
     * list.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        adapter.notifyItemChanged(selectedPosition)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
