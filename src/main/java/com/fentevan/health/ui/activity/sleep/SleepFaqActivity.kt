package com.fentevan.health.ui.activity.sleep

import android.os.Bundle
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySleepFaqBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel

class SleepFaqActivity : ToolbarActivity<BaseViewModel, ActivitySleepFaqBinding>() {
    override fun initView(bundle: Bundle?) {
        val title = getString(R.string.blood_pressure_Sleep_Content68)
        setTitle2(title)

        // A missing KEY_IS_SLEEP_ARTICLES extra gives false, so the fragment skips its show event.
        // The fragment is added on first creation only; after recreation it is restored.
        if (bundle == null) {
            val fragment =
                SleepFaqFragment(isSleepArticles = intent.getBooleanExtra("KEY_IS_SLEEP_ARTICLES", DEFAULT_VALUE))
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fl, fragment)
            }.commit()
        }
    }

    companion object {
        const val DEFAULT_VALUE = false
    }
}
