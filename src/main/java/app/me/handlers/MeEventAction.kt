/*
 * Handles results sent back to the Me screen, picked by the integer action fixed at construction.
 * Unlike MeClickAction, invoke receives a payload. Some branches cast it to a Pair, a
 * BooleanEvent2, a CheckVersionResp or a File, so a payload of another type throws
 * ClassCastException. A login result starts either a login-state check or a data sync, and the
 * sync's callback runs action 9 to post the login event. The logout branches post a LOGOUT event,
 * restart the resident update, open the splash screen and finish the host activity. invoke always
 * returns Unit.
 */
package app.me.handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import collect.base.ArrayUtil
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentMeBinding
import com.fentevan.health.network.entity.resp.CheckVersionResp
import com.fentevan.health.ui.fragment.home.MeFragment
import com.fentevan.health.ui.view.SettingsItemView
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.dispatch.AppDispatchers
import app.event.BooleanEvent2
import app.event.FlowEvent
import app.event.LoginAction
import app.event.LoginResultEvent
import java.io.File
import coroutine.CoroutineLauncher
import app.loading.LoadingDialogs
import app.player.work.LoginRequest
import app.mainflow.ModuleType
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import app.network.api.UserSession
import app.util.AppHelper as AppLaunchHelper
import app.subscribe.AnalyticsPage
import app.msg.ToastUtil
import app.tracking.Analytics

/**
 * One instance can be invoked many times with different payloads; only the payload changes between
 * calls.
 */
