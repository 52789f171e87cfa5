package bp.ui.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.TimePattern
import app.util2.DateUtil
import com.fentevan.health.databinding.LayoutMeasureAttrBinding
import com.fentevan.health.ui.dialog.DateSelectDialog
import com.fentevan.health.ui.view.MeasureAttrView

/**
 * The attribute bar's time click: runs [onClick], then opens the date picker at [time]; the picked
 * time is shown in the bar and handed to [onSelect].
 */
class TimeClickListener(
    private val onClick: () -> Unit,
    private val time: Long,
    private val attrView: MeasureAttrView,
    private val onSelect: (Long) -> Unit,
    private val binding: LayoutMeasureAttrBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick()
        DateSelectDialog(time, TimePattern.Date, { picked ->
            binding.tvTime.text = DateUtil.formatMillis(picked, "yyyy MMM dd HH:mm")
            onSelect(picked)
        }).showSafely((attrView.context as AppCompatActivity).supportFragmentManager)
    }
}
