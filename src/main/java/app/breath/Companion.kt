package app.breath

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.torvimex.chat.StoryCacheRepo
import com.fentevan.health.ui.story.StoryDetailsActivity
import app.medication.ResultType
import com.fentevan.health.ui.activity.main.MainActivity

/**
 * A screen's companion value (kind says whose; target what it holds), and the screen openers the
 * app calls on it by name.
 */
class Companion(val kind: Int, val target: Any?) {
    companion object {
        /** Opens the blood pressure history; [fromList] tells that the list's More row asked. */
        @JvmStatic
        fun openPressureHistory(activity: Activity, fromList: Boolean) =
            ActivityNavigator.startPressureHistory(activity, fromList)

        /**
         * Brings the main screen forward over the screens above it; the news event posted with
         * this call picks its news tab.
         */
        @JvmStatic
        fun openNewsList(activity: Activity) {
            activity.startActivity(
                Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }

        /** Opens story [id] of the cached story list; an id the cache does not hold opens nothing. */
        @JvmStatic
        fun openStory(id: Int, context: Context) {
            val story = StoryCacheRepo.storyCache.getCachedList()?.firstOrNull { it.id == id } ?: return
            val extra = Bundle().apply { putParcelable("extra", story) }
            ScreenLauncher.start(context, Intent(context, StoryDetailsActivity::class.java).putExtra("extra", extra))
        }

        /** Opens the treatment list, scrolled to [target] (-1: none). */
        @JvmStatic
        fun startTreatmentList(context: Context, from: ResultType, target: Long) =
            ScreenLauncher.startTreatmentList(context, from, target)
    }
}
