package transforms

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

/**
 * 在居中裁剪之后再应用给定的图片变换（如模糊背景）
 */
object GlideTransforms {
    @JvmStatic
    fun roundedCorners(transformation: Transformation<Bitmap>): Transformation<Bitmap> =
        MultiTransformation(CenterCrop(), transformation)

    @JvmStatic
    fun rounded(transformation: Transformation<Bitmap>): RequestOptions =
        RequestOptions.bitmapTransform(roundedCorners(transformation))

    @JvmStatic
    fun transformOptions(transformation: Transformation<Bitmap>): RequestOptions = rounded(transformation)
}
