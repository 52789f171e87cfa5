/*
 * Routes callbacks from the news details screen by kind: back and audio play or pause clicks,
 * scroll updates, a content refresh, appended list data, and voice seek events. Scroll updates
 * fade the top button and the voice bar, and the content refresh rebuilds the detail list. Each
 * branch casts value to the type it expects, so the caller must pair each kind with that payload.
 * The scroll and seek branches use the activity's player, adapter and pendingPosition, the same
 * fields NewsPlayerListener reads.
 */
package app.news2

import android.view.View
import androidx.constraintlayout.helper.widget.ScreenActionRunnable
import app.event.NewsVoiceSeekEvent
import logging.AppLogger
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.model.VoiceAction
import com.fentevan.health.model.VoiceBean
import com.fentevan.health.ui.activity.news.NewsDetailsActivity

class NewsDetailsHandler(
    val activity: NewsDetailsActivity,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as View
                //返回
                activity.onBackPressed()
            }
            1 -> {
                value as View
                //暂停音频
                activity.player?.pause()
            }
            2 -> {
                value as View
                //播放音频
                activity.player?.play()
            }
            3 -> {
                // The payload is a list whose first element is a scroll value and whose last
                // element becomes currentIndex, and an empty list throws on value[0].
                value as List<*>
                activity.also {
                    // A first value of 0 counts as down and hides ivTop, while any other value
                    // shows it; for example, [3, 5] shows ivTop and sets currentIndex to 5.
                    val isDown = (value[0] as Number).toInt() == 0
                    it.currentIndex = (value.last() as Number).toInt()
                    //更新视图
                    it.binding.apply {
                        val visibility = isDown.not()
                        // The fade runs only when the wanted state differs from the current one,
                        // so repeated scroll events do not restart it.
                        if (visibility != (ivTop.visibility == View.VISIBLE)) {
                            ivTop.visibility = if (visibility) View.VISIBLE else View.GONE
                            ivTop.alpha = 0f
                            ivTop.animate().setDuration(300).alpha(1f)
                        }
                        //监听新闻类型
                        if (it.news?.isVoice() == true) {
                            //监听上下滑动
                            if ((value[0] as Number).toInt() > 1 && flVoice.visibility != View.VISIBLE) {
                                // For voice news only, a first value above 1 shows the bar
                                // starting from alpha 0, and a value of 1 or less fades it out;
                                // the visibility checks keep each fade from repeating.
                                flVoice.visibility = View.VISIBLE
                                flVoice.alpha = 0f
                                flVoice.animate().setDuration(500).alpha(1f)
                            } else if ((value[0] as Number).toInt() <= 1 && flVoice.visibility == View.VISIBLE) {
                                flVoice.animate().setDuration(500).alpha(0f)
                                // The runnable is posted with the same 500 ms as the fade-out, so
                                // it runs once the bar has had time to fade.
                                it.binding.flVoice.postDelayed(ScreenActionRunnable(it, 24), 500)
                            }
                        }
                    }
                }
            }
            4 -> {
                value as NewsEntity
                //更新新闻状态
                activity.also {
                    // Only the content is copied into the current news before the list is rebuilt,
                    // and the rebuild still runs when news is null.
                    it.news?.content = value.content
                    it.buildDetailList()
                }
            }
            5 -> {
                // A null list passes this cast and then throws on the !! below.
                value as ArrayList<*>?
                @Suppress("UNCHECKED_CAST")
                activity.adapter.addData(value!! as Collection<InfoDetailBean<NewsEntity>>)
            }
            else -> {
                value as NewsVoiceSeekEvent
                AppLogger.log("player NewsVoiceSeek ${value.voice.action.name}")
                when (value.voice.action) {
                    VoiceAction.INIT -> {
                        // INIT sends the player duration in whole seconds as a change payload for
                        // pendingPosition, so 125400 ms becomes 125; without a player it sends 0.
                        activity.adapter.notifyItemChanged(
                            activity.pendingPosition,
                            VoiceBean((activity.player?.duration ?: 0L).div(1000).toInt(),
                                value.voice.action))
                    }
                    VoiceAction.PROGRESS -> {
                        // PROGRESS is in seconds and is turned into milliseconds for seekTo, so 42
                        // seeks to 42000 ms; other actions are ignored.
                        activity.player?.seekTo(value.voice.progress * 1000L)
                    }
                    else -> {}
                }
            }
        }
    }
}
