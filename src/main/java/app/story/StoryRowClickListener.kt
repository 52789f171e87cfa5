/*
 * A row-click handler for the story details list. Both branches play the tapped story through the
 * activity.
 */
package app.story

import android.view.View
import app.tracking.Analytics
import com.fentevan.health.ui.story.StoryDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter

class StoryRowClickListener(
    val activity: StoryDetailsActivity,
    val adapter: StoryDetailsActivity.RvAdapter,
    val caseIndex: Int,
) : l5.RowClickListener {

    override fun onRowClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (caseIndex) {
            0 -> {
                activity.playStory(adapter, position)
            }
            else -> {
                // Only a caseIndex other than 0 logs this analytics event, and it is logged before
                // playback is requested.
                Analytics.logEvent("Story_Home_Book_Music_Click", false)
                activity.playStory(adapter, position)
            }
        }
    }
}
