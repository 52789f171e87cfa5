/*
 * Click handler that moves the height or weight field of an ActivityStepSetBinding by one, with
 * the action chosen by kind: 0 lowers height, 1 raises height, 2 lowers weight, and any other
 * value raises weight. Each press first shows that row's cancel and save views, then reads the
 * field, treating blank text as 0. It steps the value and writes it back to the same field;
 * nothing is stored here. Lowering stops at 0; raising stops at 300 for height and 500 for weight.
 */
package app.prilemex

import android.view.View
import com.fentevan.health.databinding.ActivityStepSetBinding
import java.math.BigDecimal

class StepSetAdjustListener(private val binding: ActivityStepSetBinding, private val kind: Int) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                binding.tvCancelHeight.setVisibility(View.VISIBLE)
                binding.tvSaveHeight.setVisibility(View.VISIBLE)
                val etHeight = binding.etHeight
                val height =
                    if (etHeight.text != null && etHeight.text!!.trim().isEmpty()) 0.0f else etHeight.getText()
                        .toString().toFloat()
                val heightStr = height.toString()
                // keep as many decimal places as the current value shows
                val precision =
                    heightStr.length - heightStr.indexOf(".") - 1
                // The float difference is rounded back to that scale with BigDecimal before the
                // floor at 0 applies. So 170.5 gives 169.5, while 0.5 gives -0.5, which is raised
                // to 0.0.
                val value: Number =
                    if (precision > 0) Math.max(
                        0.0f,
                        BigDecimal((height - 1).toDouble()).setScale(
                            precision,
                            BigDecimal.ROUND_HALF_DOWN
                        ).toDouble().toFloat()
                    ) else Math.max(0.0f, height - 1)
                etHeight.setText(value.toString())
            }

            1 -> {
                binding.tvCancelHeight.setVisibility(View.VISIBLE)
                binding.tvSaveHeight.setVisibility(View.VISIBLE)
                val etHeight = binding.etHeight
                val value =
                    if (etHeight.text != null && etHeight.text!!.trim().isEmpty()) 0.0f else etHeight.getText()
                        .toString().toFloat()
                // Raising adds 1 to the parsed float without any rounding. For example 299.5
                // becomes min(300, 300.5) = 300.0, the upper limit.
                etHeight.setText(Math.min(300.0f, (value + 1)).toString())
            }

            2 -> {
                binding.tvCancelWeight.setVisibility(View.VISIBLE)
                binding.tvSaveWeight.setVisibility(View.VISIBLE)
                val etWeight = binding.etWeight
                val weightStr =
                    if (etWeight.text != null && etWeight.text!!.trim().isEmpty()) 0.0f else etWeight.getText()
                        .toString().toFloat()
                val weightStrTemp = weightStr.toString()
                // keep as many decimal places as the current value shows
                val precision =
                    weightStrTemp.length - weightStrTemp.indexOf(".") - 1
                // Weight decrement follows the height case exactly. For example 60.5 has precision
                // 1 and becomes 59.5.
                val value: Number =
                    if (precision > 0) Math.max(
                        0.0f,
                        BigDecimal((weightStr - 1).toDouble()).setScale(
                            precision,
                            BigDecimal.ROUND_HALF_DOWN
                        ).toDouble().toFloat()
                    ) else Math.max(0.0f, weightStr - 1)
                etWeight.setText(value.toString())
            }

            else -> {
                binding.tvCancelWeight.setVisibility(View.VISIBLE)
                binding.tvSaveWeight.setVisibility(View.VISIBLE)
                val etWeight = binding.etWeight
                val value =
                    if (etWeight.text != null && etWeight.text!!.trim().isEmpty()) 0.0f else etWeight.getText()
                        .toString().toFloat()
                // This works like the height increment but is capped at 500. For example 499.2
                // becomes 500.0.
                etWeight.setText(Math.min(500.0f, (value + 1)).toString())
            }
        }
    }
}
