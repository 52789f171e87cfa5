/*
 * Steps the cups count in the water settings field down for index 0 or up for any other index,
 * keeping it within 1 to 10. Both directions reveal the cancel and save buttons.
 */
package app.water

import android.view.View
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySetWaterBinding
import app.msg.ToastUtil

class WaterCupsStepper(private val binding: ActivitySetWaterBinding, private val index: Int): (Any?)->Unit{
    override fun invoke(zero: Any?){
        when(index){
            0->{
                val view = zero as View
                binding.tvCancelCups.visibility = View.VISIBLE
                binding.tvSaveCups.visibility = View.VISIBLE
                val cupsInput = binding.etCups
                val isEmpty = cupsInput.text?.trim()?.isEmpty()
                // A blank field counts as 0, so decrementing gives max(-1, 1) = 1, and 5 gives 4.
                // Non-numeric text makes toInt throw.
                val cups = if (isEmpty == true) 0 else cupsInput.text.toString().toInt()
                cupsInput.setText(Math.min(10, Math.max(cups - 1, 1)).toString())
            }
            else->{
                val view = zero as View
                binding.tvCancelCups.visibility = View.VISIBLE
                binding.tvSaveCups.visibility = View.VISIBLE
                val cupsInput = binding.etCups
                val isEmpty = cupsInput.text?.trim()?.isEmpty()
                val cups = if (isEmpty == true) 0 else cupsInput.text.toString().toInt()
                // At 10 the field is left unchanged and a toast is shown. A blank field becomes 1
                // and 3 becomes 4.
                if (cups + 1 > 10) {
                    ToastUtil.show(R.string.blood_pressure_WaterCup)
                } else {
                    cupsInput.setText(Math.min(10, Math.max(cups + 1, 1)).toString())
                }
            }
        }

    }
}
