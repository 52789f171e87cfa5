/*
 * Routes many unrelated callbacks through one class: the constructor's kind picks the branch, and
 * first and second carry the two objects that branch needs, cast to concrete types only when the
 * callback fires. List row and child clicks read the tapped item by position, then open a detail
 * screen through ActivityNavigator or Companion, with or without a shared-element Pair, or post a
 * FlowEvent on the application-scoped bus. The refresh, consent, file-ready, critical-section and
 * ExoPlayer ListenerSet callbacks cast first and second in the same way and hand the work to the
 * fragment, store or listener they hold. A kind built with objects of other types fails with
 * ClassCastException at its first cast, so every construction site must pass the pair its branch
 * expects. The private top-level codelessSessionChecking flag is the one value shared across all
 * instances, and only logAppActivation reads or writes it.
 */
package app.heartrate.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import model.DreamDataItem as DreamListItem
import app.torvimex.chat.MetricCategory
import app.breath.ActivityNavigator
import app.breath.Companion
import app.coroutine.ScienceRecommendLoad
import app.dialog.PostRunnable
import app.event.FlowEvent
import heartrate.HistorySource as ConversationState
import heartrate.RecordSource as GlucoseMealStatus
import app.mainflow.EventName
import app.mainflow.ModuleType
import app.medication.callbacks.MedicationTimeAdapter
import app.network.api.UserSession
import app.sleep.SleepListAdapter
import app.story.StoryItem
import app.text.appendInt
import app.text.appendLong
import bp.ui.pressure.TrackerSource
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentCommonBinding
import com.fentevan.health.databinding.FragmentNewsBinding
import com.fentevan.health.databinding.FragmentRecipeBinding
import com.fentevan.health.model.DataType
import com.fentevan.health.model.NewsShowSource
import com.fentevan.health.ui.activity.dream.DreamDetailActivity
import com.fentevan.health.ui.activity.sleep.SleepFaqActivity
import com.fentevan.health.ui.adapter.HeartRateRecordAdapter
import com.fentevan.health.ui.adapter.HomeAdapter
import com.fentevan.health.ui.adapter.NewsAdapter
import com.fentevan.health.ui.adapter.PressureAdapter
import com.fentevan.health.ui.adapter.RecipeAdapter
import com.fentevan.health.ui.adapter.ScienceAdapter
import com.fentevan.health.ui.fragment.heartrate.HeartRateMainFragment
import com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
import com.fentevan.health.ui.fragment.home.HealthFragment
import com.fentevan.health.ui.fragment.home.HomeFragment
import com.fentevan.health.ui.fragment.home.MeFragment
import com.fentevan.health.ui.fragment.home.PressureFragment
import com.fentevan.health.ui.fragment.news.NewsFragment
import com.fentevan.health.ui.fragment.news.RecipeFragment
import com.fentevan.health.ui.fragment.news.ScienceFragment
import com.fentevan.health.ui.story.StoryFragment
import com.fentevan.health.ui.widget.MedicationReminderCard
import com.fentevan.health.ui.widget.dream.DreamView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.facebook.internal.FetchedAppSettings
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.ump.ConsentInformation
import coroutine.CoroutineLauncher
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import download.DownloadInfo
import download.DownloadSlot
import java.io.File
import loader.FileCallback

/**
 * Shared callback for list clicks, refreshes, consent updates and player events;
 * [kind] selects which branch runs.
 */
class AdapterClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : l5.RowClickListener,
    l5.ChildClickListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    SwipeRefreshLayout.OnRefreshListener,
    FileCallback,
    SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any> {

    /**
     * Expects first to be a DownloadSlot and second a DownloadInfo. The info and the file are both
     * written into the slot before onReady runs, so the runnable sees both set. When onReady is
     * null, the slot is still filled and nothing more happens.
     */
    override fun onFileReady(file: File) {
        val slot = first as DownloadSlot
        val info = second as DownloadInfo
        slot.info = info
        slot.file = file
        slot.onReady?.run()
    }

    /**
     * Expects first to be the fetched settings, which may be null, and second the app id, which is
     * handed to PostRunnable. Nothing is scheduled unless the settings have codeless events
     * enabled, FacebookSdk reports codeless setup enabled, and no instance has started the session
     * check yet.
     */
    fun logAppActivation() {
        // A null settings is allowed here. A second value that is not a String throws
        // ClassCastException outside the guarded block.
        val settings = first as FetchedAppSettings?
        val appId = second as String

        // Every guarded step follows the same pattern. It returns early when CrashShieldHandler reports
        // the class or object as crashing, and any Throwable is handed to it with that same class or object
        // instead of being thrown on.
        if (CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
            return
        }
        try {
            // With null settings this is false and the field is never read, so the check below
            // ends the method.
            val isAutoLogAppEventsEnabled = settings != null && settings.codelessEventsEnabled
            // This is false both when the guard for FacebookSdk trips and when its read throws,
            // so a failure there only skips the rest.
            val isCodelessEnabled =
                if (CrashShieldHandler.isObjectCrashing(FacebookSdk::class.java)) {
                    false
                } else {
                    try {
                        FacebookSdk.getCodelessSetupEnabled()
                    } catch (exception: Throwable) {
                        CrashShieldHandler.handleThrowable(exception, FacebookSdk::class.java)
                        false
                    }
                }
            // Work continues only when settings is non-null with codeless events enabled and the codeless value is
            // true.
            if (!isAutoLogAppEventsEnabled || !isCodelessEnabled) {
                return
            }
            // The outer guard is keyed on the CodelessManager class, while this inner one is keyed
            // on the CodelessManager object itself, so each guard is tracked under its own key.
            val codelessManager = CodelessManager
            if (CrashShieldHandler.isObjectCrashing(codelessManager)) {
                return
            }
            try {
                // Start the session check only once
                if (!codelessSessionChecking) {
                    // The flag is set before the task is submitted, so if getExecutor or execute
                    // throws, the flag stays true. The flag is private to this file and nothing
                    // here resets it, so later calls never retry the submit.
                    codelessSessionChecking = true
                    com.facebook.FacebookSdk.getExecutor().execute(PostRunnable(appId, 9))
                }
            } catch (exception: Throwable) {
                // A failure in the submit step is reported under the CodelessManager object, the
                // same key the guard just above checks.
                CrashShieldHandler.handleThrowable(exception, codelessManager)
            }
        } catch (exception: Throwable) {
            // Anything else thrown in the method is reported under the CodelessManager class, the
            // key checked at the top. The exception is never passed on to the caller.
            CrashShieldHandler.handleThrowable(exception, CodelessManager::class.java)
        }
    }

    /**
     * Kind 4 handles the home list with first as a HomeAdapter and second as a HomeFragment. Every
     * other kind treats first as a DreamView.DreamAdapter and second as a Context. Both paths use
     * the position as given, with no header shift.
     */
    override fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (this.kind) {
            4 -> {
                val adapter2 = this.first as HomeAdapter
                val fragment = this.second as HomeFragment
                val isDate = adapter2.getItem(position)
                // The item's type picks the action, and types not listed below do nothing on a
                // child click.
                when (isDate.type) {
                    DataType.Data_Science_Title -> {
                        val flowEvent = FlowEvent(ModuleType.NEWS, EventName.Science)
                        // Both title types only post a FlowEvent with module NEWS, differing in
                        // the EventName. No screen is opened from here on these paths.
                        androidx.concurrent.futures.StringHelpers.postEventByClassName(
                            FlowEvent::class.java,
                            "T::class.java.name",
                            ApplicationScopeViewModelProvider.a(),
                            flowEvent
                        )
                    }

                    DataType.Data_News_Title -> {
                        val flowEvent2 = FlowEvent(ModuleType.NEWS, EventName.News_Health)
                        androidx.concurrent.futures.StringHelpers.postEventByClassName(
                            FlowEvent::class.java,
                            "T::class.java.name",
                            ApplicationScopeViewModelProvider.a(),
                            flowEvent2
                        )
                    }

                    DataType.Data_Faq_Title -> {
                        // The host activity both builds the intent and starts it, with
                        // KEY_IS_SLEEP_ARTICLES set to false.
                        val activity = fragment.getHostActivity()
                        val intent = Intent(activity, SleepFaqActivity::class.java)
                        intent.putExtra("KEY_IS_SLEEP_ARTICLES", false)
                        activity.startActivity(intent)
                    }

                    DataType.Data -> {
                        // Each content branch below checks its own field (articles, newsEntity or
                        // sleepFaqArticle). A null value makes the tap do nothing.
                        val articlesEntity = isDate.articles
                        if (articlesEntity != null) {
                            // Home articles open with source Home and no shared-element pair.
                            ActivityNavigator.openArticleDetails(
                                fragment.getHostActivity(),
                                articlesEntity,
                                NewsShowSource.Home
                            )
                        }
                    }

                    DataType.Data_Recommend_1 -> {
                        val newsEntity2 = isDate.newsEntity
                        if (newsEntity2 != null) {
                            // The !! means a row layout without iv_icon throws
                            // NullPointerException here instead of opening the news.
                            val ivIcon = view.findViewById<View>(R.id.iv_icon)!!
                            // The transition name is built by appendLong from the text
                            // transitionName and the news id, in the same form as the news
                            // branches of onRowClick.
                            val pair = Pair(
                                ivIcon,
                                appendLong("transitionName", newsEntity2.newsId)
                            )
                            ActivityNavigator.openNewsDetails(
                                fragment.getHostActivity(),
                                newsEntity2,
                                NewsShowSource.Home,
                                pair
                            )
                        }
                    }

                    DataType.Data_Recommend_NoImage -> {
                        val newsBean = isDate.newsEntity
                        if (newsBean != null) {
                            // Recommendations without an image open with no shared-element pair.
                            ActivityNavigator.openNewsDetails(fragment.getHostActivity(), newsBean, NewsShowSource.Home)
                        }
                    }

                    DataType.Faq_List -> {
                        val sleepFaqArticle = isDate.sleepFaqArticle
                        if (sleepFaqArticle != null) {
                            val ivCover = view.findViewById<View>(R.id.iv_cover)!!
                            // FAQ items build the name with appendInt and the article id, while
                            // news and recipes use appendLong with a Long id.
                            val pairFaq = Pair(
                                ivCover,
                                appendInt("transitionName", sleepFaqArticle.id)
                            )
                            ActivityNavigator.openSleepFaq(
                                fragment.getHostActivity(),
                                sleepFaqArticle,
                                pairFaq
                            )
                        }
                    }
                    else -> {}
                }
            }

            else -> {
                // The item is indexed straight from adapter2.data, so a position outside the list
                // throws IndexOutOfBoundsException.
                val adapter2 = this.first as DreamView.DreamAdapter
                val context = this.second as Context
                val item = adapter2.data[position]
                val entityDream = item.dream
                if (entityDream != null) {
                    val intent = Intent(context, DreamDetailActivity::class.java)
                    // The dream id is widened to Long before it is stored under KEY_DREAM_ID. An
                    // item with no dream is ignored.
                    intent.putExtra("KEY_DREAM_ID", entityDream.id.toLong())
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Kind 20 expects the uploader's event store and an Iterable of persisted events. Every other
     * kind expects its client-metrics store and a map from key to Int count.
     */
    override fun execute(): Any? {
        when (this.kind) {
            20 -> {
                val eventStore = this.first as EventStore
                @Suppress("UNCHECKED_CAST")
                val events = this.second as Iterable<PersistedEvent>
                // An empty Iterable skips recordSuccess, so the store is not touched for an empty
                // batch.
                if (events.iterator().hasNext()) {
                    eventStore.recordSuccess(events)
                }
                // Both branches return null, which is the critical section's only result.
                return null
            }
            else -> {
                // This runs for any kind other than 20. First is the metrics store and second the
                // counts map.
                val metricsStore = this.first as ClientHealthMetricsStore
                val eventCounts = this.second as Map<*, *>
                // Each map entry becomes one dropped-event record. For example, an entry with key
                // k and value 3 records count 3L for k with reason INVALID_PAYLOD.
                for (entry in eventCounts.entries) {
                    // A value that is not an Int, or a key that is not a String, throws
                    // ClassCastException partway through the loop. Entries handled before it have
                    // already been recorded.
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String
                    metricsStore.recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Each numbered kind casts first and second to the adapter and host of one screen. Kind 13
     * reverses the order, with the fragment first. Any kind without its own branch goes to
     * MedicationReminderCard.onItemClick with the raw adapter, view and position.
     */
    override fun onRowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This value is written into news.isRead by the two news branches, marking the item as
        // read in memory.
        val trueValue = 1
        when (this.kind) {
            0 -> {
                val adapter2 = this.first as HeartRateRecordAdapter
                val fragment = this.second as HeartRateMainFragment
                val itemKind = adapter2.getItem(position)
                // Kinds 0 and 1 differ in the host fragment type, in the source passed to
                // openHeartRateDetail (Measure or LIST) and in what a More row does. Other row
                // types return without action.
                when (itemKind.type) {
                    DataType.Data -> {
                        val entity = adapter2.getItem(position).entity
                        if (entity != null) {
                            ActivityNavigator.openHeartRateDetail(
                                fragment.getHostActivity(),
                                entity.cid,
                                GlucoseMealStatus.Measure
                            )
                        }
                        return
                    }

                    DataType.More -> {
                        // From the main heart-rate screen, a More row only posts a Tracker
                        // FlowEvent and opens nothing directly.
                        val trackerEvent = FlowEvent(ModuleType.Tracker)
                        androidx.concurrent.futures.StringHelpers.postEventByClassName(
                            FlowEvent::class.java,
                            "T::class.java.name",
                            ApplicationScopeViewModelProvider.a(),
                            trackerEvent
                        )
                        return
                    }

                    else -> return
                }
            }

            1 -> {
                val adapter2 = this.first as HeartRateRecordAdapter
                val fragment = this.second as HeartRateRecordFragment
                val itemKind = adapter2.getItem(position)
                when (itemKind.type) {
                    DataType.Data -> {
                        val entity = adapter2.getItem(position).entity
                        if (entity != null) {
                            ActivityNavigator.openHeartRateDetail(
                                fragment.getHostActivity(),
                                entity.cid,
                                GlucoseMealStatus.LIST
                            )
                        }
                        return
                    }

                    DataType.More -> {
                        // From the record screen, a More row opens the heart-rate history directly
                        // with LIST_BOTTOM_MORE.
                        ActivityNavigator.startHeartRateHistory(
                            fragment.getHostActivity(),
                            ConversationState.LIST_BOTTOM_MORE
                        )
                        return
                    }

                    else -> return
                }
            }

            2 -> {
                val adapter2 = this.first as NewsAdapter
                val fragment = this.second as HealthFragment
                val item = adapter2.getItem(position)
                when (item.type) {
                    DataType.Data, DataType.Data_NoImage, DataType.Data_NoImage_HasMedia -> {
                        val news = adapter2.getItem(position).news
                        if (news != null) {
                            // The item is marked read before navigating. The row is redrawn here
                            // only on the no-image or voice path further down.
                            news.isRead = trueValue
                            val isEmpty = if (adapter2.hasHeaderLayout()) 1 else 0
                            // The stored position is shifted by one when adapter2.hasHeaderLayout() is true. For
                            // example, a click at position 3 stores 4, and notifyItemChanged below
                            // uses the shifted value.
                            fragment.selectedIndex = position + isEmpty
                            val source = NewsShowSource.Health
                            // Items that have an image and are not voice try the shared-element
                            // path. All others notify the stored index and open without a pair.
                            if (news.isHasImage && !news.isVoice()) {
                                val ivImage = view.findViewById<View>(R.id.iv_image)!!
                                val rect = Rect()
                                try {
                                    // If getLocalVisibleRect throws, the exception is swallowed
                                    // and rect stays all zeros. The height check then fails unless
                                    // the image height is also 0, so the news opens without a
                                    // pair.
                                    ivImage.getLocalVisibleRect(rect)
                                } catch (exception: Exception) {
                                }
                                // Shared-element transition only when the image is fully visible
                                if (rect.height() == ivImage.height) {
                                    // For example, an image 200 px tall with only 100 px visible
                                    // gives a rect height of 100, which differs from 200, so the
                                    // else branch opens it without the pair.
                                    val pair = Pair(
                                        ivImage,
                                        appendLong("transitionName", news.newsId)
                                    )
                                    ActivityNavigator.openNewsDetails(
                                        fragment.getHostActivity(),
                                        news,
                                        source,
                                        pair
                                    )
                                } else {
                                    ActivityNavigator.openNewsDetails(
                                        fragment.getHostActivity(),
                                        news,
                                        source
                                    )
                                }
                            } else {
                                // notifyItemChanged gets the header-shifted selectedIndex, not the
                                // raw click position.
                                adapter2.notifyItemChanged(fragment.selectedIndex)
                                ActivityNavigator.openNewsDetails(fragment.getHostActivity(), news, source)
                            }
                        }
                    }

                    DataType.More -> {
                        // A More row posts News_Health and then also opens the news list directly
                        // through Companion, so both happen on one tap.
                        val flowEvent = FlowEvent(ModuleType.NEWS, EventName.News_Health)
                        androidx.concurrent.futures.StringHelpers.postEventByClassName(
                            FlowEvent::class.java,
                            "T::class.java.name",
                            ApplicationScopeViewModelProvider.a(),
                            flowEvent
                        )
                        Companion.openNewsList(fragment.getHostActivity())
                    }

                    else -> {
                    }
                }
            }

            3 -> {
                val adapter2 = this.first as RecipeAdapter
                val fragment = this.second as HealthFragment
                val item = adapter2.getItem(position)
                when (item.type) {
                    DataType.Data -> {
                        val recipe = adapter2.getItem(position).info
                        if (recipe != null) {
                            // Here the visible height of iv_bg is compared with the height of the
                            // whole row view, not of iv_bg. The pair is used only when those two
                            // heights are equal.
                            val ivBg = view.findViewById<View>(R.id.iv_bg)!!
                            val rect = Rect()
                            try {
                                ivBg.getLocalVisibleRect(rect)
                            } catch (exception: Exception) {
                            }
                            if (rect.height() == view.height) {
                                val pair = Pair(
                                    ivBg,
                                    appendLong("transitionName", recipe.id)
                                )
                                val activity = fragment.getHostActivity()
                                ActivityNavigator.openRecipe(activity, recipe, pair)
                            } else {
                                val activity = fragment.getHostActivity()
                                ActivityNavigator.openRecipe(activity, recipe)
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

            6 -> {
                val adapter2 = this.first as PressureAdapter
                val fragment = this.second as PressureFragment
                val item = adapter2.getItem(position)
                when (item.type) {
                    DataType.Data -> {
                        // Data rows pass the item's blood value as it is, with
                        // TrackerSource.Tracker as the source.
                        ActivityNavigator.openPressureDetail(
                            fragment.getHostActivity(),
                            TrackerSource.Tracker,
                            adapter2.getItem(position).blood
                        )
                    }

                    DataType.More -> {
                        val pairs = arrayOf("From" to "List_Bottom_More")
                        // More rows open the pressure history through Companion with the host
                        // activity and true.
                        Companion.openPressureHistory(fragment.getHostActivity(), true)
                    }

                    else -> {
                    }
                }
            }

            8 -> {
                val adapter2 = this.first as NewsAdapter
                val fragment = this.second as NewsFragment
                val item = adapter2.getItem(position)
                when (item.type) {
                    DataType.Data, DataType.Data_NoImage, DataType.Data_NoImage_HasMedia -> {
                        val news = adapter2.getItem(position).news
                        if (news != null) {
                            news.isRead = trueValue
                            val isEmpty = if (adapter2.hasHeaderLayout()) 1 else 0
                            // This uses the same header shift as kind 2, but it is stored in the
                            // fragment's clickedPosition rather than selectedIndex.
                            fragment.clickedPosition = position + isEmpty
                            // A category of Health maps to the Health source, and any other
                            // category opens with Newest.
                            val infoKind =
                                if (fragment.category == MetricCategory.Health) NewsShowSource.Health else NewsShowSource.Newest
                            if (news.isHasImage && !news.isVoice()) {
                                val ivImage = view.findViewById<View>(R.id.iv_image)!!
                                val rect = Rect()
                                try {
                                    ivImage.getLocalVisibleRect(rect)
                                } catch (exception: Exception) {
                                }
                                if (rect.height() == ivImage.height) {
                                    val pair = Pair(
                                        ivImage,
                                        appendLong("transitionName", news.newsId)
                                    )
                                    // This follows the same rule as kind 2: the pair is passed
                                    // only when the image's visible height equals its full height.
                                    ActivityNavigator.openNewsDetails(
                                        fragment.getHostActivity(),
                                        news,
                                        infoKind,
                                        pair
                                    )
                                } else {
                                    ActivityNavigator.openNewsDetails(
                                        fragment.getHostActivity(),
                                        news,
                                        infoKind
                                    )
                                }
                            } else {
                                // The redraw uses the header-shifted clickedPosition.
                                adapter2.notifyItemChanged(fragment.clickedPosition)
                                ActivityNavigator.openNewsDetails(fragment.getHostActivity(), news, infoKind)
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

            9 -> {
                val adapter2 = this.first as ScienceAdapter
                val fragment = this.second as NewsFragment
                val item = adapter2.getItem(position)
                // Only Data rows react here. This branch stores no clicked position, unlike kinds
                // 8 and 13.
                if (item.type == DataType.Data) {
                    val articles = adapter2.getItem(position).articles
                    if (articles != null) {
                        val ivBg = view.findViewById<View>(R.id.iv_bg)!!
                        val rect = Rect()
                        try {
                            ivBg.getLocalVisibleRect(rect)
                        } catch (exception: Exception) {
                        }
                        // As in the recipe branches, the visible height of iv_bg is compared with
                        // the full row height.
                        if (rect.height() == view.height) {
                            val pair = Pair(
                                ivBg,
                                appendInt("transitionName", articles.id)
                            )
                            // Articles from this ScienceAdapter open with source Health, while
                            // kind 13 opens its articles with Science.
                            ActivityNavigator.openArticleDetails(
                                fragment.getHostActivity(),
                                articles,
                                NewsShowSource.Health,
                                pair
                            )
                        } else {
                            ActivityNavigator.openArticleDetails(
                                fragment.getHostActivity(),
                                articles,
                                NewsShowSource.Health
                            )
                        }
                    }
                }
            }

            11 -> {
                val adapter2 = this.first as RecipeAdapter
                val fragment = this.second as RecipeFragment
                val item = adapter2.getItem(position)
                when (item.type) {
                    DataType.Data -> {
                        val recipe = adapter2.getItem(position).info
                        if (recipe != null) {
                            val ivBg = view.findViewById<View>(R.id.iv_bg)!!
                            val rect = Rect()
                            try {
                                ivBg.getLocalVisibleRect(rect)
                            } catch (exception: Exception) {
                            }
                            if (rect.height() == view.height) {
                                val pair = Pair(ivBg, appendLong("transitionName", recipe.id))
                                val activity = fragment.getHostActivity()
                                ActivityNavigator.openRecipe(activity, recipe, pair)
                            } else {
                                val activity = fragment.getHostActivity()
                                ActivityNavigator.openRecipe(activity, recipe)
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

            13 -> {
                val fragment = this.first as ScienceFragment
                val adapter2 = this.second as HomeAdapter
                // clickedPosition is set for every row type, before the type check. For example,
                // with a header, a click at position 0 stores 1.
                fragment.clickedPosition = position + if (adapter2.hasHeaderLayout()) 1 else 0
                val item = adapter2.getItem(position)
                if (item.type == DataType.Data) {
                    val articles = adapter2.getItem(position).articles
                    if (articles != null) {
                        val ivBg = view.findViewById<View>(R.id.iv_bg)!!
                        val rect = Rect()
                        try {
                            ivBg.getLocalVisibleRect(rect)
                        } catch (exception: Exception) {
                        }
                        if (rect.height() == view.height) {
                            val pair = Pair(ivBg, appendInt("transitionName", articles.id))
                            ActivityNavigator.openArticleDetails(
                                fragment.getHostActivity(),
                                articles,
                                NewsShowSource.Science,
                                pair
                            )
                        } else {
                            ActivityNavigator.openArticleDetails(
                                fragment.getHostActivity(),
                                articles,
                                NewsShowSource.Science
                            )
                        }
                    }
                }
            }

            14 -> {
                val adapter2 = this.first as SleepListAdapter
                val fragment = this.second as StoryFragment
                // The item is cast to StoryItem, so a row of another type throws
                // ClassCastException. A null entity leaves the tap ignored.
                val storyEntity = (adapter2.getItem(position) as StoryItem).entity
                if (storyEntity != null) {
                    val requireContext = fragment.requireContext()
                    // Only the story id and the context are passed on. requireContext throws
                    // IllegalStateException if the fragment is not attached.
                    Companion.openStory(storyEntity.id, requireContext)
                }
            }

            else -> {
                // Any kind not listed above ends up here, so a mismatched kind shows up as a
                // ClassCastException on MedicationTimeAdapter.
                MedicationReminderCard.onItemClick(
                    this.first as MedicationTimeAdapter,
                    this.second as MedicationReminderCard,
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    /**
     * Forwards one stored player event to listener t. First is always cast to an EventTime and
     * second to the payload type of the kind. Kinds 22, 23, 24, 26, 27 and 28 have their own
     * branches, and any other kind, 25 included, is delivered as an available-commands change.
     */
    override fun invoke(t: Any) {
        when (this.kind) {
            22 -> {
                (t as AnalyticsListener).onMetadata(
                    this.first as AnalyticsListener.EventTime,
                    this.second as Metadata
                )
            }

            23 -> {
                (t as AnalyticsListener).onDeviceInfoChanged(
                    this.first as AnalyticsListener.EventTime,
                    this.second as DeviceInfo
                )
            }

            24 -> {
                (t as AnalyticsListener).onTrackSelectionParametersChanged(
                    this.first as AnalyticsListener.EventTime,
                    this.second as TrackSelectionParameters
                )
            }

            26 -> {
                (t as AnalyticsListener).onVideoSizeChanged(
                    this.first as AnalyticsListener.EventTime,
                    this.second as VideoSize
                )
            }

            27 -> {
                (t as AnalyticsListener).onTracksChanged(
                    this.first as AnalyticsListener.EventTime,
                    this.second as Tracks
                )
            }

            28 -> {
                (t as AnalyticsListener).onAudioAttributesChanged(
                    this.first as AnalyticsListener.EventTime,
                    this.second as AudioAttributes
                )
            }

            else -> {
                (t as AnalyticsListener).onAvailableCommandsChanged(
                    this.first as AnalyticsListener.EventTime,
                    this.second as Player.Commands
                )
            }
        }
    }

    /**
     * Expects first to be a MeFragment and second its ConsentInformation. The privacy-options row
     * is shown only when the status is REQUIRED and UserSession.checkVipExpiry() returns false,
     * and it is hidden in every other case.
     */
    override fun onConsentInfoUpdateSuccess() {
        val meFragment = this.first as MeFragment
        val consentInformation = this.second as ConsentInformation
        var showOption = false
        val viewMeChallenge = meFragment.binding
        // A null binding or a missing itemCmpOptions skips this step, leaving the row's visibility
        // unchanged.
        viewMeChallenge?.itemCmpOptions?.let { cmpView ->
            if (consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            ) {
                // For example, a REQUIRED status with checkVipExpiry() returning true leaves
                // showOption false, so the row is hidden.
                if (!UserSession.checkVipExpiry()) {
                    showOption = true
                }
            }
            cmpView.visibility = if (showOption) View.VISIBLE else View.GONE
        }
        // The divider mirrors the row. It is visible only when itemCmpOptions exists and is
        // VISIBLE, so this step must run after the row has been updated above.
        val viewBinding = meFragment.binding
        viewBinding?.vLineCmpOptions?.let { line ->
            val itemCmp = viewBinding.itemCmpOptions
            val visible = itemCmp != null && itemCmp.visibility == View.VISIBLE
            line.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Kind 7 asks the news fragment to load data, and kind 10 asks the recipe fragment to reset
     * its list. Any other kind is the science screen, where first is the binding and second the
     * fragment, the reverse of the other two.
     */
    override fun onRefresh() {
        when (this.kind) {
            7 -> {
                val fragment = this.first as NewsFragment
                val binding = this.second as FragmentNewsBinding
                fragment.loadData(binding)
            }

            10 -> {
                val fragment = this.first as RecipeFragment
                val binding = this.second as FragmentRecipeBinding
                fragment.resetList(binding)
            }

            else -> {
                val binding = this.first as FragmentCommonBinding
                val fragment = this.second as ScienceFragment
                // The list is scrolled back to the first item before the reload is launched.
                binding.recyclerView.scrollToPosition(0)
                val model = fragment.getViewModel()
                // ScienceRecommendLoad is launched with the view model's scope and Dispatchers.IO.
                // Its arguments are passed as they stand.
                CoroutineLauncher.launch(
                    model.viewModelScope,
                    kotlinx.coroutines.Dispatchers.IO,
                    0,
                    ScienceRecommendLoad(true, -1, DataType.AD22_BG, model, null),
                    2
                )
            }
        }
    }

    /**
     * This is the iteration-finished event. It hands the listener t the stored player and the flags
     * gathered for this round, with the stored collector's event time for each flag.
     */
    override fun invoke(t: Any, eventFlags: FlagSet) {
        // First must be the DefaultAnalyticsCollector and second the Player. The field is looked
        // up by reflection on every call, so if the field is absent, getDeclaredField throws
        // NoSuchFieldException.
        val analyticsCollector = this.first as DefaultAnalyticsCollector
        // The collector keeps its per-event times in a private field; they are read from it here,
        // as the library's own lambda reads them.
        val eventTimes = DefaultAnalyticsCollector::class.java.getDeclaredField("eventTimes")
            .apply { isAccessible = true }.get(analyticsCollector) as SparseArray<AnalyticsListener.EventTime>
        (t as AnalyticsListener).onEvents(this.second as Player, AnalyticsListener.Events(eventFlags, eventTimes))
    }
}

/** Set once the codeless session check has been handed to the SDK's executor. */
@Volatile
private var codelessSessionChecking = false
