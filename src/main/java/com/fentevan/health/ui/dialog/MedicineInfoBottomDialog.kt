package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.fentevan.health.databinding.DialogMedicineInfoBinding
import com.fentevan.health.db.entity.MedicationInfoEntity
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment

/**
 * With a null medication the form opens blank. Otherwise every field starts from the stored entry.
 * The defaults give the no-arg constructor the system rebuilds the sheet with; the owner's entry and
 * callbacks are gone then, so a rebuilt sheet closes instead of dropping what the user saves.
 */
class MedicineInfoBottomDialog(
    val medication: MedicationInfoEntity? = null,
    val onSave: (MedicationInfoEntity) -> Unit = {},
    private val onDelete: () -> Unit = {},
) : BaseVbBottomSheetDialogFragment<DialogMedicineInfoBinding>() {

    private val onDismissCallback: (() -> Unit)? = null

    override fun initViews(view: View) {
        binding?.let { b ->
            medication?.let {
                b.etMedicineName.setText(it.name)
                // all and once are numeric and are shown through toString, so 30 becomes "30".
                b.etTotal.setText(it.all.toString())
                b.etOnce.setText(it.once.toString())
                b.etUnit.setText(it.unit)
            }

            b.btnSave.setOnClickListener {
                // The edited fields go back as one entry (an edited entry keeps its ids). The
                // dialog closes right after.
                onSave.invoke(MedicationInfoEntity(medication?.treatmentId ?: 0L, b.etMedicineName.text.toString(),
                    b.etTotal.text.toString().toFloatOrNull() ?: 0f, b.etOnce.text.toString().toFloatOrNull() ?: 0f,
                    b.etUnit.text.toString(), medication?.id ?: 0L))
                dismiss()
            }
            b.btnDelete.setOnClickListener {
                onDelete.invoke()
                dismiss()
            }
            b.ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