class MeEventAction(
    val fragment: MeFragment,
    val action: Int
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (action) {
            0 -> {
                Analytics.logEvent("Me_Login_Click", false)
                // Nothing happens when signInHelper is null. If the client returns no sign-in
                // intent, the !! throws NullPointerException.
                val actionHelper = fragment.signInHelper
                if (actionHelper != null) {
                    val signInIntent: Intent? = actionHelper.client.getSignInIntent()
                    actionHelper.launcher.launch(signInIntent!!)
                }
            }

            1 -> {
                // A logged-in user gets a data sync. Otherwise the sync animation and the
                // logging-in label appear and the same sign-in flow as action 0 starts. The
                // animation is then already running when action 2 checks isRunning on the login
                // result.
                if (UserSession.isLoggedIn()) {
                    Analytics.logEvent("Me_DataSyn_Click", false)
                    fragment.syncData(LoginRequest(17))
                } else {
                    fragment.startSyncAnimation()
                    val binding: FragmentMeBinding? =
                        fragment.binding
                    val valueOf: TextView? = binding?.tvSynData
                    if (valueOf != null) {
                        valueOf.setText(R.string.blood_pressure_Logining)
                    }
                    Analytics.logEvent("Me_Login_Click", false)
                    val actionHelper2 = fragment.signInHelper
                    if (actionHelper2 != null) {
                        val signInIntent: Intent? = actionHelper2.client.getSignInIntent()
                        actionHelper2.launcher.launch(signInIntent!!)
                    }
                }
            }

            2 -> {
                LoadingDialogs.dismissForFragment(fragment)
                val binding2: FragmentMeBinding? =
                    fragment.binding
                val valueOf2: View? = binding2?.tvLogin
                if (valueOf2 != null) {
                    // The login prompt is visible only while no user is logged in.
                    valueOf2.visibility = if (!UserSession.isLoggedIn()) View.VISIBLE else View.GONE
                }
                fragment.refreshUserInfo()
                // A false first value shows Login_Fail. The cases run as follows: (false, any)
                // cancels the animator, toasts and returns. (true, any) with the animator stopped
                // cancels it and returns silently. Only a true first value while the animation
                // runs reaches the success event below.
                val boolean: Boolean = (event as Pair<*, *>).component1() as Boolean
                if (!boolean || !fragment.syncAnimator.isRunning()) {
                    fragment.syncAnimator.cancel()
                    if (!(event.component1() as Boolean)) {
                        ToastUtil.show(R.string.Login_Fail)
                        return Unit
                    }
                    return Unit
                }
                Analytics.logEvent("Me_Login_Success", false)
                // A true second value launches checkLoginState on IO in lifecycleScope. A false
                // one runs a data sync whose callback passes its result to action 9.
                if (event.component2() as Boolean) {
                    CoroutineLauncher.launch(
                        fragment.lifecycleScope,
                        AppDispatchers.IO,
                        0,
                        { checkLoginState(fragment) }, 2
                    )
                } else {
                    fragment.syncData { MeEventAction(fragment, 9)(it) }
                }
                if (!(event.component1() as Boolean)) {
                    ToastUtil.show(R.string.Login_Fail)
                }
            }

            3 -> {
                val binding3: FragmentMeBinding? = fragment.binding
                val updateVersionItem: SettingsItemView? =
                    binding3?.itemAppVersion
                if (updateVersionItem != null) {
                    // The version item's red state follows the event's value, so
                    // BooleanEvent2(false) clears it. Nothing happens once the view is gone.
                    updateVersionItem.setRedState((event as BooleanEvent2).value)
                }
            }

            4 -> {
                fragment.refreshUserInfo()
            }

            5 -> {
                // The cast to CheckVersionResp happens inside the launched block, so a payload of
                // the wrong type fails in the coroutine rather than at this call.
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    null,
                    0,
                    { checkVersionUpdate(fragment, event as CheckVersionResp) }, 3
                )
            }

            6 -> {
                fragment.refreshUserInfo()
                val loginHelper = fragment.signInHelper
                if (loginHelper != null) {
                    // Action 6 signs out of the sign-in client when one exists. Action 7 skips
                    // this and instead posts a FlowEvent for a tab. Both then post LOGOUT, restart
                    // the resident update, open the splash screen and finish the host, in that
                    // order, so the splash opens before the current activity closes.
                    loginHelper.client.signOut()
                }
                LoginResultEvent(LoginAction.LOGOUT, false).let { loginEvent ->
                    ApplicationScopeViewModelProvider.a().d(
                        LoginResultEvent::class.java.name,
                        loginEvent
                    )
                }
                AppLaunchHelper.startResidentUpdate(
                    fragment.context,
                    null
                )
                AppLaunchHelper.openSplash(fragment.requireContext())
                fragment.hostActivity.finish()
            }

            7 -> {
                fragment.refreshUserInfo()
                LoginResultEvent(LoginAction.LOGOUT, false).let { loginEvent ->
                    ApplicationScopeViewModelProvider.a().d(
                        LoginResultEvent::class.java.name,
                        loginEvent
                    )
                }
                AppLaunchHelper.startResidentUpdate(
                    fragment.context,
                    null
                )
                // If ArrayUtil.indexOf returns HOME's position, which is 0 in this order, the
                // event carries tabs[0], which is ModuleType.HOME.
                val tabs = arrayOf(ModuleType.HOME, ModuleType.AI, ModuleType.NEWS, ModuleType.ME)
                val flowEvent = FlowEvent(
                    tabs[ArrayUtil.indexOf(
                        arrayOf(ModuleType.HOME, ModuleType.AI, ModuleType.NEWS, ModuleType.ME),
                        ModuleType.HOME
                    )]
                )
                androidx.concurrent.futures.StringHelpers.postEventByClassName(
                    FlowEvent::class.java,
                    "T::class.java.name",
                    ApplicationScopeViewModelProvider.a(),
                    flowEvent
                )
                AppLaunchHelper.openSplash(fragment.requireContext())
                fragment.hostActivity.finish()
            }

            8 -> {
                val file = event as File
                try {
                    // A failure to dismiss the export loading dialog is printed and ignored, so
                    // the file is still shared.
                    fragment.exportLoadingDialog.value.dismissAllowingStateLoss()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // The authority is the package name plus ".fileprovider". It must match a
                // FileProvider declared for the app whose paths cover this file, or getUriForFile
                // throws IllegalArgumentException.
                val uriForFile: Uri = FileProvider.getUriForFile(
                    fragment.requireContext(),
                    fragment.requireContext().packageName + ".fileprovider",
                    file
                )
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/csv")
                intent.putExtra("android.intent.extra.STREAM", uriForFile)
                // Grants the receiving app read access to the shared file
                intent.addFlags(1)
                fragment.startActivity(Intent.createChooser(intent, file.name))
            }

            9 -> {
                // Actions 9 and 11 differ only in the second LoginResultEvent flag (false here, true
                // there). The default branch repeats action 11.
                LoginResultEvent(LoginAction.LOGIN, false).let { loginEvent ->
                    ApplicationScopeViewModelProvider.a().d(
                        LoginResultEvent::class.java.name,
                        loginEvent
                    )
                }
                AppLaunchHelper.startResidentUpdate(
                    fragment.context,
                    null
                )
            }

            10 -> {
                // The Me page is passed as the analytics source for the subscription screen.
                SubscribeActivity.start(fragment.requireContext(), AnalyticsPage.Me)
            }

            11 -> {
                LoginResultEvent(LoginAction.LOGIN, true).let { loginEvent ->
                    ApplicationScopeViewModelProvider.a().d(
                        LoginResultEvent::class.java.name,
                        loginEvent
                    )
                }
                AppLaunchHelper.startResidentUpdate(
                    fragment.context,
                    null
                )
            }

            else -> {
                LoginResultEvent(LoginAction.LOGIN, true).let { loginEvent ->
                    ApplicationScopeViewModelProvider.a().d(
                        LoginResultEvent::class.java.name,
                        loginEvent
                    )
                }
                AppLaunchHelper.startResidentUpdate(
                    fragment.context,
                    null
                )
            }
        }
        return Unit
    }
}
