package request

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.BaseRequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import transform.ImageTransformOptions

/** Request options that crop an image to its view and round the corners an [ImageTransformOptions] names. */
class GlideTransforms : BaseRequestOptions<GlideTransforms>() {

    /** [isRequired] false lets images that can't take the transformation load unchanged. */
    fun transform(options: ImageTransformOptions, isRequired: Boolean): GlideTransforms {
        // One bit a corner: top left 1, top right 2, bottom left 4, bottom right 8.
        val mask = (if (options.roundTopLeft) 1 else 0) or (if (options.roundTopRight) 2 else 0) or
            (if (options.roundBottomLeft) 4 else 0) or (if (options.roundBottomRight) 8 else 0)
        val corners = when (mask) {
            15 -> CornerType.ALL
            3 -> CornerType.TOP
            12 -> CornerType.BOTTOM
            5 -> CornerType.LEFT
            10 -> CornerType.RIGHT
            1 -> CornerType.TOP_LEFT
            2 -> CornerType.TOP_RIGHT
            4 -> CornerType.BOTTOM_LEFT
            8 -> CornerType.BOTTOM_RIGHT
            14 -> CornerType.OTHER_TOP_LEFT
            13 -> CornerType.OTHER_TOP_RIGHT
            11 -> CornerType.OTHER_BOTTOM_LEFT
            7 -> CornerType.OTHER_BOTTOM_RIGHT
            9 -> CornerType.DIAGONAL_FROM_TOP_LEFT
            6 -> CornerType.DIAGONAL_FROM_TOP_RIGHT
            else -> null
        }
        val transformation = if (corners == null) CenterCrop()
        else MultiTransformation(CenterCrop(), RoundedCornersTransformation(options.radius, 0, corners))
        return if (isRequired) transform(transformation) else optionalTransform(transformation)
    }

    companion object {
        @JvmStatic
        fun getInstance(): GlideTransforms = GlideTransforms()
    }
}
