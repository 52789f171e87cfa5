/*
 * Lets the user pick a time in a bottom sheet and returns it in milliseconds. initViews styles the
 * picker, seeds it from defaultMillis when one is given, and wires the save, delete and close
 * buttons.
 */
package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogPickTimeBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment

class PickTimeBottomDialog(
    private val defaultMillis: Long?,
    val onSave: (Long) -> Unit,
    private val backgroundRes: Int? = null,
    private val onDelete: (() -> Unit)? = null,
) : BaseVbBottomSheetDialogFragment<DialogPickTimeBinding>() {

    /** The same sheet, for callers that name its parts (the drink-time list's form). */
    constructor(oldTime: Long?, block: (Long) -> Unit, deleteClickBlock: (() -> Unit)?, btnBgRes: Int?) :
        this(oldTime, block, btnBgRes, deleteClickBlock)

    private val onDismissCallback: (() -> Unit)? = null

    override fun initViews(view: View) {
        binding?.let { b ->
            val color = ContextCompat.getColor(requireContext(), R.color.t1)
            b.pickTime.apply {
                setThemeColor(color)

                setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
                this.b(24, 28)
                // With null, the picker keeps its own starting time.
                defaultMillis?.let {
                    setDefaultMillisecond(it)
                }
            }

            // A null backgroundRes keeps the button's inflated background.
            backgroundRes?.let {
                b.btnSave.setBackgroundResource(it)
            }

            // Save always closes the sheet after it reports the picker's millisecond. Delete below
            // does not close the sheet, so its caller decides whether to dismiss.
            b.btnSave.setOnClickListener {
                onSave.invoke(b.pickTime.millisecond)
                dismiss()
            }

            // Without onDelete, the delete button is hidden rather than left without a handler.
            onDelete?.let { d ->
                b.btnDelete.setOnClickListener {
                    d.invoke()
                }
            } ?: run { b.btnDelete.visibility = View.GONE }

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
