package com.fentevan.health.ui.fragment.dream

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.databinding.FragmentDreamBinding
import com.fentevan.health.ui.base.BaseFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * Uses the plain BaseViewModel, as the dream view loads its own content through the fragment's
 * lifecycleScope.
 */
class DreamFragment :
    BaseFragment<BaseViewModel,
            FragmentDreamBinding>() {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.dreamView?.apply {
            // Hides the title and "more" views, then loads the dream content off the main thread
            load(lifecycleScope) { }
        }
    }
}
