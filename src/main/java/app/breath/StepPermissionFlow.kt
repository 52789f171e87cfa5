package app.breath

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import app.prilemex.PermissionCallback
import app.prilemex.StepSource
import com.google.firebase.messaging.PermissionRequest

/** The step counter's way in from [StepSource]: the activity-recognition permission first. */
object StepPermissionFlow {
    /**
     * With the permission held the step screen opens; without it the permission is asked for and
     * PermissionCallback takes the answer, coming back here once it is granted.
     */
    fun openPermissionFlow(activity: AppCompatActivity, source: StepSource) {
        if (PermissionRequest.isGranted(activity, Manifest.permission.ACTIVITY_RECOGNITION)) {
            ActivityNavigator.startStep(activity, source)
        } else {
            PermissionRequest(activity).add(Manifest.permission.ACTIVITY_RECOGNITION).launch(PermissionCallback(activity, source, 0))
        }
    }
}
