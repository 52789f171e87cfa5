/*
 * Turns each tap on the Me screen into its effect, picked by the integer action fixed at
 * construction: opening screens, sharing, showing confirm dialogs or launching background work.
 * Dialog confirmations build a second MeClickAction with another action and run it. Logout goes
 * from 6 to 15 and account deletion from 7 to 14, so one instance shows the dialog and the other
 * starts the coroutine. Background work goes through CoroutineLauncher, on the fragment's
 * lifecycleScope or the view model's viewModelScope. invoke returns Unit for every action except
 * 13, which returns a configured rotation animator without starting it.
 */
package app.me.handlers

import app.belbetro.LazyProvider
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.preference.PreferenceManager
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.connection.AppContext
import app.ui.callbacks.DispatchLambda
import com.fentevan.health.R
import com.fentevan.health.agent.ConsentStringObserver
import com.fentevan.health.ui.activity.GenderSelectActivity
import com.fentevan.health.ui.activity.LangSelectActivity
import com.fentevan.health.ui.activity.NoticeSetActivity
import com.fentevan.health.ui.activity.SugarUnitSelectActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.news.ReadNewsActivity
import com.fentevan.health.ui.activity.settings.PrivacyTermsActivity
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import com.fentevan.health.ui.dialog.UserLogoutDialog
import com.fentevan.health.ui.fragment.home.MeFragment
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.ump.UserMessagingPlatform
import app.dialog.CommonTipDialogBuilder
import app.dispatch.AppDispatchers
import app.event.BooleanEvent2
import app.event.FinishEvent
import coroutine.CoroutineLauncher
import app.loading.LoadingDialogs
import app.player.work.LoginRequest
import app.breath.ActivityNavigator
import prefs.ConsentChangeListener
import app.network.api.UserSession
import app.coroutine.CheckVersionUpdate
import settings.DeleteAccountJob
import app.coroutine.ExportFormat
import app.coroutine.SettingsSyncTask
import app.tracking.Analytics

/**
 * fragment supplies the host activity, view model, binding and fragment manager that the branches
 * use. action is fixed per instance, so one instance always performs the same effect however often
 * it is invoked.
 */
