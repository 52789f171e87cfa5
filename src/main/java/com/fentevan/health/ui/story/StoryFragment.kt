package com.fentevan.health.ui.story

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.browser.trusted.DeferredCallbackRunnable
import app.heartrate.callbacks.AdapterClickListener
import app.sleep.SleepListAdapter
import app.story.StoryListLoader
import com.fentevan.health.databinding.FragmentStoryBinding
import com.fentevan.health.ui.base.BaseFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** The list of sleep stories; a row opens the story's details. */
class StoryFragment : BaseFragment<BaseViewModel, FragmentStoryBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val adapter by lazy { SleepListAdapter(this) }

    override fun initViews(savedInstanceState: Bundle?) {
        val recyclerView = binding!!.viewRecycler
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(AdapterClickListener(14, adapter, this))
        recyclerView.post(DeferredCallbackRunnable(26, adapter, this))
        lifecycleScope.launch {
            StoryListLoader(this@StoryFragment, adapter, recyclerView).load()
        }
    }
}
