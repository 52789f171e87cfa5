/*
 * Acts as a View click function whose behaviour depends on kind. Kinds 0 to 2 store that index as
 * the selection and move the indicator. Kind 3 saves the entered birth time and the selected
 * gender, logs a continue event and advances. Any other kind saves a computed default birth time,
 * logs a skip event and advances.
 */
package app.onboarding

import android.view.View
import app.network.api.UserSession
import app.settings.AppPrefs
import app.tracking.Analytics
import com.fentevan.health.ui.activity.GenderSelectVerActivity
import java.util.Calendar

/** Click listener for gender select buttons. */
class GenderSelectClickListener(
    private val activity: GenderSelectVerActivity,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                activity.selectedIndex = 0
                activity.moveIndicator()
            }
            1 -> {
                activity.selectedIndex = 1
                activity.moveIndicator()
            }
            2 -> {
                activity.selectedIndex = 2
                activity.moveIndicator()
            }
            3 -> {
                AppPrefs.setBirthTime(activity.birthdayMillis)
                // The last-clicked index from kinds 0 to 2 becomes the stored gender; if none was
                // clicked, the activity's initial selectedIndex is saved.
                AppPrefs.setGender(activity.selectedIndex)
                Analytics.logEvent("NewUserGuide_Gender_Continue_Click", false)
                activity.goNext()
            }
            else -> {
                // Skipping stores a default birth date that many years back
                val cal = Calendar.getInstance()
                val age = UserSession.getFunctionDays()
                // Example: if getFunctionDays returns 30, the calendar moves from now to the same
                // date 30 years earlier, and that instant is saved as the birth time.
                cal.add(Calendar.YEAR, -age)
                AppPrefs.setBirthTime(cal.getTimeInMillis())
                Analytics.logEvent("NewUserGuide_Gender_Skip_Click", false)
                activity.goNext()
            }
        }
    }
}
