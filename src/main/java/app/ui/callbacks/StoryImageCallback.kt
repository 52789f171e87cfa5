/*
 * Reacts to a loaded image in one of two ways chosen by kind. A nonzero kind starts a background
 * capture for the story details screen. Kind 0 sizes a list row's image view to the bitmap's
 * aspect ratio and hides the row's logo.
 */
package app.ui.callbacks

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.lifecycle.LifecycleState
import logging.AppLogger
import app.result.ResultCallback
import app.story.StoryBackgroundCapture
import app.ui.dpToPx
import app.ui.getScreenWidth
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityStoryDetailsBinding
import com.fentevan.health.ui.adapter.ScienceDetailAdapter
import com.fentevan.health.ui.story.StoryDetailsActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.launch

class StoryImageCallback(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : ResultCallback {
    override fun onAttach(state: LifecycleState) {
    }

    override fun onImageLoaded(resource: Any) {
        if (kind != 0) {
            (target as StoryDetailsActivity).lifecycleScope.launch {
                // Launched in the activity's lifecycleScope, so the capture is cancelled if the
                // activity is destroyed.
                StoryBackgroundCapture(extra as ActivityStoryDetailsBinding).capture()
            }
        } else {
            //按图片宽高比设置ImageView的尺寸
            val bitmap = resource as Bitmap
            val holder = target as BaseViewHolder
            val adapter = extra as ScienceDetailAdapter
            // Width-to-height ratio, e.g. a 1200x800 bitmap gives 1.5.
            val whProportion = bitmap.width / bitmap.height.toFloat()
            AppLogger.debug("whProportion :$whProportion")
            //设置高度
            val mImageView = holder.getView<View>(R.id.iv_image)
            val lp = mImageView.layoutParams as ViewGroup.MarginLayoutParams
            // The image spans the screen width minus 32 dp. With a 1080 px screen and 96 px from
            // dpToPx, the width is 984 and the height 984 / 1.5 = 656.
            lp.width = getScreenWidth(adapter.context) - dpToPx(
                adapter.context,
                32
            )
            lp.height = (lp.width / whProportion).toInt()
            mImageView.layoutParams = lp
            holder.setVisible(R.id.iv_logo,false)
        }
    }
}
