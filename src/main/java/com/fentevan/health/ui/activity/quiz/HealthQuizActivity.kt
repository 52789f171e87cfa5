/*
 * Shows a quiz list screen under a toolbar. initView logs a show event, sets the title, and asks
 * the binding's quiz view to load its list on the activity's lifecycleScope. Both the lambda
 * passed to that load and the line after it paint the empty view with the toolbar color.
 * observeViewModel adds a LogoutEvent handler that finishes the screen, and the companion offers
 * two launchers that both start this activity with a plain intent.
 */
package com.fentevan.health.ui.activity.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.connection.AppContext
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHealthQuizBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.event.LogoutEvent
import kotlinx.coroutines.Dispatchers
import tracking.logEvent

class HealthQuizActivity : ToolbarActivity<BaseViewModel, ActivityHealthQuizBinding>() {
    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    override fun initView(savedInstanceState: Bundle?) {
        "HealthTest_More_Show".logEvent(false)
        setTitle2(AppContext.get().applicationContext.getString(R.string.blood_pressure_Test5))
        // The lambda sets the same empty-view color that is applied right after this call, so the
        // color is in place whether or not the lambda runs.
        binding.viewSleepQuiz.getQuizList(lifecycleScope) {
            binding.empty.root.setBackgroundColor(getColor(R.color.c1_1_start))
        }
        binding.empty.root.setBackgroundColor(ContextCompat.getColor(this, R.color.c1_1_start))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val core = ApplicationScopeViewModelProvider.a()
        // The handler ignores the event's content and only finishes this screen; it is registered
        // with RESUMED and Main.immediate.
        core.b(this, LogoutEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate) { _: LogoutEvent ->
            finish()
        }
    }

    companion object {

        fun Context.goHealthQuizActivity() {
            startActivity(Intent(this, HealthQuizActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context) = context.goHealthQuizActivity()
    }
}
