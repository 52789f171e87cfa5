package vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

object VibrationHelper {

    /** One 200 ms buzz at the default strength, as a breathing step begins. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createEffect(): VibrationEffect = VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE)
}
