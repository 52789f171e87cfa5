/*
 * Finishes a sync on the Me screen. After a fixed 1400 ms pause it resets the sync label, cancels
 * the sync animator and reports the result by toast. On success it also shows the stored last sync
 * time, publishes a LoginEvent and starts the resident update. The callback runs last with the
 * same flag on both paths.
 */
package app.me.handlers

import android.animation.ObjectAnimator
import android.view.View
import app.event.LoginEvent
import app.msg.ToastUtil
import app.settings.AppPrefs
import app.util.AppHelper
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.ui.fragment.home.MeFragment
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import kotlinx.coroutines.delay

internal suspend fun loginStatus(myFragment: MeFragment, success: Boolean, callback: (Boolean) -> Unit) {
    delay(1400L)
    myFragment.binding?.tvSynData?.setText(R.string.blood_pressure_Login_Sy)
    (myFragment.syncAnimator as ObjectAnimator).cancel()
    if (success) {
        // A stored time of zero or less counts as never synced, so the date line is hidden.
        if (AppPrefs.lastSynDataTime > 0) {
            myFragment.binding?.tvSynDate?.setVisibility(View.VISIBLE)
            myFragment.binding?.tvSynDate?.text =
                (myFragment.getString(R.string.blood_pressure_Login_Content3) + DateUtil.formatMillis(
                    AppPrefs.lastSynDataTime, "yyyy MMM dd HH:mm"
                ))
        } else {
            myFragment.binding?.tvSynDate?.visibility = View.GONE
        }
        ToastUtil.show(R.string.blood_pressure_SystolicSuccess)
        // Publish the login event on the application-wide event bus
        val event = LoginEvent()
        val core = ApplicationScopeViewModelProvider.a()
        core.d(LoginEvent::class.java.name, event)

        AppHelper.startResidentUpdate(myFragment.context, null)
    } else {
        ToastUtil.show(R.string.blood_pressure_SystolicFail)
    }

    callback.invoke(success)
}
