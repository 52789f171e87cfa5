/*
 * A callback for the story details activity, with the branch chosen by caseIndex; each branch
 * casts its argument to the type its caller passes. Case 0 refreshes the play state from the
 * player, case 1 finishes the activity on back press, and any other index opens the music player
 * screen.
 */
package app.story

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.player.work.MusicPlayerManager
import app.sleep.OpenFrom
import com.fentevan.health.ui.activity.sleep.SleepMusicPlayerActivity
import com.fentevan.health.ui.story.StoryDetailsActivity

class StoryDetailLambda(
    val activity: StoryDetailsActivity,
    val caseIndex: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The Boolean is ignored, and the play state is read from MusicPlayerManager
                // instead.
                val p1 = p1 as Boolean?
                activity.updatePlayState(MusicPlayerManager.isPlaying())
            }
            1 -> {
                val p1 = p1 as OnBackPressedCallback
                activity.finish()
            }
            else -> {
                val p1 = p1 as View
                // 跳转到播放页面
                SleepMusicPlayerActivity.start(activity, OpenFrom.StoryDetails)
            }
        }
        return Unit
    }
}
