package app.result

import android.graphics.Bitmap
import app.lifecycle.LifecycleState
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A picture load's outcome, as a list row takes it: the loaded picture, or why it failed. Either
 * way Glide still puts the result into its target.
 */
interface ResultCallback : RequestListener<Bitmap> {

    fun onAttach(state: LifecycleState)

    fun onImageLoaded(resource: Any)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        onAttach(e ?: GlideException("load failed"))
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onImageLoaded(resource)
        return false
    }
}
