package story

import com.fentevan.health.databinding.ActivityStoryDetailsBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Fades the toolbar's background and title in as the story header collapses: hidden while fully
 * open, fully shown once collapsed.
 */
class StoryAppBarListener(private val binding: ActivityStoryDetailsBinding) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val fraction = if (range == 0) 0f else -verticalOffset.toFloat() / range
        binding.ivToolbarBg.alpha = fraction
        binding.tvNameTitle.alpha = fraction
    }
}
