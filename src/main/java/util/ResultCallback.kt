package util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A drawable load's outcome as a screen takes it: the loaded drawable, or why it failed. Either way
 * Glide still puts the result into its target.
 */
interface ResultCallback : RequestListener<Drawable> {

    fun onResourceReady(resource: Any)

    fun onStateChanged(state: GlideException)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onStateChanged(e ?: GlideException("load failed"))
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onResourceReady(resource as Any)
        return false
    }
}
