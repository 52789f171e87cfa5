package treatment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.R
import com.fentevan.health.db.entity.MedicationInfoEntity

/** The mark screen's medicine rows: each medicine's name and its single dose with its unit. */
class TreatmentMedicineAdapter :
    BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.item_mark_treatment_medication) {
    override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
        holder.setText(R.id.tv_treatment, item.name)
        holder.setText(R.id.tv_unit, "${item.once} ${item.unit}")
    }
}
