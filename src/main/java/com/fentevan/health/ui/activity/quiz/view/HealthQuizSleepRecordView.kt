/*
 * Gives the home sleep record view a quiz-package type with a two-argument constructor that passes
 * 0 as the third argument.
 */
package com.fentevan.health.ui.activity.quiz.view

import android.content.Context
import android.util.AttributeSet
import com.fentevan.health.ui.fragment.home.view.SleepRecordView

class HealthQuizSleepRecordView(context: Context, set: AttributeSet?) : SleepRecordView(context, set, 0)
