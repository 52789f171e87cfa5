package com.fentevan.health.ui.activity.quiz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.breath.ActivityNavigator
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.fentevan.health.ui.activity.quiz.dialog.HealthQuizSourceDialog
import com.fentevan.health.ui.activity.quiz.viewmodel.HealthQuizTopicInfoViewModel

/** Opens the quiz screens and the quiz source dialog. */
object QuizTestUtil {

    /** Shows where a quiz comes from; [source] may hold links. */
    fun showSourceDialog(fragmentManager: FragmentManager, source: String) {
        HealthQuizSourceDialog().apply {
            arguments = Bundle().apply { putString(HealthQuizSourceDialog.KEY_SOURCE, source) }
        }.show(fragmentManager, "HealthQuizSourceDialog")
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
        ActivityNavigator.startQuizing(activity, (activity.getViewModel() as HealthQuizTopicInfoViewModel).quizTopicInfo)
    }
}
