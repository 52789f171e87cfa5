/*
 * A ConstraintLayout base for the home sleep bar that starts hidden and gates entry to the sleep
 * home screen. checkActivityPermission is the entry point: it requires API 29 or higher, Google
 * Play services and the ACTIVITY_RECOGNITION permission, then calls checkSleepWindow.
 * checkSleepWindow goes straight to the sleep home screen, or asks for confirmation first when the
 * wake-up alarm is 30 minutes away or less. Both casts require the view's context to be an
 * AppCompatActivity.
 */
package com.fentevan.health.ui.fragment.home.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.ui.dialog.StepPermissionGuideDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.connection.AppContext
import app.dialog.CommonTipDialogBuilder
import app.dialog.StepPermissionType
import app.breath.ActivityNavigator
import app.settings.AppPrefs
import app.sleep.OpenFrom
import app.util2.DateUtil
import java.util.concurrent.TimeUnit

/**熬夜模式状态展示*/
open class SleepRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Hidden until a caller or subclass makes it visible.
        visibility = View.GONE
    }

    /**检测闹钟时间*/
    fun checkSleepWindow(openFrom: OpenFrom) {
        val thisTimestamp = System.currentTimeMillis()
        val wakeupTimestamp = AppPrefs.sleepWakeupAlarm
        val formatWakeupTime = DateUtil.withEpochDate(wakeupTimestamp)
        val formatNowTime = DateUtil.withEpochDate(thisTimestamp)
        // The two values are treated as wrapping once per day: for example, if now is 82,800,000
        // and the wake-up value is 25,200,000, the gap is 86,400,000 minus 57,600,000, which is
        // 28,800,000 ms.
        val diffMillis = if ((formatNowTime > formatWakeupTime)) {
            TimeUnit.DAYS.toMillis(1) - (formatNowTime - formatWakeupTime)
        } else {
            formatWakeupTime - formatNowTime
        }
        // Holds 30 minutes in milliseconds (1,800,000), despite its name.
        val diffMinutes = TimeUnit.MINUTES.toMillis(30)
        // A gap of exactly 30 minutes is not greater, so it still goes through the confirmation
        // dialog.
        if (diffMillis > diffMinutes) {//距离闹钟时间超过30分钟，直接进入
            ActivityNavigator
                .startSleepHome(getContext() as AppCompatActivity)
            return
        }
        // Confirming opens the sleep home screen, and the close button has no action, so
        // dismissing the dialog leaves the user where they are.
        CommonTipDialogBuilder(
            R.string.blood_pressure_Sleep_Content77,
            R.string.blood_pressure_Sleep_Content78,
            R.drawable.b1_normal_23
        )
            .setConfirmButton(R.string.blood_pressure_Sleep_Content79) {
                ActivityNavigator
                    .startSleepHome(getContext() as AppCompatActivity)
            }
            .setCloseButton(
                R.string.blood_pressure_Sleep_Content80,
                null
            )
            .show2((getContext() as AppCompatActivity).supportFragmentManager)
    }

    /**检测活动权限*/
    fun checkActivityPermission(openFrom: OpenFrom) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Any result other than SUCCESS, including a version update being required, sends the
            // user to the startDeveloping screen labelled with the sleep string.
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(AppContext.get()) != ConnectionResult.SUCCESS
            ) {
                ActivityNavigator
                    .startDeveloping(getContext(), getContext().getString(R.string.blood_pressure_Sleep))
                return
            }
            if (ContextCompat.checkSelfPermission(
                    getContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The dialog receives a callback that reruns this whole check and one that
                // proceeds to checkSleepWindow; which one fires is decided by the dialog.
                StepPermissionGuideDialog(
                    { checkActivityPermission(openFrom) },
                    R.drawable.b1_normal_23,
                    { checkSleepWindow(openFrom) },
                    StepPermissionType.SLEEP
                ).apply {
                    message = resources.getString(R.string.blood_pressure_SleepPermission)
                }.showSafely((getContext() as AppCompatActivity).supportFragmentManager)
                return
            }
            checkSleepWindow(openFrom)
            return
        }
        // Below API 29 the sleep flow is not offered and leads to the same screen as missing Play
        // services.
        ActivityNavigator
            .startDeveloping(getContext(), getContext().getString(R.string.blood_pressure_Sleep))
    }
}
