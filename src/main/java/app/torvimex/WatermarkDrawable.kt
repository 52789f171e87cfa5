package app.torvimex

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import app.connection.AppContext

class WatermarkDrawable(val context: Context, val watermarkLines: List<String>) :
    Drawable() {

    val paint: Paint = Paint()

    val rotation = -20
    val textSizeSp = 11

    /**
     * Draws the watermark lines in rotated rows; every other row is shifted by one text width.
     *
     * @param canvas The Canvas to draw into.
     */
    override fun draw(canvas: Canvas) {
        val right = bounds.right
        val bottom = bounds.bottom

        // sp is converted to whole pixels, rounded half up. For example, 11 sp at scaledDensity
        // 3.0 gives 33.5, which becomes 33 px.
        paint.textSize = textSizeSp
            .times(context.resources.displayMetrics.scaledDensity)
            .plus(0.5f)
            .toInt()
            .toFloat()

        canvas.save()

        // The rotation is about the canvas origin, so x starts at -right to keep covering the left
        // side after rotating.
        canvas.rotate(rotation.toFloat())

        // Only the first line is measured, and that width spaces every line. An empty list throws
        // here.
        val textWidth = paint.measureText(watermarkLines[0])

        // For example, bottom 1000 gives a spacing of 100, so rows fall at y = 100, 280, 460 and
        // so on.
        val rowSpacing = bottom / 10
        var row = 0
        var y = rowSpacing
        while (y <= bottom) {
            // Odd rows start one text width later, and blocks in a row are two widths apart, so
            // rows are staggered.
            var x = row % 2 * textWidth - right
            while (x < right) {
                var lineOffset = 0
                for (str in watermarkLines) {
                    canvas.drawText(str, x, (y + lineOffset).toFloat(), paint)
                    // Each line of a block is drawn 50 px below the previous one.
                    lineOffset += 50
                }
                x += 2 * textWidth
            }
            y += rowSpacing + 80
            row++
        }

        // This undoes the rotation so later drawing on the canvas is not tilted.
        canvas.restore()
    }

    /**
     * Control the alpha of the drawable. If drawable does not support alpha, ignore this call.
     *
     * @param alpha The new alpha value.
     */
    override fun setAlpha(alpha: Int) {
    }

    /**
     * Provide a custom color filter to modify the drawable's appearance.
     *
     * @param colorFilter The color filter to apply, or `null` to remove.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * Return the Opacity value of the Drawable
     *
     * @return int the opacity value
     */
    override fun getOpacity(): Int {
        return 0
    }

    init {
        // The colour is set once here, and setAlpha and setColorFilter leave it unchanged.
        paint.color =
            ContextCompat.getColor(AppContext.app().applicationContext, R.color.color_ai_doctor_common_water_bg)
        paint.isAntiAlias = true
    }
}
