package com.frame.mvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.UiHelpers
import com.frame.mvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity基类：按泛型创建 ViewModel 与 ViewBinding，与 BaseVmVbFragment 对应
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var viewModel: VM

    lateinit var binding: VB

    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    @JvmName("bindingValue")
    fun getBinding(): VB = binding

    fun requireBinding(): VB = binding

    fun getViewBinding(): VB = binding

    /** The same binding, for callers that read it as a property or call viewBinding() or binding(). */
    val viewBinding: VB
        @JvmName("viewBindingValue") get() = binding

    fun viewBinding(): VB = binding

    fun binding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        if (statusBarColor() != 0) {
            window.statusBarColor = ContextCompat.getColor(this, statusBarColor())
        }
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModel() as VM
        initView(savedInstanceState)
        initViews(savedInstanceState)
        initData()
        initData(savedInstanceState)
        observeViewModel()
        registerEvents()
        loadData()
    }

    /**
     * 默认内容为泛型中的 ViewBinding
     */
    open fun createContentView(): View {
        binding = UiHelpers.inflateBinding(this, layoutInflater)
        return binding.root
    }

    /**
     * The ViewModel is scoped to this activity; its class is the first type argument of the
     * nearest parameterized superclass.
     */
    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): BaseViewModel {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        return ViewModelProvider(this)[type.actualTypeArguments[0] as Class<VM>]
    }

    /** A color resource for the status bar; 0 keeps the window's own. */
    open fun statusBarColor(): Int = 0

    open fun needsLogin(): Boolean = true

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun observeViewModel() {}

    open fun registerEvents() {}

    open fun loadData() {}
}
