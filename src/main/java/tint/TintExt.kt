package tint

import android.widget.ImageView
import app.util4.AdUtils

/** Tints this image's drawable with [color]. */
fun ImageView.tintTo(color: Int) = AdUtils.tintImageView(this, color)
