/*
 * Runs when splash ad loading ends and decides when the splash ad task may run. Without a consent
 * requirement, or when UserSession.checkVipExpiry returns true, the task runs at once. Otherwise
 * the code posts the task as a 6-second fallback on the root view, checks the stored
 * IABTCF_TCString and listens for changes to it, marks consent as pending, and requests a UMP
 * consent info update with success and failure dispatchers. If ads can already be requested, the
 * fallback is cancelled and the task runs immediately.
 */
package app.onboarding

import android.preference.PreferenceManager
import androidx.room.TripleBoundCallback
import com.fentevan.health.agent.ConsentStringObserver
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import com.google.android.exoplayer2.video.SdkListenerDispatch
import com.google.android.ump.ConsentRequestParameters
import ads.manager.CallbackDispatcher
import ads.manager.ConsentUpdateListener
import app.event.AdUtils
import app.network.api.UserSession
import consent.ConsentInfoHolder
import consent.ConsentStatus
import prefs.ConsentChangeListener

/**
 * 开屏广告加载结束的回调
 * 参数解释:
 * - it: 广告加载结果，传给开屏广告任务
 */
class SplashConsentCallback(
    val consentRequired: Boolean, // 是否需要处理欧盟同意流程
    val activity: SplashSecondBaseActivity // 持有 Activity 引用
   ) : (Boolean) -> Unit {
    /**
     * 广告加载结束后，按需先走欧盟同意流程，再执行开屏广告任务。
     * @param it 广告加载结果。
     */
    override fun invoke(it: Boolean) {
        // 调用广告任务
        val adTask = SplashAdTask(activity, false, consentRequired, it)
        // 打印日志
        AdUtils.logDebug("广告加载结束，触发欧盟弹窗逻辑", "SplashAd")
        // 检查是否需要同意流程
        if (consentRequired) {
            // 是否是vip
            val vip = UserSession.checkVipExpiry()
            // vip 用户直接执行广告任务
            if (vip) {
                // The task is built before the branch with the load result, so every path runs the
                // same SplashAdTask instance.
                adTask.run()
            } else {
                // 同意流程超时handler，使用固定超时时间
                val timeoutMs = 6000L
                // 对管理广告显示回调 启动超时
                activity.binding.root.postDelayed(adTask, timeoutMs)
                // 对TC字符串相关的操作
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
                // 按当前 IABTCF_TCString 先执行一次检查
                val tcStringCheck = TripleBoundCallback(activity, prefs, 1, "IABTCF_TCString")
                // One check runs now with the current value, because the preference listener
                // reacts only to later writes.
                tcStringCheck.invoke()
                // 注册 SharedPreferences 变化监听器
                val tcPreferenceListener = ConsentChangeListener(tcStringCheck)
                // The listener is registered before the consent request, so TC string writes made
                // during the consent flow reach tcStringCheck.
                prefs.registerOnSharedPreferenceChangeListener(tcPreferenceListener)
                // 绑定生命周期，由观察者管理 TC 监听器
                activity.lifecycle.addObserver(
                    ConsentStringObserver(
                        preferences = prefs, listener = tcPreferenceListener
                    )
                )
                // 同意流程结果回调
                val load = SplashCallback(activity, adTask)
                // 同意结果监听器
                val invoke = ConsentUpdateListener(load)
                // 同意流程进行中
                ConsentStatus.consentPending = true
                // 同意信息持有者
                val consentInfoHolder = ConsentInfoHolder(activity)
                // 同意表单相关回调
                val consentUpdateListener = CallbackDispatcher(invoke, consentInfoHolder, 28, activity)
                // 欧盟处理类 获取 consent信息
                val consentInfo = consentInfoHolder.consentInformation
                // 权限申请参数
                val params = ConsentRequestParameters.Builder().build()
                // 请求成功回调
                val onSuccess = CallbackDispatcher(consentInfoHolder, invoke, 27, consentUpdateListener)
                // 请求失败回调
                val onFailure = SdkListenerDispatch(consentUpdateListener, 17)
                // 请求 同意信息 更新
                consentInfo.requestConsentInfoUpdate(
                    activity, params, onSuccess, onFailure
                )
                // 已可请求广告时直接结束同意流程
                if (consentInfo.canRequestAds()) {
                    // requestConsentInfoUpdate is asynchronous, so this check runs before that
                    // update returns and uses consent state that is already available; in that
                    // case the flow is treated as finished.
                    ConsentStatus.consentPending = false
                    // 取消超时，立即执行广告任务
                    activity.binding.root.removeCallbacks(adTask)
                    // The posted fallback is removed first, so it cannot run adTask a second time
                    // after 6 seconds.
                    adTask.run()
                }
            }
        } else {
            // No consent flow is needed, so the ad task runs directly with the load result.
            adTask.run()
        }
    }
}
