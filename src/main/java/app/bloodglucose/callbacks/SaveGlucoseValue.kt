/*
 * Suspends for cid milliseconds, then writes the typed glucose value into the record being edited
 * only if the field text and the unit still match what was captured, so a later edit replaces an
 * earlier pending one. The text is parsed as a Float, then as an Int, and falls back to 0. The
 * value is converted to mmol with the current unit before the styles refresh.
 */
package app.bloodglucose.callbacks

import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseUnit
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import kotlinx.coroutines.delay

class SaveGlucoseValue(private val cid: Long, private val text: String, private val activity: BloodGlucoseRecordDetailsActivity,
                        private val unit: GlucoseUnit
) {

    suspend operator fun invoke() {
        delay(cid)
        val textValue: String = activity.getBinding().etBloodGlucoseValue.text.toString()
        // An empty field counts as "0" for the comparison.
        val currentText: String = if (textValue.isEmpty()) "0" else textValue
        // Only store the value if neither the text nor the unit changed during the delay
        if (text == currentText && unit === activity.unit) {
            var value: Float = 0f
            try {
                value = text.toFloat()
            } catch (ignored: Exception) {
                try {
                    val intValue: Int = text.toInt()
                    value = intValue.toFloat()
                } catch (ignoredAgain: Exception) {
                }
            }

            // The entity always holds mmol, whatever unit is displayed.
            activity.curEntity
                .bloodGlucoseValue = BloodGlucoseHelper.toMmol(
                value,
                activity.unit
            )
            activity.refreshStyles()
        }
    }
}
