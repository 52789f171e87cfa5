/*
 * Shows a static help screen: the four meditation strings are joined into a bulleted list in
 * tvGood, and the back icon and the start button both just close the screen. BreatheReadyActivity
 * opens it through askLauncher and rereads the breathing type whatever this screen returns.
 */
package com.fentevan.health.ui.activity.breath

import android.os.Bundle
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityBreatheAskBinding
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.CommonUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.loading.ViewLoadingHelper
import app.util2.SystemBarUtil

class BreatheAskActivity : BaseActivity<BaseViewModel, ActivityBreatheAskBinding>() {

    companion object {
        private const val DEFAULT_INT_VALUE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        CommonUtils.setLightStatusBar(this, false)
        SystemBarUtil.makeFullScreen(this)
        SystemBarUtil.applyStatusBarTopMargin(getBinding().ivBack, 0)

        ViewLoadingHelper.setDebouncedClickListener(getBinding().ivBack) {
            finish()
        }

        // The start button only finishes, like back, and sets no result, so the caller gets
        // RESULT_CANCELED and relies on a callback that ignores the code.
        ViewLoadingHelper.setDebouncedClickListener(getBinding().tvStart) {
            finish()
        }

        val string1 = getString(R.string.blood_pressure_Meditation_38)
        val string2 = getString(R.string.blood_pressure_Meditation_39)
        val string3 = getString(R.string.blood_pressure_Meditation_40)
        val string4 = getString(R.string.blood_pressure_Meditation_41)
        // Each string gets a "· " prefix and its own line, in resource order 38 to 41, and a final
        // newline leaves an empty last line.
        getBinding().tvGood.text = buildString {
            append("· $string1")
            append("\n· $string2")
            append("\n· $string3")
            append("\n· $string4")
            append("\n")
        }
    }

}
