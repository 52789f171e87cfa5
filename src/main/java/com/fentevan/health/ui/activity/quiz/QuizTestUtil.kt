package com.fentevan.health.ui.activity.quiz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fentevan.health.R
import app.breath.ActivityNavigator
import app.kv.MmkvStore
import app.sleep.OpenFrom
import com.fentevan.health.ui.activity.sleep.CheckSleepPermissionUtil
import com.fentevan.health.ui.activity.sleep.PermissionResult
import com.fentevan.health.ui.activity.sleep.jumpSleepPermissionGoogle
import com.fentevan.health.ui.activity.sleep.jumpSleepPermissionSystem
import com.fentevan.health.ui.activity.sleep.jumpSleepRecording
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.fentevan.health.ui.activity.quiz.dialog.HealthQuizSourceDialog

/** Opens the quiz screens and the quiz source dialog. */
object QuizTestUtil {

    /** Shows where a quiz comes from; [source] may hold links. */
    fun showSourceDialog(fragmentManager: FragmentManager, source: String) {
        HealthQuizSourceDialog().apply {
            arguments = Bundle().apply { putString(HealthQuizSourceDialog.KEY_SOURCE, source) }
        }.show(fragmentManager, "HealthQuizSourceDialog")
    }

    /**
     * Shows the sources of the quiz of [type]: the source line cached with its topic, else the
     * general note on the questionnaires. The sheet has its own title and insets, so [flag], [title] and
     * the paddings are not used.
     */
    fun surveyWebview(
        activity: FragmentActivity, type: Int, flag: Boolean, title: String,
        left: Int, top: Int, right: Int, bottom: Int
    ) {
        val quote = MmkvStore.getObject<QuizModuleList>("key_quiz_topic_info_$type")?.quote
        showSourceDialog(activity.supportFragmentManager, quote ?: activity.getString(R.string.blood_pressure_new29))
    }

    /** Opens the score result of the quiz of [type]; [from] is the screen it was opened from. */
    fun startResult(activity: Activity, from: String, type: Int) {
        activity.startActivity(
            Intent(activity, HealthQuizResultActivity::class.java)
                .putExtra("from", from)
                .putExtra("intent_key_type", type)
        )
    }

    /** Opens the last result of [info]'s quiz: the MBTI type page, or the score page. */
    fun goResult(activity: Activity, info: QuizModuleList) {
        if (info.isMBTI()) {
            activity.startActivity(Intent(activity, HealthQuizResultMBTIActivity::class.java).putExtra("from", "Test_QuizHome"))
        } else {
            startResult(activity, "Test_QuizHome", info.type)
        }
    }

    /** Starts the quiz the topic page shows. */
    fun goTest(activity: HealthQuizTopicInfoActivity, from: String) {
        ActivityNavigator.startQuizing(activity, activity.getViewModel().quizTopicInfo)
    }

    /** Opens the topic page of the quiz of [type], from the topic info cached with its last result. */
    fun goTopicWithCheckLogin(activity: Activity, type: Int, from: String) {
        val info = MmkvStore.getObject<QuizModuleList>("key_quiz_topic_info_$type") ?: return
        activity.startActivity(
            Intent(activity, HealthQuizTopicInfoActivity::class.java)
                .putExtra("intent_key_quiz_module_info", info)
                .putExtra("from", from)
        )
    }

    /** Opens the MBTI topic page again. */
    fun startMbti(activity: Activity, from: String) =
        goTopicWithCheckLogin(activity, QuizModuleList.QUIZ_TYPE_MBTI, from)

    /** Opens sleep recording, or first asks for the permission it needs. */
    fun goToSleepWithCheck(activity: Activity) {
        when (CheckSleepPermissionUtil.check(activity)) {
            PermissionResult.PERMISSION -> activity.jumpSleepRecording(OpenFrom.Quiz)
            PermissionResult.GOOGLE -> activity.jumpSleepPermissionGoogle(OpenFrom.Quiz)
            PermissionResult.SYSTEM -> activity.jumpSleepPermissionSystem(OpenFrom.Quiz)
        }
    }
}
