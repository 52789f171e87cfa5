/*
 * Ad event listener that pairs one target object with an integer action code and runs the
 * follow-up for that code when the ad reports progress or an error. The follow-up can close a
 * screen, open another screen, run a Runnable, or mark a chart as watched and reload it. Both
 * callbacks branch on the same code, and each branch casts target to the type it expects, so the
 * caller must pass a matching object or the cast throws ClassCastException. The error path repeats
 * most navigation actions, but the chart codes show a toast instead.
 */
package app.onboarding

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdEventAdapter
import app.msg.ToastUtil
import app.medication.ResultType
import app.breath.ActivityNavigator.Companion.open as openActivity
import app.settings.AppPrefs
import app.breath.ScreenLauncher.startTreatmentList
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.R
import com.fentevan.health.ui.activity.LangSelectActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexChatActivity
import com.fentevan.health.ui.activity.torvimex.TorviMexHomeActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import com.fentevan.health.ui.activity.medication.MarkTreatmentActivity
import com.fentevan.health.ui.activity.pressure.PressureHistoryActivity
import com.fentevan.health.ui.activity.quiz.HealthQuizingActivity
import com.fentevan.health.ui.activity.recipe.RecipeBaseDetailActivity
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.fentevan.health.ui.activity.step.StepActivity
import com.fentevan.health.ui.activity.water.WaterActivity
import com.fentevan.health.ui.fragment.home.item.ItemHeartRateChartFragment
import com.fentevan.health.ui.fragment.home.item.ItemPressureChartFragment
import com.fentevan.health.ui.fragment.home.item.ItemMiveRiaFragment

/**
 * 广告事件回调，用于广告播放完毕后关闭Activity或执行操作
 */
