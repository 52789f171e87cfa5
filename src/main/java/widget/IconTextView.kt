package widget

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.fentevan.health.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 底部导航的图标加文字标签；颜色与图标均为资源 id，选中状态交给各自的 selector. The main screen
 * finds its parts by id (iv_icon, tv_text, iv_red) to show a refresh or an unread dot.
 */
class IconTextView(context: Context) : LinearLayout(context), IPagerTitleView {

    private val iconView = ImageView(context).apply { id = R.id.iv_icon }
    private val textView = TextView(context).apply { id = R.id.tv_text }

    /** The tab's unread dot (R.id.iv_red), hidden until the main screen shows it. */
    private val redDot = ImageView(context).apply {
        id = R.id.iv_red
        setImageResource(R.drawable.bg_oval_red)
        visibility = GONE
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val dot = (6 * resources.displayMetrics.density + 0.5f).toInt()
        addView(redDot, LayoutParams(dot, dot))
    }

    fun setText(resId: Int) = textView.setText(resId)

    fun setTextColor(colorRes: Int) = textView.setTextColor(ContextCompat.getColorStateList(context, colorRes))

    /** A null colour leaves the icon untinted. */
    fun setIconColor(colorRes: Int?) {
        ImageViewCompat.setImageTintList(iconView, colorRes?.let { ContextCompat.getColorStateList(context, it) })
    }

    /** Size in dp; 0 keeps the drawable's own size. */
    fun setIconSize(sizeDp: Int) {
        if (sizeDp <= 0) return
        val px = (sizeDp * resources.displayMetrics.density + 0.5f).toInt()
        iconView.layoutParams = iconView.layoutParams.apply { width = px; height = px }
    }

    fun setIcon(iconRes: Int?) {
        if (iconRes == null) iconView.setImageDrawable(null) else iconView.setImageResource(iconRes)
    }

    fun setBackground(backgroundRes: Int?) {
        if (backgroundRes == null) background = null else setBackgroundResource(backgroundRes)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        isSelected = false
    }
}
