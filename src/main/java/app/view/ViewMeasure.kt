package app.view

import android.view.View

/** Measures and lays out this detached view at exactly [width] and the height its content needs, so it can be drawn. */
fun View.measureByWidth(width: Int) {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, measuredWidth, measuredHeight)
}
