/*
 * Both branches hide the cancel and save buttons, clear the field's focus and dismiss the soft
 * keyboard. The save branch then copies the stored count back into activity.cups, and that is the
 * value the cancel branch later restores.
 */
package app.water

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.msg.ToastUtil
import app.settings.AppPrefs
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySetWaterBinding
import com.fentevan.health.ui.activity.water.WaterSetActivity

/**
 * Click action for the cups editor: kind 0 cancels the edit and restores the saved value,
 * any other kind saves the entered value clamped to 1..10.
 */
class WaterSetAction(
    private val binding: ActivitySetWaterBinding,
    private val activity: WaterSetActivity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                binding.tvCancelCups.visibility = View.GONE
                binding.tvSaveCups.visibility = View.GONE
                val cups = activity.cups
                binding.etCups.setText(cups.toString())
                AppPrefs.fcmToken
                // Writes the activity's copy back so that the preference and the field agree after
                // a cancel.
                AppPrefs.userWaterCups = cups
                binding.etCups.clearFocus()
                activity.currentFocus?.let { focused ->
                    focused.context?.let { cont ->
                        val imm = cont.getSystemService("input_method") as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(focused.windowToken, 0)
                        }
                    }
                }
            }
            else -> {
                binding.tvCancelCups.visibility = View.GONE
                binding.tvSaveCups.visibility = View.GONE
                val rawCupsText = binding.etCups.text
                // A blank or whitespace-only field counts as 0, which the clamp below raises to 1.
                var cups = if (rawCupsText?.trim()?.isEmpty() == true) 0 else binding.etCups.text.toString().toInt()
                // Only entries that are too high show a message; entries that are too low are
                // raised silently.
                if (cups > 10) {
                    ToastUtil.show(R.string.blood_pressure_WaterCup)
                }
                // Worked example: 15 becomes 10, 0 becomes 1, and 7 stays 7.
                cups = minOf(10, maxOf(cups, 1))
                AppPrefs.userWaterCups = cups
                binding.etCups.setText(cups.toString())
                binding.etCups.clearFocus()
                activity.currentFocus?.let { focused ->
                    focused.context?.let { cont ->
                        val imm = cont.getSystemService("input_method") as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(focused.windowToken, 0)
                        }
                    }
                }
                // Read back from the preference so that the next cancel restores this saved value.
                activity.cups = AppPrefs.userWaterCups
            }
        }
    }
}
