package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.inflateViewBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is not kept in a field; only its root is returned. The !! throws if inflateViewBinding yields
        // null.
        val binding = inflateViewBinding<DB>(inflater, container)!!
        return binding.root
    }

    final override fun initBinding() {
        //因为使用DataBinding，不需要实现此方法，故设置final
    }

    /**
     * A final override that only delegates, so subclasses cannot hook view destruction here.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
    }
}
