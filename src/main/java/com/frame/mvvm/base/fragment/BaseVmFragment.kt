/*
 * Base fragment that takes its host activity and builds a view model of the type named by its
 * first type argument. Once the view exists, it runs setup in a fixed order. A lazy load runs once
 * on the first resume after each view creation.
 */
package com.frame.mvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.dialog.PostRunnable
import app.ui2.FragmentObserver
import com.frame.mvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    private val handler: Handler = Handler()

    var needLoad = true

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity; mActivity is unset
        // before this runs.
        mActivity = context as AppCompatActivity
    }

    open fun onLazyLoad() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //初始化ViewBinding
        initBinding()
        return inflater.inflate(LAYOUT_ID, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // During onResume the lifecycle still reports STARTED, because RESUMED is dispatched after
        // onResume returns. needLoad turns false, so later resumes skip the load until
        // onViewCreated resets it.
        if (lifecycle.currentState == Lifecycle.State.STARTED && needLoad) {
            needLoad = false
            onLazyLoad()
            // Posted 300 ms later; onDestroy removes it if the fragment is destroyed first.
            handler.postDelayed(PostRunnable(this, 16), 300)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needLoad = true
        // Must come before the observers below, and before any subclass code in initViews that
        // reads mViewModel. Reading it earlier throws, because it is lateinit.
        mViewModel = ViewModelProvider(this).get(getParameterizedType())
        initViews(savedInstanceState)
        initData()
        //注册UI事件
        mViewModel.loadingChange.showLoading.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        mViewModel.loadingChange.hideLoading.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        initListener()
    }

    /**
     * 通过反射获取 ViewModel 的类型
     */
    @Suppress("UNCHECKED_CAST")
    private fun getParameterizedType(): Class<VM> {
        // The direct superclass must carry concrete type arguments with the view model first. For
        // example, class Home : BaseVmVbFragment<HomeVm, HomeBinding> yields HomeVm, while an
        // intermediate generic or raw subclass makes the casts fail.
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<VM>
    }

    /**
     * 初始化Binding类，供子类使用
     */
    abstract fun initBinding()

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()

    open fun initListener() {}

    abstract fun loadData()

    fun getHostActivity(): AppCompatActivity {
        return mActivity
    }

    /** The same host, for callers that read it as a property. */
    val hostActivity: AppCompatActivity
        @JvmName("hostActivity") get() = mActivity

    /** The host activity's fragment manager, for the dialogs a page shows. */
    val hostFragmentManager: FragmentManager
        get() = mActivity.supportFragmentManager

    fun getViewModel(): VM {
        return mViewModel
    }

    /** The same view model, for callers that read it as a property. */
    val viewModel: VM
        @JvmName("viewModel") get() = mViewModel

    companion object {
        const val LAYOUT_ID: Int = 0
    }
}
