package app.breath

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import app.prilemex.PermissionCallback
import app.prilemex.StepSource
import com.google.firebase.messaging.v_2

/** The step counter's way in from [StepSource]: the activity-recognition permission first. */
object StepPermissionFlow {
    /**
     * With the permission held the step screen opens; without it the permission is asked for and
     * PermissionCallback takes the answer, coming back here once it is granted.
     */
    fun openPermissionFlow(activity: AppCompatActivity, source: StepSource) {
        if (v_2.i(activity, Manifest.permission.ACTIVITY_RECOGNITION)) {
            ActivityNavigator.startStep(activity, source)
        } else {
            v_2(activity).k(Manifest.permission.ACTIVITY_RECOGNITION).l(PermissionCallback(activity, source, 0))
        }
    }
}
