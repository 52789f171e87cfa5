/*
 * Click handler for the blood-glucose unit screen. Codes 0 and 1 set the unit in
 * BloodGlucoseHelper, save a matching unit id to prefs and start the selection animation. Any
 * other code completes the guide: it logs an analytics event, clears the guide flag, passes a new
 * LoginEvent with its class name to the application-scope provider, starts MainActivity only when
 * sPaused is set, and then closes.
 */
package app.onboarding

import android.content.Intent
import android.view.View
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseUnit
import app.event.LoginEvent
import app.settings.AppPrefs
import app.tracking.Analytics
import com.fentevan.health.ui.activity.SugarUnitSelectActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider

/**
 * 血糖单位选择页面事件处理器
 * 处理mg/dL和mmol/L单位选择、下一步按钮
 */
class SugarUnitSelectHandler(
    private val activity: SugarUnitSelectActivity,
    private val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (actionType) {
            0 -> {
                // mmol/L被点击 → 设置单位为MMOL_L(值2)
                val view = arg as View
                val value = SugarUnitSelectActivity.initialValue
                // mmol/L is saved in prefs as id 2 and mg/dL as id 1. The helper and prefs are
                // both updated before the animation runs.
                BloodGlucoseHelper.setUnit(GlucoseUnit.MMOL_L)
                AppPrefs.setBloodGlucoseSaveUnitId(2)
                activity.animateUnitSelection()
            }
            1 -> {
                // mg/dL被点击 → 设置单位为MG_DL(值1)
                val view = arg as View
                val value = SugarUnitSelectActivity.initialValue
                BloodGlucoseHelper.setUnit(GlucoseUnit.MG_DL)
                AppPrefs.setBloodGlucoseSaveUnitId(1)
                activity.animateUnitSelection()
            }
            else -> {
                // 下一步按钮点击
                val view = arg as View
                val value = SugarUnitSelectActivity.initialValue
                Analytics.logEvent("NewUserGuide_Sugar_Unit_Select_Next", false)
                // 导航到主界面
                val intent = Intent()
                AppPrefs.hideEnterNewUserGuide()
                val loginEvent = LoginEvent()
                val core = ApplicationScopeViewModelProvider.a()
                val name = LoginEvent::class.java.name
                core.d(name, loginEvent)
                // A new MainActivity is started, carrying this screen's extras, only while
                // MainActivity.sPaused is true. Otherwise this screen just finishes.
                if (MainActivity.sPaused) {
                    intent.setClass(activity, MainActivity::class.java)
                    intent.putExtras(activity.intent)
                    activity.startActivity(intent)
                }
                activity.finish()
            }
        }
    }
}
