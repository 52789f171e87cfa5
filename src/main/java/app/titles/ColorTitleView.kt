package app.titles

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** A tab title drawn in the selected colour while its tab is selected, else in the normal one. */
class ColorTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    private var normalColor = 0
    private var selectedColor = 0

    init {
        gravity = Gravity.CENTER
    }

    fun setNormalColor(color: Int) {
        normalColor = color
        setTextColor(color)
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
    }

    override fun onSelected(index: Int, totalCount: Int) = setTextColor(selectedColor)

    override fun onDeselected(index: Int, totalCount: Int) = setTextColor(normalColor)
}