class ActivityFinishCallback(
    private val target: Any,
    private val actionType: Int
) : AdEventAdapter() {

    /**
     * Neither percent nor progress is read, so the action for actionType runs every time this
     * callback fires. Code 15, and any value outside 0 to 14, lands in the else branch, which
     * expects an ItemMiveRiaFragment.
     */
    override fun onAdProgress(percent: Long, progress: Double) {
        when (actionType) {
            0 -> {
                // LangSelectActivity: 进入主页面
                val activity = target as LangSelectActivity
                val requestCode = LangSelectActivity.zeroValue
                val intent = Intent()
                // The new-user guide flag is cleared before MainActivity is started. startActivity
                // comes before finish, so the next screen is launched while this one is still
                // open.
                AppPrefs.hideEnterNewUserGuide()
                intent.setClass(activity, MainActivity::class.java)
                // Copies the language screen's own intent extras onto the new intent so they reach
                // MainActivity.
                intent.putExtras(activity.intent)
                activity.startActivity(intent)
                activity.finish()
            }
            1 -> {
                // TorviMexChatActivity
                val activity = target as TorviMexChatActivity
                activity.finish()
            }
            2 -> {
                // TorviMexHomeActivity
                val activity = target as TorviMexHomeActivity
                activity.finish()
            }
            3 -> {
                // CreateTreatmentActivity: 提示后关闭并打开用药列表
                ToastUtil.showToast(R.string.blood_pressure_Toast2)
                val activity = target as CreateTreatmentActivity
                activity.finish()
                startTreatmentList(activity, ResultType.Create, -1L)
            }
            4 -> {
                // 执行Runnable
                val runnable = target as Runnable
                runnable.run()
            }
            5 -> {
                // MarkTreatmentActivity
                val activity = target as MarkTreatmentActivity
                activity.finish()
            }
            6 -> {
                // PressureHistoryActivity
                val activity = target as AppCompatActivity
                openActivity(activity, PressureHistoryActivity::class)
            }
            7 -> {
                // HealthQuizingActivity
                val activity = target as HealthQuizingActivity
                activity.finish()
            }
            8 -> {
                // RecipeBaseDetailActivity: 带共享元素过渡
                if (RecipeBaseDetailActivity.useSharedTransition) {
                    (target as RecipeBaseDetailActivity).finishAfterTransition()
                } else {
                    (target as RecipeBaseDetailActivity).finish()
                }
            }
            9 -> {
                // SleepHomeActivity
                val activity = target as SleepHomeActivity
                activity.finish()
            }
            10 -> {
                // SleepWelcomeActivity
                val activity = target as SleepWelcomeActivity
                activity.finish()
            }
            11 -> {
                // StepActivity
                val activity = target as StepActivity
                activity.finish()
            }
            12 -> {
                // WaterActivity
                val activity = target as WaterActivity
                activity.finish()
            }
            13 -> {
                // ItemHeartRateChartFragment
                AppPrefs.markChartWatchAdHeart()
                val fragment = target as ItemHeartRateChartFragment
                val requestCode2 = ItemHeartRateChartFragment.ZERO
                fragment.loadData()
            }
            14 -> {
                // ItemPressureChartFragment
                AppPrefs.markChartWatchAdPressure()
                val fragment = target as ItemPressureChartFragment
                val requestCode2 = ItemPressureChartFragment.ZERO
                fragment.loadData()
            }
            else -> {
                // ItemMiveRiaFragment(default)
                AppPrefs.markChartWatchAdSugar()
                val fragment = target as ItemMiveRiaFragment
                val requestCode2 = ItemMiveRiaFragment.ZERO
                fragment.loadData()
            }
        }
    }

    /**
     * 广告失败时的回调
     */
    override fun onAdError(platform: Platform, showType: ShowType, code: Int, message: String) {
        // Most branches call super first and then repeat the progress action for the same code.
        // Codes 0 and 8 have no branch here, so they reach else, which only forwards to super;
        // neither screen is closed by this callback on error.
        when (actionType) {
            1 -> {
                // TorviMexChatActivity - finish
                super.onAdError(platform, showType, code, message)
                (target as TorviMexChatActivity).finish()
            }
            2 -> {
                // TorviMexHomeActivity - finish
                super.onAdError(platform, showType, code, message)
                (target as TorviMexHomeActivity).finish()
            }
            3 -> {
                // CreateTreatmentActivity - finish with toast
                super.onAdError(platform, showType, code, message)
                // Same toast, finish and medication-list launch as code 3 in onAdProgress.
                ToastUtil.showToast(R.string.blood_pressure_Toast2)
                val activity = target as CreateTreatmentActivity
                activity.finish()
                startTreatmentList(activity, ResultType.Create, -1L)
            }
            4 -> {
                // Runnable
                super.onAdError(platform, showType, code, message)
                val runnable = target as Runnable
                runnable.run()
            }
            5 -> {
                // MarkTreatmentActivity - finish
                super.onAdError(platform, showType, code, message)
                (target as MarkTreatmentActivity).finish()
            }
            6 -> {
                // PressureHistoryActivity
                val activity = target as AppCompatActivity
                openActivity(activity, PressureHistoryActivity::class)
            }
            7 -> {
                // HealthQuizingActivity - finish
                super.onAdError(platform, showType, code, message)
                (target as HealthQuizingActivity).finish()
            }
            9 -> {
                // SleepHomeActivity - finish
                super.onAdError(platform, showType, code, message)
                (target as SleepHomeActivity).finish()
            }
            10 -> {
                // SleepWelcomeActivity - finish
                super.onAdError(platform, showType, code, message)
                (target as SleepWelcomeActivity).finish()
            }
            11 -> {
                // StepActivity - finish
                super.onAdError(platform, showType, code, message)
                (target as StepActivity).finish()
            }
            12 -> {
                // WaterActivity - finish
                (target as WaterActivity).finish()
            }
            13 -> {
                // ItemHeartRateChartFragment - toast
                super.onAdError(platform, showType, code, message)
                // Chart codes 13 to 15 neither mark prefs nor reload on failure. They only show
                // the reward-ad toast.
                ToastUtil.showMessage(R.string.RewardAD_Toast)
            }
            14 -> {
                // ItemPressureChartFragment - toast
                super.onAdError(platform, showType, code, message)
                ToastUtil.showMessage(R.string.RewardAD_Toast)
            }
            15 -> {
                // ItemMiveRiaFragment - toast
                super.onAdError(platform, showType, code, message)
                ToastUtil.showMessage(R.string.RewardAD_Toast)
            }
            else -> {
                // Covers 0, 8 and any unknown code. target is never cast here, so no type mismatch
                // can throw.
                super.onAdError(platform, showType, code, message)
            }
        }
    }
}
