/*
 * Declares the report page as a BaseFragment with a plain BaseViewModel and FragmentReportBinding;
 * its view setup does nothing.
 */
package com.fentevan.health.ui.fragment.home

import android.os.Bundle
import com.fentevan.health.databinding.FragmentReportBinding
import com.fentevan.health.ui.base.BaseFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * 报告页
 */
class ReportFragment : BaseFragment<BaseViewModel, FragmentReportBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
