/*
 * Drives the gender and birth date pickers of the measure attribute view. Modes 0 and 1 open a
 * list dialog or a date dialog, and each dialog gets a new MeasureAttrAction in mode 2 or 3 as its
 * result callback. Those callback modes save the picked value in AppPrefs and rewrite the matching
 * label in the binding. The same class therefore opens each dialog and handles its result, with
 * the mode numbers linking the two.
 */
package bp.ui.widget

import androidx.appcompat.app.AppCompatActivity
import app.dialog.TimePattern
import app.network.api.Gender
import app.network.api.UserSession
import app.settings.AppPrefs
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutMeasureAttrBinding
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import com.fentevan.health.ui.dialog.DateSelectDialog
import com.fentevan.health.ui.view.MeasureAttrView
import java.util.Calendar

class MeasureAttrAction(
    val binding: LayoutMeasureAttrBinding,
    val attrView: MeasureAttrView,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * Takes the first two parameters in swapped order and delegates to the primary constructor.
     */
    constructor(attrView: MeasureAttrView, binding: LayoutMeasureAttrBinding, mode: Int) :
        this(binding, attrView, mode)

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val genderList = arrayListOf(
                    attrView.context.getString(R.string.blood_pressure_Male),
                    attrView.context.getString(R.string.blood_pressure_Female)
                )
                // Preselects the current gender; any value other than Male shows Female.
                val genderStr = attrView.context.getString(
                    if (UserSession.gender == Gender.Male) {
                        R.string.blood_pressure_Male
                    } else {
                        R.string.blood_pressure_Female
                    }
                )
                // The callback gets the selected index in genderList order, 0 for Male and 1 for
                // Female. The context must be an AppCompatActivity, or the cast throws.
                CommonBottomScrollListDialog(genderList, genderStr, MeasureAttrAction(binding, attrView, 2))
                    .showSafely((attrView.context as AppCompatActivity).supportFragmentManager)
            }
            1 -> {
                // A stored birthTime of 0 counts as unset. The dialog then starts that many years
                // back, per getFunctionDays(); for example, 30 gives the same day 30 years ago.
                val birth = if (AppPrefs.birthTime == 0L) {
                    val calender: Calendar = Calendar.getInstance()
                    val before = UserSession.getFunctionDays()
                    calender.add(Calendar.YEAR, -before)
                    calender.timeInMillis
                } else {
                    AppPrefs.birthTime
                }
                val dateSelectDialog = DateSelectDialog(birth, TimePattern.Date, MeasureAttrAction(binding, attrView, 3))
                // The view's context must be an AppCompatActivity, or the cast throws
                // ClassCastException.
                dateSelectDialog.showSafely((attrView.context as AppCompatActivity).supportFragmentManager)
            }
            2 -> {
                // An index of 0 stores Male, and any other value stores FeMale.
                val p1 = o as Int
                AppPrefs.setGender(if (p1 == 0) Gender.Male.value else Gender.FeMale.value)
                // The label reads UserSession.gender back after saving, not the index, so it shows
                // what the session reports.
                binding.tvGender.text = "${attrView.context.getString(R.string.blood_pressure_Gender)} ${
                    attrView.context.getString(
                        if (UserSession.gender == Gender.Male) {
                            R.string.blood_pressure_Male
                        } else {
                            R.string.blood_pressure_Female
                        }
                    )
                }"
            }
            else -> {
                // The date dialog delivers a Long timestamp, which is saved as the new birth time.
                val p1 = o as Long
                AppPrefs.setBirthTime(p1)
                // The age text is computed after setBirthTime, from UserSession.getFunctionDays().
                binding.tvAge.text =
                    "${attrView.context.getString(R.string.blood_pressure_Age1)}: ${UserSession.getFunctionDays()}"
            }
        }
    }
}
