/*
 * Routes notification-setting results and AppsFlyer conversion events to different targets, chosen
 * by the integer kind. For the two notification callbacks, kind 0 treats target as a Boolean
 * callback, kind 1 as the SplashActivity, kind 2 as SleepHomeActivity and any other kind as
 * SleepWelcomeActivity. For conversion events, kind 0 passes only success data to a map callback.
 * Every other kind reports sign-up through AppsFlyerReporter, then relays each event to
 * AppsFlyerReporter.conversionListener. A target whose type does not match the kind throws
 * ClassCastException at the cast.
 */
package push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import analytics.AgentConfig
import analytics.AppsFlyerReporter
import app.kv.MmkvStore
import app.settings.AppPrefs
import com.appsflyer.AppsFlyerConversionListener
import com.fentevan.health.ui.activity.SplashActivity
import com.fentevan.health.ui.activity.SplashSecondActivity
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.tencent.mmkv.MMKV
import na.NotificationSettingListener

// kind 决定 target 的类型：0 为回调函数，1 为 SplashActivity，2 为 SleepHomeActivity，其余为 SleepWelcomeActivity 或 Context
class ConversionCallbackAdapter(val target: Any?, val kind: Int) : NotificationSettingListener, AppsFlyerConversionListener {
    override fun onNotificationSettingResult(enabled: Boolean) {
        when (kind) {
            0 -> {
                try {
                    // Uses the default MMKV instance when the shared store is null, and only
                    // prints a failed write, so the callback below still runs.
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("goToNotificationSetting_never", enabled)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The callback always gets false here, whatever enabled is; the real value only
                // goes to storage.
                val cb = target as ((Boolean) -> Unit)?
                cb?.invoke(false)
            }
            1 -> {
                try {
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("goToNotificationSetting_never", enabled)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SplashActivity.jumpToNextActivity(target as SplashActivity)
            }
            // Kinds 2 and above store the flag through AppPrefs instead of MMKV and never touch
            // target.
            2 -> AppPrefs.setNeverDeniedStepPermission(enabled)
            else -> AppPrefs.setNeverDeniedStepPermission(enabled)
        }
    }

    override fun onNotificationSettingChanged(enabled: Boolean) {
        when (kind) {
            0 -> {
                val cb = target as ((Boolean) -> Unit)?
                cb?.invoke(true)
            }
            1 -> {
                val activity = target as SplashActivity
                val intent = Intent()
                intent.setClass(activity, SplashSecondActivity::class.java)
                // Copies the splash intent's extras so the second splash screen gets the same
                // launch data before this one finishes.
                intent.putExtras(activity.intent)
                activity.startActivity(intent)
                activity.finish()
            }
            2 -> (target as SleepHomeActivity).checkAlarmAndStart()
            else -> (target as SleepWelcomeActivity).navigateNext()
        }
    }

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        when (kind) {
            0 -> {
                (target as (MutableMap<String, Any>?) -> Unit).invoke(data)
            }
            else -> {
                // Set even when target is null, before any reporting.
                AppsFlyerReporter.initialized = true
                TextUtils.isEmpty("onConversionDataSuccess")
                (target as Context?)?.let { ctx ->
                    AgentConfig.getCampaign()
                    // Sign-up is reported only for a non-null Context target; a target of any
                    // other type throws at the cast above.
                    AppsFlyerReporter.reportSignUp(ctx)
                }
                try {
                    // Relays the raw data to the listener held by AppsFlyerReporter, if one is
                    // set, and swallows any Throwable so that listener's failure never leaves this
                    // callback.
                    AppsFlyerReporter.conversionListener?.onConversionDataSuccess(data)
                } catch (_: Throwable) {
                }
            }
        }
    }

    override fun onConversionDataFail(p0: String?) {
        when (kind) {
            // Kind 0 ignores failure and attribution events; only success data reaches its
            // callback.
            0 -> {}
            else -> {
                try {
                    AppsFlyerReporter.conversionListener?.onConversionDataFail(p0)
                } catch (_: Throwable) {
                }
            }
        }
    }

    override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {
        when (kind) {
            0 -> {}
            else -> {
                try {
                    AppsFlyerReporter.conversionListener?.onAppOpenAttribution(p0)
                } catch (_: Throwable) {
                }
            }
        }
    }

    override fun onAttributionFailure(p0: String?) {
        when (kind) {
            0 -> {}
            else -> {
                try {
                    AppsFlyerReporter.conversionListener?.onAttributionFailure(p0)
                } catch (_: Throwable) {
                }
            }
        }
    }
}