class MeClickAction(
    val fragment: MeFragment,
    val action: Int
) : () -> Any? {
    /**
     * Any action that no branch names, for example 19 or -1, falls to the else branch and launches
     * SettingsSyncTask in viewModelScope on IO.
     */
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                Analytics.logEvent("Me_Gender_Click", false)
                fragment.startActivity(Intent(fragment.hostActivity, GenderSelectActivity::class.java))
            }

            1 -> {
                Analytics.logEvent("Me_Privacy_Click", false)
                val activity = fragment.hostActivity
                val intent = Intent(activity, PrivacyTermsActivity::class.java)
                intent.putExtra("intent_is_privacy", true)
                activity.startActivity(intent)
            }

            2 -> {
                Analytics.logEvent("Me_Update_Click", false)
                // Both events are posted with value false before the loading dialog appears. The
                // version check then runs on IO inside viewModelScope, so it is tied to the view
                // model rather than to the fragment's lifecycle.
                ApplicationScopeViewModelProvider.a()
                    .d(FinishEvent::class.java.name, FinishEvent(false))
                ApplicationScopeViewModelProvider.a()
                    .d(BooleanEvent2::class.java.name, BooleanEvent2(false))
                LoadingDialogs.showForFragment(
                    fragment,
                    fragment.getString(R.string.blood_pressure_VersionUpdate),
                    0L
                )
                val model = fragment.viewModel
                CoroutineLauncher.launch(
                    model.viewModelScope,
                    AppDispatchers.IO,
                    0,
                    { CheckVersionUpdate(model).check() }, 2
                )
            }

            3 -> {
                Analytics.logEvent("Me_NotcieSetting_Click", false)
                ActivityNavigator.start(fragment, NoticeSetActivity::class)
            }

            4 -> ActivityNavigator.start(fragment, ReadNewsActivity::class)

            5 -> ActivityNavigator.start(fragment, SugarUnitSelectActivity::class)

            6 -> {
                // When nobody is logged in this action does nothing. Otherwise the logout dialog's
                // callback runs action 15, which launches MeLogoutCheckCoroutine.
                if (UserSession.isLoggedIn()) {
                    MeClickAction(fragment, 15).let {
                        UserLogoutDialog { it() }.showSafely(fragment.parentFragmentManager)
                        Analytics.logEvent("Me_Logout_Dialoge_Show", false)
                    }
                }
            }

            7 -> {
                // Confirming runs action 14, which launches DeleteAccountJob in viewModelScope
                // with no dispatcher given. Closing runs a LazyProvider instead.
                CommonTipDialogBuilder(
                    R.string.blood_pressure_Sign_Delete_Account,
                    R.string.blood_pressure_Sign_Delete_Account_Content,
                    null
                ).apply {
                    setConfirmButton(
                        R.string.blood_pressure_Comfirm,
                        { MeClickAction(fragment, 14)() }
                    )
                    setCloseButton(
                        R.string.blood_pressure_Cancel,
                        { LazyProvider(6)() }
                    )
                }.show2(fragment.parentFragmentManager)
            }

            8 -> {
                Analytics.logEvent("Me_ExportToLocal_Click", false)
                // Titles follow the order of ExportFormat.values(), so a title's index in titles
                // is also its format's index; picking the second title passes 1. If two formats
                // shared a title, indexOf would return the first one. The first title is
                // preselected, so at least one format must exist.
                val formats = ExportFormat.values()
                val titles = ArrayList<String>(formats.size)
                for (format in formats) {
                    titles.add(fragment.getString(format.titleRes))
                }
                val selected = titles[0]
                CommonBottomScrollListDialog(
                    titles,
                    selected,
                    // The dialog reports the picked title; the handler takes its position.
                    { DispatchLambda(
                        15,
                        fragment,
                        formats
                    )(titles.indexOf(it)) }
                ).showSafely(fragment.parentFragmentManager)
            }

            9 -> {
                Analytics.logEvent("Me_SelectLanguage_Click", false)
                ActivityNavigator.start(fragment, LangSelectActivity::class)
            }

            10 -> {
                // Valid only while the host activity is a MainActivity; any other host makes this
                // cast throw ClassCastException.
                Analytics.logEvent("Me_Rating_Click", false)
                (fragment.hostActivity as MainActivity).showScoreGuide()
            }

            11 -> {
                Analytics.logEvent("Me_Share_Click", false)
                // The shared text is the share message, one space, then the store page address
                // built from the running app's package name.
                val intent = Intent("android.intent.action.SEND").apply {
                    setType("text/plain")
                    putExtra(
                        "android.intent.extra.TEXT",
                        "${fragment.getString(R.string.blood_pressure_ShareCotent)} ${"https://play.google.com/store/apps/details?id=${
                            AppContext.getApp().packageName
                        }"}"
                    )
                }
                fragment.startActivity(
                    Intent.createChooser(
                        intent,
                        fragment.getString(R.string.blood_pressure_Share)
                    )
                )
            }

            12 -> {
                val activity = fragment.requireActivity() as AppCompatActivity
                val sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(activity as android.content.Context)
                // Reads the stored TCF consent string once and again whenever the preferences change
                val consentReader = androidx.room.TripleBoundCallback(
                    activity,
                    sharedPreferences,
                    1,
                    "IABTCF_TCString"
                )
                consentReader.invoke()
                val listener = ConsentChangeListener(consentReader)
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                activity.lifecycle.addObserver(
                    ConsentStringObserver(
                        sharedPreferences,
                        listener
                    )
                )
                // The listener and observer are in place before the privacy options form opens, so
                // a consent string the form saves reaches the reader through the preference
                // change.
                UserMessagingPlatform.showPrivacyOptionsForm(
                    fragment.hostActivity,
                    ConsentDismissListener()
                )
            }

            13 -> {
                val binding = fragment.binding
                // When the binding is null the animator has no target. The animator is returned
                // unstarted, so starting and cancelling it is left to whoever invoked action 13.
                val animator = ObjectAnimator.ofFloat(binding?.ivSynData, "rotation", 0.0f, 360.0f)
                animator.duration = 2000L
                // The rotation repeats until cancelled.
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                return animator
            }

            14 -> {
                val model = fragment.viewModel
                CoroutineLauncher.launch(
                    model.viewModelScope,
                    null,
                    0,
                    DeleteAccountJob(model, null), 3
                )
            }

            15 -> {
                // Running on lifecycleScope cancels the logout check if the fragment's lifecycle
                // is destroyed before it finishes.
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    AppDispatchers.IO,
                    0,
                    MeLogoutCheckCoroutine(
                        fragment,
                        null
                    ), 2
                )
            }

            16 -> {
                // The sync animation starts before the launch, so it is already showing while
                // loadUserInfo runs on IO. Action 17 follows the same order with loadProfileData.
                fragment.startSyncAnimation()
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    AppDispatchers.IO,
                    0,
                    { loadUserInfo(fragment) }, 2
                )
            }

            17 -> {
                fragment.startSyncAnimation()
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    AppDispatchers.IO,
                    0,
                    { loadProfileData(fragment) }, 2
                )
            }

            18 -> {
                Analytics.logEvent("Me_Login_Click", false)
                fragment.syncData(LoginRequest(18))
            }

            else -> {
                val model = fragment.viewModel
                CoroutineLauncher.launch(
                    model.viewModelScope,
                    AppDispatchers.IO,
                    0,
                    SettingsSyncTask(model, null), 2
                )
            }
        }
        // Every branch except 13 reaches this return, so callers get Unit.
        return Unit
    }
}
