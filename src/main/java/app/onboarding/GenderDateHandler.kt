/*
 * Plays two roles chosen by index: 0 opens a date dialog when a view is clicked, and any other
 * index takes the picked millis, stores it on the activity and shows the age.
 */
package app.onboarding

import android.view.View
import com.fentevan.health.databinding.ActivityGenderSelectBinding
import com.fentevan.health.ui.activity.GenderSelectActivity
import com.fentevan.health.ui.dialog.DateSelectDialog
import app.dialog.TimePattern
import app.util2.DateUtil
import analytics.ServerTimeInterceptor
import java.util.Date

class GenderDateHandler(
    val activity: GenderSelectActivity,
    val binding: ActivityGenderSelectBinding,
    val index:Int,
) : Function1<Any, Unit>{
    override fun invoke(p1: Any) {
        when(index){
            0->{
                //选生日
                p1 as View
                // The dialog gets a new handler with index 1 as its callback, so the chosen date
                // comes back into the else branch below.
                DateSelectDialog(activity.birthdayMillis,
                    TimePattern.Date,
                    GenderDateHandler(activity,binding,1)
                ).showSafely(activity.supportFragmentManager)
            }
            else->{
                p1 as Long
                activity.birthdayMillis = p1
                // The age is measured against the server-corrected clock, not the device time.
                binding.tvBeborn.text =
                    DateUtil.getAge(Date(activity.birthdayMillis),
                        Date(ServerTimeInterceptor.getCorrectedTimeMillis()))
                        .toString()
            }
        }
    }
}
