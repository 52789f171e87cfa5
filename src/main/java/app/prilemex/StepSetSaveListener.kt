/*
 * Commits or resets the height or weight field of StepSetActivity, with the action chosen by kind.
 * Kinds 0 and 2 put the value the activity already holds back into the field and store it again.
 * Kind 1 and any other kind parse the field, floor it at 0, store it and then reload the
 * activity's value through AppPrefs. Every branch hides that row's cancel and save views, sets
 * AppPrefs before writing MMKV, clears the field's focus and hides the soft keyboard.
 */
package app.prilemex

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fentevan.health.databinding.ActivityStepSetBinding
import com.fentevan.health.ui.activity.step.StepSetActivity
import app.settings.AppPrefs
import app.kv.MmkvStore

class StepSetSaveListener(
    private val binding: ActivityStepSetBinding,
    private val activity: StepSetActivity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(p1: View) {

        when (kind) {
            0 -> {
                binding.tvCancelHeight.setVisibility(View.GONE)
                binding.tvSaveHeight.setVisibility(View.GONE)
                // Whatever was typed is overwritten with activity.height, so edits made since the
                // last save are discarded.
                val text = activity.height.toString()
                val etHeight = binding.etHeight
                etHeight.setText(text)
                val v = activity.height.toFloat()
                // AppPrefs is set before the MMKV write. If opening or writing MMKV throws, the
                // exception is only printed, and AppPrefs.userHeight still holds the new value.
                AppPrefs.userHeight = v
                try {
                    MmkvStore.openMmkv(false).putFloat("key_user_height", v)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Focus is cleared first. The keyboard is then hidden through whichever view
                // getCurrentFocus still reports; if that returns null, no hide request is made.
                etHeight.clearFocus()
                val currentFocus = activity.getCurrentFocus()
                if (currentFocus != null) {
                    val view = currentFocus!!
                    if (view.context != null) {
                        val inputMethodManager =
                            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The hide request is sent only while the input method is active. Flag 0
                        // asks for no extra hide behaviour.
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(
                                currentFocus.windowToken,
                                0
                            )
                        }
                    }
                }
            }

            1 -> {
                binding.tvCancelHeight.setVisibility(View.GONE)
                binding.tvSaveHeight.setVisibility(View.GONE)
                val etHeight = binding.etHeight
                // Blank text is stored as 0, and the max below raises negative entries to 0. For
                // example "-5" is saved as 0.0.
                val v =
                    if (etHeight.text != null && etHeight.text!!.trim().isEmpty()) 0.0f else etHeight.getText()
                        .toString().toFloat()
                val height = Math.max(v, 0.0f)
                AppPrefs.userHeight = height
                try {
                    MmkvStore.openMmkv(false).putFloat("key_user_height", height)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                etHeight.clearFocus()
                val currentFocus = activity.getCurrentFocus()
                if (currentFocus != null) {
                    val view = currentFocus!!
                    if (view.context != null) {
                        val inputMethodManager =
                            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(
                                currentFocus.windowToken,
                                0
                            )
                        }
                    }
                }
                // activity.height is reloaded through AppPrefs.readUserHeight only after both
                // writes. A later kind-0 press re-stores whatever this leaves in activity.height.
                activity.height = AppPrefs.readUserHeight()
            }

            2 -> {
                // Weight restore works like kind 0, except that the cancel and save views are
                // hidden after focus is cleared rather than first.
                binding.etWeight.setText(activity.weight.toString())
                val weight = activity.weight.toFloat()
                AppPrefs.userWeight = weight
                try {
                    MmkvStore.openMmkv(false).putFloat("key_user_weight", weight)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.etWeight.clearFocus()
                binding.tvCancelWeight.setVisibility(View.GONE)
                binding.tvSaveWeight.setVisibility(View.GONE)
                val currentFocus = activity.getCurrentFocus()
                if (currentFocus != null) {
                    val view = currentFocus!!
                    if (view.context != null) {
                        val inputMethodManager =
                            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethodManager.isActive) {
                            inputMethodManager.hideSoftInputFromWindow(
                                currentFocus.windowToken,
                                0
                            )
                        }
                    }
                }
            }

            else -> {
                binding.tvCancelWeight.setVisibility(View.GONE)
                binding.tvSaveWeight.setVisibility(View.GONE)
                val etWeight = binding.etWeight
                // Parsing is the same as in kind 1: blank text counts as 0, and negative values
                // are floored at 0 before being stored under "key_user_weight".
                val v =
                    if (etWeight.text != null && etWeight.text!!.trim().isEmpty()) 0.0f else etWeight.getText()
                        .toString().toFloat()
                val weight = Math.max(v, 0.0f)
                AppPrefs.userWeight = weight
                try {
                    MmkvStore.openMmkv(false).putFloat("key_user_weight", weight)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                etWeight.clearFocus()
                val currentFocus = activity.getCurrentFocus()
                if (currentFocus != null) {
                    val view = currentFocus!!
                    if (view.context != null) {
                        val inputMethodManager =
                            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(
                                currentFocus.windowToken,
                                0
                            )
                        }
                    }
                }
                // As with height, activity.weight is reloaded through AppPrefs.readUserWeight only
                // after both writes.
                activity.weight = AppPrefs.readUserWeight()
            }
        }
    }
}
