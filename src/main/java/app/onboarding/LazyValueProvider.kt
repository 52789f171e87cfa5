/*
 * Maps a fixed caseIndex to one piece of work or one new object, produced again on every invoke
 * call. Some cases update preferences, advance the guide flow or log an analytics event and return
 * Unit. Others construct and return an adapter, sound player, holder, helper, DAO or string deque.
 * Nothing is kept between calls, so calling invoke twice for a constructor case yields two
 * separate instances.
 */
package app.onboarding

import analytics.ServerTimeInterceptor
import app.audio.SoundPlayer
import callbacks.ChatActionHandler
import app.ui.callbacks.ChatStateHolder
import app.ui.callbacks.ConversationStore
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.adapter.TorviMexConversationAdapter
import com.fentevan.health.ui.adapter.TorviMexFaqAdapter
import app.guide.GuideFlow
import app.guide.GuideStep
import app.quiz.callbacks.LiveDataHolder
import quizstate.QuizHelper
import app.quiz.callbacks.LiveDataHolder as ResultLiveHolder
import app.settings.AppPrefs
import app.tracking.Analytics
import java.util.concurrent.LinkedBlockingDeque

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch. Indexes 0
 * through 28 have their own branches, and any other value, negative ones included, falls to else.
 */
class LazyValueProvider(val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                AppPrefs.hideEnterNewUserGuide()
                // The guide flag is hidden first, then the notice timestamp is stored from
                // ServerTimeInterceptor.getCorrectedTimeMillis().
                AppPrefs.setLastGoToNoticeSet(ServerTimeInterceptor.getCorrectedTimeMillis())
                Unit
            }
            1 -> {
                // Delete-cancel event parameters; nothing else is done
                arrayOf("from" to "chat")
                Unit
            }
            2 -> {
                TorviMexFaqAdapter()
            }
            3 -> {
                // Cases 3 and 6 differ only in the Boolean passed to the conversation adapter:
                // true here and false in case 6.
                TorviMexConversationAdapter(true)
            }
            4 -> {
                // Delete-cancel event parameters; nothing else is done
                arrayOf("from" to "history")
                Unit
            }
            5 -> {
                TorviMexFaqAdapter()
            }
            6 -> {
                TorviMexConversationAdapter(false)
            }
            7 -> {
                Unit
            }
            8 -> {
                Unit
            }
            9 -> {
                // Cases 9 and 10 build the same kind of player, but each call still returns a new
                // instance.
                SoundPlayer()
            }
            10 -> {
                SoundPlayer()
            }
            11 -> {
                Unit
            }
            12 -> {
                Unit
            }
            13 -> {
                // Cases 13 and 24 both call showNext with null, while case 14 passes NOTICE_GUIDE.
                GuideFlow.showNext(null)
                Unit
            }
            14 -> {
                GuideFlow.showNext(GuideStep.NOTICE_GUIDE)
                Unit
            }
            15 -> {
                Analytics.trackEvent("MedicineList_NoticePermissionDialoge_Open_Click", false)
                Unit
            }
            16 -> {
                Unit
            }
            17 -> {
                Unit
            }
            18 -> {
                Analytics.trackEvent("HealthTest_Retain_Cancel", false)
                Unit
            }
            19 -> {
                LiveDataHolder()
            }
            20 -> {
                ResultLiveHolder()
            }
            21 -> {
                QuizHelper()
            }
            22 -> {
                // Cases 22 and 23 both return the conversation DAO taken from
                // SQLDatabase.database().
                SQLDatabase.database().torviMexConversationDao()
            }
            23 -> {
                SQLDatabase.database().torviMexConversationDao()
            }
            24 -> {
                GuideFlow.showNext(null)
                Unit
            }
            25 -> {
                Unit
            }
            26 -> {
                ChatStateHolder()
            }
            27 -> {
                ConversationStore()
            }
            28 -> {
                ChatActionHandler()
            }
            else -> {
                // Returns a new deque of six color strings in the order they were added, so
                // polling from the head yields the first one first. For example, caseIndex 29 or
                // -1 both land here.
                LinkedBlockingDeque<String>().apply {
                    add("#5597FB")
                    add("#46B4C5")
                    add("#BD68FF")
                    add("#66B5FF")
                    add("#7B78F4")
                    add("#FFAE63")
                }
            }
        }
    }
}
