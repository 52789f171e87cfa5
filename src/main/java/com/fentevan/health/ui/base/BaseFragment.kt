package com.fentevan.health.ui.base

import androidx.viewbinding.ViewBinding
import analytics.AgentConfig
import analytics.ReportManager
import com.frame.mvvm.base.fragment.BaseVmVbFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    override fun initData() {

    }

    override fun initListener() {
    }

    /**
     * These hooks are final: a page does its deferred loading in [lazyLoadData], which loadData
     * runs once the page is first shown.
     */
    final override fun loadData() {
        lazyLoadData()
    }

    final override fun onLazyLoad() {
    }

    open fun lazyLoadData() {
    }

    final override fun onPause() {
        super.onPause()
        // When the fragment is detached, activity is null and this call is skipped. The report
        // dispatch still runs.
        activity?.let(com.bumptech.glide.CommonUtils::hideKeyboard)
        val reportManager = ReportManager.instance
        AgentConfig.dispatcher.dispatch(reportManager.events, 0, 3)
    }
}
