/*
 * Binds each time entry, a Pair whose first element is shown as the hour, and highlights the row
 * at selectedPosition.
 */
package app.medication.callbacks

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class MedicationTimeAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_medication_reminder_card_time, null) {
    /**
     * Assigning this does not rebind any rows by itself, so the caller must notify the adapter for
     * the highlight to move.
     */
    var selectedPosition = 0

    override fun convert(h: BaseViewHolder, item: Any) {
        val pair = item as Pair<*, *>
        val textView = h.getView<TextView>(R.id.tv_time)
        // For example, a first value of 8 shows as "8:00".
        textView.text = "${pair.first}:00"

        // Rows compare their adapter position, not the item, so the highlight stays on an index
        // when items shift.
        if (h.adapterPosition == this.selectedPosition) {
            textView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.c5))
            textView.setTextColor(
                Color.WHITE
            )
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT)
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.t1))
        }
    }
}
