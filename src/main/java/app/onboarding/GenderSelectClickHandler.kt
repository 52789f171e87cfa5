/*
 * Dispatches the gender screen's events by index. Index 0 takes a Boolean and finishes the
 * activity when it is false. Indexes 1 and 2 pick gender 0 or 1 and animate the slider over 300
 * ms. Index 3 saves the choices and continues. Any other index skips the step.
 */
package app.onboarding

import android.view.View
import com.fentevan.health.ui.activity.GenderSelectActivity
import app.settings.AppPrefs
import app.tracking.Analytics
import app.network.api.UserSession
import java.util.Calendar

class GenderSelectClickHandler(
    val activity: GenderSelectActivity,
    val index:Int,
):Function1<Any, Unit>{
    override fun invoke(p1: Any) {
        when(index){
            0->{
                p1 as Boolean
                if(!p1) activity.finish()
            }
            1->{
                p1 as View
                activity.selectedIndex = 0
                activity.toggleSlider(300L)
            }
            2->{
                p1 as View
                activity.selectedIndex = 1
                activity.toggleSlider(300L)
            }
            3->{
                p1 as View
                // Continue saves whatever birthdayMillis and selectedIndex the activity holds at
                // this moment.
                AppPrefs.birthTime = activity.birthdayMillis
                AppPrefs.gender = activity.selectedIndex
                Analytics.trackSimpleEvent("NewUserGuide_Gender_Continue_Click", false)
                activity.goNext()
            }
            else->{
                //点击跳过
                p1 as View
                // The default birth time is now minus getFunctionDays() years, so a value of 30
                // gives a time 30 years back. Gender is not saved when the user skips.
                val calendar = Calendar.getInstance().apply {
                    add(Calendar.YEAR, -UserSession.getFunctionDays())
                }
                //跳过后默认一个出生年份
                AppPrefs.birthTime = calendar.timeInMillis
                Analytics.trackSimpleEvent("NewUserGuide_Gender_Skip_Click", false)
                activity.goNext()
            }
        }
    }
}
