/*
 * Offers four sleep-timer choices in a bottom sheet and reports the one the user taps. Each row's
 * click sends its option to onSel and then closes the sheet, so the caller has stored or shown the
 * choice before the dismissal. The rows get their titles here, and cur picks the single row whose
 * checkbox takes the selected drawable; the other rows stay as inflated.
 */
package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogMusicTimerBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.dialog.MusicTimerOption
import app.settings.AppPrefs

/**
 * cur only decides which row shows the selected drawable. The choice reaches the caller only
 * through onSel. The defaults give the no-arg constructor the system rebuilds the sheet with: it
 * then marks the stored option and stores the choice, as the callers do.
 */
class MusicTimerBottomDialog(
    private val cur: MusicTimerOption = MusicTimerOption.valueOf(AppPrefs.musicTimerType),
    private val onSel: (MusicTimerOption) -> Unit = { AppPrefs.setMusicTimerType(it.name) }
) : BaseVbBottomSheetDialogFragment<DialogMusicTimerBinding>() {

    private val onDismissCallback: (() -> Unit)? = null

    override fun initViews(view: View) {
        binding?.let { b ->
            b.timerCancel.root.setOnClickListener {
                onSel(MusicTimerOption.CANCEL)
                dismiss()
            }
            b.timer15.root.setOnClickListener {
                onSel(MusicTimerOption.MIN15)
                dismiss()
            }
            b.timer30.root.setOnClickListener {
                onSel(MusicTimerOption.MIN30)
                dismiss()
            }
            b.timer60.root.setOnClickListener {
                onSel(MusicTimerOption.MIN60)
                dismiss()
            }

            // The cancel row uses Content62, while the playlist header shows Content61 for the
            // same option. The minute rows format Content58 with their number of minutes.
            b.timerCancel.tvTitle.text = getString(R.string.blood_pressure_Sleep_Content62)
            b.timer15.tvTitle.text = getString(R.string.blood_pressure_Sleep_Content58, "15")
            b.timer30.tvTitle.text = getString(R.string.blood_pressure_Sleep_Content58, "30")
            b.timer60.tvTitle.text = getString(R.string.blood_pressure_Sleep_Content58, "60")

            // The when covers all four options, so each value of cur marks exactly one row.
            when (cur) {
                MusicTimerOption.CANCEL -> {
                    b.timerCancel.ivCheckbox.setImageResource(R.drawable.svg_music_adopt_1)
                }

                MusicTimerOption.MIN15 -> {
                    b.timer15.ivCheckbox.setImageResource(R.drawable.svg_music_adopt_1)
                }

                MusicTimerOption.MIN30 -> {
                    b.timer30.ivCheckbox.setImageResource(R.drawable.svg_music_adopt_1)
                }

                MusicTimerOption.MIN60 -> {
                    b.timer60.ivCheckbox.setImageResource(R.drawable.svg_music_adopt_1)
                }

            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
