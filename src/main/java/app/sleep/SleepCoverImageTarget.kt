/*
 * Glide target that puts a loaded bitmap into a row's icon view and gives the view the bitmap's
 * shape. It sets the ConstraintLayout dimension ratio to "width:height", so a 1200x800 image gives
 * "1200:800".
 */
package app.sleep

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R

class SleepCoverImageTarget(private val holder: BaseViewHolder) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        // The icon keeps the aspect ratio of the loaded bitmap
        val ratio = "${bitmap.width}:${bitmap.height}"
        val imgCover = holder.getView<ImageView>(R.id.iv_icon)
        imgCover.setImageBitmap(bitmap)
        val layoutParams = imgCover.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        // Assigning the params again makes the view apply the new ratio.
        imgCover.layoutParams = layoutParams
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
