package app.tabs

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fentevan.health.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * One tab of the main screen's bottom bar: icon (R.id.iv_icon), label (R.id.tv_text) and red dot
 * (R.id.iv_red). The selected tab is drawn in its selected state.
 */
class MainTabTitleView(context: Context) : FrameLayout(context), IPagerTitleView {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_main_navigator_item, this, true)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        isSelected = false
    }
}
