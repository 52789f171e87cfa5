/*
 * Click and result handler for the gender-select screen. Code 0 opens a date dialog seeded with
 * the activity's stored birthday and registers a new handler with code 1 as the dialog's result
 * callback. That handler saves the picked millis back to the activity and shows them in the
 * birth-date text.
 */
package app.onboarding

import android.view.View
import app.dialog.TimePattern
import app.util2.DateUtil
import com.fentevan.health.databinding.ActivityGenderSelectVerBinding
import com.fentevan.health.ui.activity.GenderSelectVerActivity
import com.fentevan.health.ui.dialog.DateSelectDialog
import java.util.Date

/**
 * 性别选择页面事件处理器
 * 处理出生日期卡片点击和日期选择结果回调
 */
class GenderSelectHandler(
    private val activity: GenderSelectVerActivity,
    private val binding: ActivityGenderSelectVerBinding,
    private val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (actionType) {
            0 -> {
                // 点击出生日期卡片 → 打开日期选择对话框
                val view = arg as View
                val animView = GenderSelectVerActivity.REQUEST_CODE
                val currentMillis = activity.birthdayMillis
                val dialog = DateSelectDialog(
                    currentMillis,
                    TimePattern.Date,
                    GenderSelectHandler(activity, binding, 1) // 日期确认后回调
                )
                dialog.showSafely(activity.supportFragmentManager)
            }
            else -> {
                // 日期选择确认 → 更新显示
                val selectedMillis = arg as Long
                // The argument must be a Long, or the cast throws. It is stored before formatting,
                // so the !! read below finds a non-null value and formats it as "yyyy.MMM dd".
                activity.birthdayMillis = selectedMillis
                binding.beBornText.text = DateUtil.dateTimeFormat.let {
                    DateUtil.formatDateWithPattern(Date(activity.birthdayMillis!!), "yyyy.MMM dd")
                }
            }
        }
    }
}
