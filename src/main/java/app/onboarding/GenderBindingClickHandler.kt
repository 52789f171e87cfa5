/*
 * Forwards a view click to the gender binding: index 0 performs a click on tvMale, and any other
 * index performs a click on tvFemale.
 */
package app.onboarding

import android.view.View
import com.fentevan.health.databinding.ActivityGenderSelectBinding

class GenderBindingClickHandler(
    val binding : ActivityGenderSelectBinding,
    val index:Int
):Function1<Any, Unit>{
    override fun invoke(p1: Any) {
        when(index){
            0->{
                // 男
                p1 as View
                binding.tvMale.performClick()
            }
            else->{
                //女
                p1 as View
                binding.tvFemale.performClick()
            }
        }
    }
}
