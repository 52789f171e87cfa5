/*
 * Binds rows whose items are Pair(MedicationTimeEntity, TreatmentsWithAll). Each row shows the
 * treatment name, uses highlight colours when its time entity is in selectedKeys, and picks an
 * icon from the mark state recorded for that time.
 */
package app.medication.callbacks

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.db.entity.MarkState
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class MedicationTreatmentAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_medication_reminder_card, null) {
    /**
     * Membership uses equals against pair.first. The caller changes this list and must notify the
     * adapter to refresh the colours.
     */
    val selectedKeys: ArrayList<Any> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: Any) {
        val pair = item as Pair<*, *>
        val treatment = pair.second as TreatmentsWithAll

        holder.setText(R.id.tv_item, treatment.treatment.name)

        if (selectedKeys.contains(pair.first)) {
            holder.setBackgroundColor(
                R.id.ll_item,
                ContextCompat.getColor(this.context, R.color.c1)
            )
            holder.setBackgroundColor(
                R.id.fl_item,
                ContextCompat.getColor(this.context, R.color.c5)
            )
        } else {
            // Unselected rows use the treatment's own second colour, and the outer frame is
            // cleared.
            holder.setBackgroundColor(R.id.ll_item, treatment.treatment.colorStyle.secondColor)
            holder.setBackgroundColor(R.id.fl_item, Color.TRANSPARENT)
        }

        holder.setImageResource(
            R.id.iv_item, when (treatment.markList?.firstOrNull {
                it.targetTimeId == (pair.first as MedicationTimeEntity).id
            }?.getCurRealState()) {
                MarkState.MARK -> {
                    R.drawable.svg_timewithgod_icon_correct_wide2
                }

                MarkState.OUT_OF_DATE -> {
                    R.drawable.svg_timewithgod_icon_close_wide2
                }

                else -> {
                    R.drawable.svg_timewithgod_icon_correct_wide3
                }
            }
        )
    }
}
