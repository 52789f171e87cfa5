/*
 * Shows a bottom sheet after the water goal is reached, with the total intake, the per-cup
 * capacity from AppPrefs and the cup count. Share sends the total as plain text through a chooser.
 * Close and notNow both just dismiss, and any dismissal is passed on to the onDismiss constructor
 * callback.
 */
package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogWaterTargetCompleteBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.settings.AppPrefs
import app.tracking.Analytics
import app.loading.setDebouncedClickListener

/**
 * 水分摂取をクリアの後追加するモーダル
 */
class WaterTargetCompleteDialog(
    /**
     * 飲んだ杯数
     */
    private val drinkAmount: Int,
    /**
     * モーダルを閉じる時のコールバック
     */
    private val onDismiss: () -> Unit
) : BaseVbBottomSheetDialogFragment<DialogWaterTargetCompleteBinding>() {

    override fun initViews(view: View) {
        binding?.run {
            Analytics.logEvent("Sum_WaterGoalAchieveDialoge_Show", false)
            // ナビゲーション透明
            requireActivity().run {
                // These flags and the transparent color are set on the host activity's window, not
                // the dialog's. Nothing here restores them when the sheet closes.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                window.navigationBarColor = Color.TRANSPARENT
                actionBar?.hide()
            }

            // Capacity is the volume of one cup. For example, 8 cups at 250 give a total of
            // 2000ML.
            val capacity = AppPrefs.userWaterCapacity

            // 合計摂取量
            totalWater.text = "${drinkAmount * capacity}ML"
            (capacity.toString() + "ML").also {
                // 1杯の容量
                this.capacity.text = it
            }
            // 飲んだ回数
            cups.text = "$drinkAmount${getText(R.string.blood_pressure_Water7)}"

            share.setDebouncedClickListener {
                // シェア
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // The shared text is exactly what totalWater shows, such as 2000ML.
                    putExtra(Intent.EXTRA_TEXT, totalWater.text.toString())
                }
                startActivity(Intent.createChooser(shareIntent, null))
            }

            close.setDebouncedClickListener {
                dismiss()
            }

            notNow.setDebouncedClickListener {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    companion object {
        const val defaultCode = 0x0
    }
}
