/*
 * Handles two callbacks of the read-news screen by kind. Kind 0 loads a list into the adapter and
 * toggles the menu and empty views. Any other kind treats value as a clicked view, posts a news
 * flow event and finishes the activity. The event names Hot when remote config makes news visible
 * and Health otherwise, because Hot is only ever added together with Health.
 */
package app.news2

import android.view.View
import androidx.concurrent.futures.StringHelpers
import app.me.handlers.NewsCategory
import app.event.FlowEvent
import app.mainflow.EventName
import app.mainflow.ModuleType
import app.remoteconfig.RemoteConfigHelper
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.ui.activity.news.ReadNewsActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider

class ReadNewsHandler(
    val activity: ReadNewsActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as ArrayList<*>?
                @Suppress("UNCHECKED_CAST")
                activity.adapter.setList(value as ArrayList<InfoDetailBean<NewsEntity>>?)
                // setList gets the list first, and a null list then throws on !!. An empty list
                // hides the right menu and shows the empty group.
                activity.mToolbarBinding.ivRightMenu.visibility = if (value!!.isNotEmpty())
                    View.VISIBLE else View.GONE
                // The empty group's visibility is always the reverse of the right menu's, since
                // both come from the same list.
                activity.binding.groupEmpty.visibility =
                    if (value.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                value as View
                // The category list is built only to test for Hot; Science is always first, and
                // Recipe depends on the country setting but does not change which event is posted.
                mutableListOf<NewsCategory>().apply {
                    add(NewsCategory.Science)//SCIGUIDE
                    if (RemoteConfigHelper.isNewsVisible()) {
                        add(NewsCategory.Health)//健康墙
                        add(NewsCategory.Hot)//热点
                    }
                    if (RemoteConfigHelper.isRecipeCountryAllowed()) {
                        add(NewsCategory.Recipe)//食谱
                    }
                }.also {
                    // indexOf returns -1 when Hot is absent; for example, news hidden by remote
                    // config gives [Science] or [Science, Recipe], and News_Health is posted.
                    if (it.toTypedArray().indexOf(NewsCategory.Hot) != -1) {
                        val event = FlowEvent(ModuleType.NEWS, EventName.News_Hot)
                        // The event is posted with FlowEvent's class and the application-scope
                        // provider before the activity finishes.
                        StringHelpers.postEventByClassName(FlowEvent::class.java, "T::class.java.name",
                            ApplicationScopeViewModelProvider.a(), event)
                    } else {
                        val event = FlowEvent(ModuleType.NEWS, EventName.News_Health)
                        StringHelpers.postEventByClassName(FlowEvent::class.java, "T::class.java.name",
                            ApplicationScopeViewModelProvider.a(), event)
                    }
                    // finish runs in both cases, after the event has been posted.
                    activity.finish()
                }
            }
        }
    }
}
