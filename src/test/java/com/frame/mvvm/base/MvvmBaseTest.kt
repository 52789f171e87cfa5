package com.frame.mvvm.base

import android.app.Application
import android.os.Bundle
import com.fentevan.health.databinding.LayoutBaseToolbarBinding
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.frame.mvvm.base.fragment.BaseVmVbFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every screen rests on these bases: the binding named by the type argument is inflated and shown,
 * the view model is created for the screen. PressureApp is not in the build yet, so the host runs a
 * plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MvvmBaseTest {

    class Screen : BaseVmVbActivity<BaseViewModel, LayoutBaseToolbarBinding>()

    class Page : BaseVmVbFragment<BaseViewModel, LayoutBaseToolbarBinding>() {
        var loadingShown = 0
        override fun initViews(savedInstanceState: Bundle?) {}
        override fun initData() { viewModel.loadingChange.showLoading.observe(viewLifecycleOwner) { loadingShown++ } }
        override fun loadData() {}
    }

    @Test
    fun activityAndFragmentOpenWithBindingAndViewModel() {
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertSame(activity.binding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertNotNull(activity.viewModel)

        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.flContent.id, page).commitNow()
        assertSame(page.binding!!.root, page.requireView())
        assertNotNull(page.viewModel)
        // The first resume runs the lazy load once; a later resume of the same view does not.
        assertFalse(page.needLoad)
        page.viewModel.loadingChange.showLoading.value = ""
        page.viewModel.loadingChange.hideLoading.value = true
        // The loading observers go with the page's view, so a view made again does not add more.
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        assertFalse(page.viewModel.loadingChange.showLoading.hasObservers())
        // The view made again (the view model kept) does not show the old loading event once more.
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        assertEquals(1, page.loadingShown)
    }
}
