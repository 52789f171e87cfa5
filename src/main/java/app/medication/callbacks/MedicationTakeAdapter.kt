/*
 * Binds (treatment, dose time) pairs into fixed-width cards for the reminder card's horizontal
 * list, each showing the treatment name, the time as HH:mm and a state icon. The icon comes from
 * the treatment's mark for that time. selectedPosition tracks one highlighted item, chosen during
 * binding as the first item whose mark state is neither MARK nor OUT_OF_DATE. setList clears it so
 * that a new list picks again.
 */
package app.medication.callbacks

import android.view.View
import android.view.ViewGroup
import app.event.DimenUtils
import app.ui.dpToPx
import app.ui.viewDpToPx
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.db.entity.MarkState
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.widget.MedicationReminderCard2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MedicationTakeAdapter(private val card: MedicationReminderCard2) :
    BaseQuickAdapter<Pair<TreatmentsWithAll, MedicationTimeEntity>, BaseViewHolder>(
        R.layout.item_take,
        null
    ) {


    /**
     * -1 means nothing is selected yet; convert fills it in as rows are bound.
     */
    var selectedPosition = -1


    override fun setList(list: Collection<Pair<TreatmentsWithAll, MedicationTimeEntity>>?) {
        selectedPosition = -1
        super.setList(list)
    }


    override fun convert(holder: BaseViewHolder, item: Pair<TreatmentsWithAll, MedicationTimeEntity>) {
        val medication = item.first
        val medicationTime = item.second

        holder.setText(R.id.tv_name, medication.treatment.name)
        holder.setText(
            R.id.tv_time,
            DateUtil.formatMillis(medicationTime.time, "HH:mm")
        )

        holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Width example: on a 1080 px screen at density 3, 48 dp is 144 px, and (1080 − 144) /
            // 3.5 = 267 px, so about three and a half cards fit.
            width = ((DimenUtils.getScreenWidth(context) - viewDpToPx(card, 48)) / 3.5).toInt()
        }

        //找到状态
        var curState = medication.markList?.find {
            it.targetTimeId == medicationTime.id
        }?.getCurRealState()

        // A null markList, no mark for this time id, or any other state falls back to the drug
        // icon.
        val markImg = when (curState) {
            MarkState.MARK -> R.drawable.svg_adopt_3
            MarkState.OUT_OF_DATE -> R.drawable.svg_adopt_4
            else -> R.drawable.svg_drug_1
        }

        // With no selection, the first bound row that shows the drug icon claims it. After that
        // only the row at selectedPosition stays highlighted, so recycled holders are unselected.
        if ((markImg == R.drawable.svg_drug_1 && selectedPosition == -1) || selectedPosition == getItemPosition(item)) {
            holder.getView<View>(R.id.iv_bg).isSelected = true
            selectedPosition = getItemPosition(item)
        } else holder.getView<View>(R.id.iv_bg).isSelected = false

        holder.setImageResource(R.id.iv_state, markImg)

        holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only the last row gets a 12 dp right margin, which acts as end padding for the list.
            rightMargin = if (getItemPosition(item) == itemCount - 1) {
                dpToPx(context, 12)
            } else 0
        }
    }
}
