package app.cliptitle

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** A tab title shown in the clip colour while its tab is selected, else in its text colour. */
class ClipTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    private var clipColor = 0
    private var normalColor = 0

    init {
        gravity = Gravity.CENTER
    }

    override fun setTextColor(color: Int) {
        normalColor = color
        super.setTextColor(color)
    }

    fun setClipColor(color: Int) {
        clipColor = color
    }

    override fun onSelected(index: Int, totalCount: Int) = super.setTextColor(clipColor)

    override fun onDeselected(index: Int, totalCount: Int) = super.setTextColor(normalColor)
}
