package i8

import app.kv.MmkvStore
import app.settings.AppPrefs

object StepUnitConverter {

    /**
     * [steps] walked, in kilometres rounded to 2 places: steps times the stored step length in cm,
     * or 0.4 of the user's height when none is stored (as the home step card counts).
     */
    fun stepToKilometers(steps: Float): Float {
        val stepLength = MmkvStore.getFloat("key_user_step_len", AppPrefs.getUserHeight() * 0.4f)
        return Math.round(steps * stepLength / 1000f) / 100f
    }
}
