package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogPickTimeBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment

/**
 * A null oldTime leaves the picker on its own default. A null btnBgRes keeps the layout's save
 * background.
 */
class PickTimeBottomDialog(
    private val oldTime: Long?,
    val block: (Long) -> Unit,
    private val deleteClickBlock: (() -> Unit)? = null,
    private val btnBgRes: Int? = null,
) : BaseVbBottomSheetDialogFragment<DialogPickTimeBinding>() {

    private val onDismissCallback: (() -> Unit)? = null

    override fun initViews(view: View) {
        binding?.let { b ->
            val color = ContextCompat.getColor(requireContext(), R.color.t1)
            b.pickTime.apply {
                setThemeColor(color)

                setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
                this.b(24, 28)
                oldTime?.let {
                    setDefaultMillisecond(it)
                }
            }

            btnBgRes?.let {
                b.btnSave.setBackgroundResource(it)
            }

            b.btnSave.setOnClickListener {
                // Reports the picker's current millisecond value, then closes.
                block.invoke(b.pickTime.millisecond)
                dismiss()
            }

            // Without deleteClickBlock the delete button is hidden. With it, a tap runs the block
            // but, unlike save, leaves the dialog open.
            deleteClickBlock?.let { d ->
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
