package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.room.b
import com.fentevan.health.databinding.DialogMedicineInfoBinding
import com.fentevan.health.db.entity.MedicationInfoEntity
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.medication.DeleteAction

/**
 * With a null medication the form opens blank. Otherwise every field starts from the stored entry.
 */
class MedicineInfoBottomDialog(
    val medication: MedicationInfoEntity?,
    private val onSave: b,
    private val onDelete: DeleteAction,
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
                // The whole binding is passed on, so the save callback reads the edited fields
                // itself. The dialog closes right after.
                onSave.invoke(b)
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

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
