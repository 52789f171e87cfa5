/*
 * Fragment base that keeps a ViewBinding of type VB for the view's lifetime, replacing the base
 * inflation path.
 */
package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.inflateViewBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    var binding: VB? = null

    /** The same binding, under the name some fragments read. */
    val mViewBinding: VB? get() = binding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Does not call the base onCreateView, so initBinding is never invoked here.
        binding = inflateViewBinding(inflater, container)
        return binding?.root
    }

    final override fun initBinding() {
        //因为使用ViewBinding，不需要实现此方法，故设置final
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held after the view is destroyed; binding stays null until
        // the next onCreateView.
        binding = null
    }
}
