/*
 * Shows one news article as a RecyclerView list: a head row, then a video, voice or image row,
 * then the article text cut into text and image rows around inline image tags. The article is read
 * as JSON under "key_data" from saved state or the intent, and the view model then refreshes it,
 * reports its favourite state and supplies recommended rows. Lifecycle callbacks pause, resume and
 * destroy the player and the video row's web view. The companion flag postponeEnter drives a
 * shared-element enter transition: onCreate requests content transitions, initViews postpones the
 * transition, and buildDetailList starts it once the first list has been posted.
 */
package com.fentevan.health.ui.activity.news

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityNewsDetailsBinding
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.model.NewsShowSource
import com.fentevan.health.ui.adapter.NewsDetailAdapter
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.viewmodel.NewsViewModel
import com.fentevan.health.ui.widget.NewsWebView
import com.common.android.flowbus.observeEvent
import com.common.android.flowbus.postEvent
import com.google.android.exoplayer2.SimpleExoPlayer
import ads.helper.AdHelper
import app.tracking.Analytics
import config.AppConfig
import app.event.NewsVoiceSeekEvent
import app.news2.NewsDetailsHandler
import app.loading.setDebouncedClickListener as debounceClick
import app.msg.JsonParser as JsonHelper
import logging.AppLogger as Logger
import debug.DebugUtils
import kotlinx.coroutines.Dispatchers
import java.util.LinkedHashMap
import java.util.UUID
import java.util.regex.Pattern

class NewsDetailsActivity : BaseActivity<NewsViewModel, ActivityNewsDetailsBinding>() {


    /**
     * Stays false until refreshDetail has run once; loadData passes !loaded to refreshNews, so
     * only a request made before any detail arrived carries true.
     */
    private var loaded = false
    /**
     * Replaced by the "key_source" extra. Result changes what back does, and Push may be requested
     * as Health.
     */
    private var sourceType = NewsShowSource.Newest
    /**
     * Row redrawn in onActivityReenter when a shared-element transition returns to this screen.
     */
    private var clickedPosition = -1
    /**
     * Created on first access with its animations switched off; it is public because the item
     * decoration asks it about ad types.
     */
    val adapter: NewsDetailAdapter by lazy {
        (androidx.room.BoundLazyInitializer(this, 19).invoke() as NewsDetailAdapter).apply {
            openAnimationEnable = false
            animationEnable = false
        }
    }
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity. Its only
     * shown work is scrollRunnable, which refreshDetail and onDestroy cancel.
     */
    @JvmField val handler = Handler()
    /**
     * -1 makes scrollTop jump to row 0; any other value is smooth-scrolled to.
     */
    @JvmField var pendingPosition = -1

    /** The last visible row the list's scroll callback reported. */
    var currentIndex = 0


    override fun observeViewModel() {
        super.observeViewModel()
        // Null values are ignored. The icon and the favorite flag change only once an article is
        // loaded; a value that arrives before that is dropped.
        getViewModel().collectData.observe(this) { isCollected ->
            isCollected ?: return@observe
            val news = news
            if (news != null) {
                news.isFavorite = isCollected
                getBinding().collect.setImageResource(
                    if (isCollected) R.drawable.ic_baseline_favorite_24 else
                        R.drawable.ic_baseline_non_favorite_24
                )
            }

        }

        // isReset is false here, so a refreshed detail updates the state but never rebuilds or
        // scrolls the list.
        getViewModel().detailData.observe(this) { news ->
            news ?: return@observe
            refreshDetail(false, news)
        }

        // The recommended news rows follow the article.
        getViewModel().topNewsData.observe(this) { NewsDetailsHandler(this, 5)(it) }

        // The collector runs only while the activity is at least STARTED, on the main dispatcher
        // without re-dispatching.
        observeEvent<NewsVoiceSeekEvent>(Dispatchers.Main.immediate, Lifecycle.State.STARTED) {
            getBinding().progressBar.progress = it.progress
        }
    }


    /**
     * The list is built from the article already held before the refresh is requested, so the head
     * and text show without waiting for the network. Example: a Push article with categoryId
     * "1305" is requested as Health, while one with "21" or a null id stays Push.
     */
    override fun loadData() {
        buildDetailList()
        news?.let { news ->
            var sourceShow = sourceType
            if (sourceType == NewsShowSource.Push) {
                if (news.categoryId?.startsWith(13.toString()) == true) {
                    sourceShow = NewsShowSource.Health
                }
            }
            getViewModel().refreshNews(sourceShow, !loaded)
        }
    }

    /**
     * Redraws clickedPosition when a shared-element transition returns to this screen.
     */
    override fun onActivityReenter(requestCode: Int, data: Intent?) {
        super.onActivityReenter(requestCode, data)
        adapter.notifyItemChanged(clickedPosition)
    }

    /**
     * A Result source skips the interstitial and returns RESULT_OK straight away. Otherwise the
     * exit waits for the interstitial callback: when it reports shown, the activity finishes with
     * its transition. When it reports not shown, a still-pending enter transition clears the flag
     * and finishes after the transition, and any other case simply finishes.
     */
    override fun onBackPressed() {
        if (sourceType == NewsShowSource.Result) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        AdHelper.showSupplementInterstitial(this, "News_Back", !AppConfig.adsRemoved) { show ->
            if (show) {
                supportFinishAfterTransition()
            } else {
                if (postponeEnter){
                    setResult(Activity.RESULT_OK)
                    postponeEnter = false
                    finishAfterTransition()
                }else{
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Window features must be requested before the window's content is set, so this precedes
        // super.onCreate.
        if (postponeEnter){
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Every transition exit, including the ones from onBackPressed, reports RESULT_OK.
     */
    override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    /**
     * The current article. It is null only before initViews parses it, and a failed parse makes
     * initViews finish the activity.
     */
    @JvmField var news: NewsEntity? = null

    override fun initViews(savedInstanceState: Bundle?) {
        if (postponeEnter){
            Logger.logTag("=postponeEnterTransition=","PressureLog")
            postponeEnterTransition()
        }

        // The intent extra is read after the saved state, so when both hold an article the
        // intent's copy wins.
        savedInstanceState?.getString("key_data")?.let { data ->
            news = JsonHelper.getInstance().fromJson(NewsEntity::class.java, data)
        }

        intent.getStringExtra("key_data")?.let { data ->
            news = JsonHelper.getInstance().fromJson(NewsEntity::class.java, data)
        }

        // The article is marked read before the null check, and only when one was parsed.
        news?.let { getViewModel().markNewsRead(it) }

        // Besides setting sourceType, the source picks the From value of the show event; Newest
        // and any other unlisted source log "Info".
        intent.getSerializableExtra("key_source")?.let {
            sourceType = it as NewsShowSource
            val from = when (it) {
                NewsShowSource.Recommend -> {
                    "NewsDetail"
                }
                NewsShowSource.Read -> {
                    "Read"
                }

                NewsShowSource.Push -> {
                    "Push"
                }
                NewsShowSource.Result -> {
                    "Result"
                }

                else -> {
                    "Info"
                }
            }
            Analytics.logEvent("Sum_NewsDetail_Show", "From" to from)
        }

        // Without an article nothing is bound, and the activity closes.
        if (news == null) {
            finish()
            return
        }

        getBinding().apply {
            applyStatusBarPadding(rootView, isNightMode())
            DebugUtils.nav(
                this@NewsDetailsActivity,
                ContextCompat.getColor(this@NewsDetailsActivity, R.color.c1)
            )


            ivToolbarBack.debounceClick {
                onBackPressed()
            }

            tvMediaUrl.text = news?.linkUrl
            ivTop.debounceClick {
                recyclerView.scrollToPosition(0)
            }

            ivVoicePlay.debounceClick {
                postEvent(NewsVoiceControlEvent(NewsVoiceControlEvent.Companion.Action.Play))
            }

            ivVoicePause.debounceClick {
                postEvent(NewsVoiceControlEvent(NewsVoiceControlEvent.Companion.Action.Stop))
            }

            AdHelper.showBanner(bannerAd, "News_Detail") {
                if (it) {
                    if (bannerAd.visibility != View.VISIBLE) {
                        bannerAd.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Called with isReset false from the detail observer, so that path only stores the article,
     * cancels any queued scroll, clears pendingPosition, starts voice playback and marks the
     * activity loaded. With isReset true, an article with an image scrolls to the Data_Image row
     * and any other article rebuilds the whole list.
     */
    private fun refreshDetail(isReset: Boolean, result: NewsEntity) {
        news = result

        pendingPosition = -1
        handler.removeCallbacks(scrollRunnable)

        if (result.isVoice()) {
            postEvent(NewsVoiceControlEvent(NewsVoiceControlEvent.Companion.Action.Play))
        }

        loaded = true

        if (isReset) {
            if (result.isHasImage == true) {
                getBinding().recyclerView.scrollToPosition(adapter.getPositionForType(DataType.Data_Image))
            } else {
                buildDetailList()
            }
        }
    }

    /**
     * Kept in one field so removeCallbacks can match the same instance that was posted.
     */
    val scrollRunnable = Runnable {
        scrollTop()
    }

    private fun scrollTop() {
        if (pendingPosition == -1) {
            getBinding().recyclerView.scrollToPosition(0)
        } else {
            getBinding().recyclerView.smoothScrollToPosition(pendingPosition)
        }
        Logger.logTag("scrollTop position:$pendingPosition", "PressureLog")
    }


    // Splits the content at the first placeholder found, inserting the image entry in its place
    private fun splitInfo(map: LinkedHashMap<String, String>, content: String, result: ArrayList<InfoDetailBean<NewsEntity>>,
                          data:InfoDetailBean<NewsEntity>) {
        // Blank or whitespace-only text adds no row.
        if (TextUtils.isEmpty(content.trim())) {
            return
        }
        // Keys are tried in insertion order. At the first key found, the text before it becomes a
        // text row unless blank, the key's URL becomes an image row, the key is removed from the
        // caller's map, and the text after the key is split again. Example: "A U1 B U2 C" with U1
        // and U2 in the map gives rows "A ", url1, " B ", url2, " C".
        for ((key, value) in map) {
            val subs = content.split(key)
            if (subs.size <= 1) {
                continue
            }

            val first = subs[0]
            if (!TextUtils.isEmpty(first.trim())) {
                result.add(InfoDetailBean(data.info!!,first))
            }

            val detail = InfoDetailBean<NewsEntity>(value)
            result.add(detail)

            map.remove(key)
            val second = subs[1]
            splitInfo(map,second,result,data)
            return
        }

        // No remaining key occurs in this text, so it becomes one text row; data.info must be
        // non-null here.
        result.add(InfoDetailBean(data.info!!,content))
    }

    /**
     * The head and media rows are shown at once, and the text rows are added one main-loop pass
     * later. Each inline image tag is swapped for a random placeholder before the text is placed
     * in a temporary TextView attached to the root view. A posted task then reads the text back,
     * splits it into rows, swaps the list in and detaches the view.
     */
    fun buildDetailList() {
        news?.let { bean ->
            val data = arrayListOf<InfoDetailBean<NewsEntity>>()
            data.add(InfoDetailBean(bean, DataType.Head))

            if (bean.isVideo) {
                data.add(InfoDetailBean(bean, DataType.Data_Video))
            } else if (bean.isVoice()) {
                data.add(InfoDetailBean(bean, DataType.Data_Voice))
            } else if (bean.isHasImage) {
              // An article with images gets an image row from listPreImage, or from an empty
              // string when that is null.
              data.add(InfoDetailBean<NewsEntity>(bean.listPreImage?:""))
            }
            adapter.setList(data)

            getBinding().apply {
                // Clearing postponeEnter before starting makes the transition start only once,
                // even when the list is rebuilt.
                recyclerView.post {
                    if (postponeEnter){
                        postponeEnter = false
                        Logger.logTag("=startPostponedEnterTransition0=","PressureLog")
                        startPostponedEnterTransition()
                    }
                }
            }

            val item = LayoutInflater.from(this@NewsDetailsActivity)
                .inflate(R.layout.item_news_detail_content, null)

            val tvContent = item.findViewById<TextView>(R.id.tv_content)
            // Transparent text keeps the temporary view from showing while it is attached.
            tvContent.setTextColor(ContextCompat.getColor(this, R.color.transparent))

            getBinding().rootView.addView(item)

            // Matches a whole <image ...> tag whose src is in single or double quotes; group 1 is
            // the URL.
            val pattern: Pattern =
                Pattern.compile("""<image[^>]+src\s*=\s*['"]([^'"]+)['"][^>]*>""")
            val content = bean.content ?: ""
            val m = pattern.matcher(content)

            val mData = linkedMapOf<String,String>()

            // Each image tag is replaced by a UUID placeholder that maps back to its URL
            var tmpContent = content
            while (m.find()) {
                val matchStr = m.group()
                val url = m.group(1)

                Logger.log("refreshDetail image src:${matchStr}")
                Logger.log("refreshDetail image url:${url}")

                val uuid = UUID.randomUUID().toString()
                Logger.log("refreshDetail image uuid:${uuid}")

                // Replacing the first occurrence each time walks the tags in order, so two tags
                // give two placeholders, stored in mData in the same order as their URLs.
                tmpContent = tmpContent.replaceFirst(matchStr, uuid)

                mData[uuid] = url
            }

            tvContent.text = tmpContent
            tvContent.post {
                // data[0] is the head row; its article is reused for every text row.
                splitInfo(mData, tvContent.text.toString(), result = data, data[0])

                adapter.setList(data)

                // Only placeholders that splitInfo did not consume are still in mData. Any row
                // whose imgUrl equals one of them gets the real URL.
                mData.forEach { (key, value) ->
                    val index = data.indexOfFirst { it.info?.imgUrl == key }
                    if(index != -1) {
                        data[index].info?.imgUrl = value
                    }
                }

                // The rows were changed in place after setList, so the whole list is redrawn.
                adapter.notifyDataSetChanged()

                getBinding().rootView.removeView(item)
            }
        }
    }


    /**
     * Saves the article as JSON under the same "key_data" key that initViews reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
        if (news != null) {
            outState.putString("key_data", JsonHelper.getInstance().toJson(news))
        }
    }

    /**
     * Released in onDestroy and paused and resumed with the activity.
     */
    @JvmField var player: SimpleExoPlayer? = null

    override fun onPause() {
        super.onPause()
        // Only the first Data_Video row is handled. findViewByPosition returns null for a row that
        // is not laid out, and then the web view is not paused.
        if (player?.isPlaying == true) {
            player?.pause()
        }

        if (news?.isVideo == true) {
            for (n in 0 until adapter.itemCount) {
                if (adapter.getItemViewType(n) == DataType.Data_Video.ordinal) {
                    val manager = getBinding().recyclerView.layoutManager
                    val mVideoView: View? = manager?.findViewByPosition(n)
                    mVideoView?.findViewById<NewsWebView>(R.id.web_view)?.onPause()
                    Logger.logTag("News detail onPause video","PressureLog")
                    break
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The player restarts only when one exists and is not already playing.
        if (player?.isPlaying == false) {
            player?.play()
        }
        if (news?.isVideo == true) {
            for (n in 0 until adapter.itemCount) {
                if (adapter.getItemViewType(n) == DataType.Data_Video.ordinal) {
                    val manager = getBinding().recyclerView.layoutManager
                    val mVideoView: View? = manager?.findViewByPosition(n)
                    mVideoView?.findViewById<NewsWebView>(R.id.web_view)?.onResume()
                    Logger.logTag("News detail onResume video","PressureLog")
                    break
                }
            }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(scrollRunnable)
        // postponeEnter lives in the companion and outlives this instance, so it is cleared before
        // the next launch can see it.
        postponeEnter = false
        player?.release()
        if (news?.isVideo == true) {
            for (n in 0 until adapter.itemCount) {
                if (adapter.getItemViewType(n) == DataType.Data_Video.ordinal) {
                    val manager = getBinding().recyclerView.layoutManager
                    val mVideoView: View? = manager?.findViewByPosition(n)
                    mVideoView?.findViewById<NewsWebView>(R.id.web_view)?.destroy()
                    Logger.logTag("News detail destroy video","PressureLog")
                    break
                }
            }
        }

        // Cleanup runs before super.onDestroy, while the binding and layout manager can still be
        // reached.
        super.onDestroy()
    }

    companion object{
        /**
         * Shared by all instances; it has to be true before this screen starts for the enter
         * transition to be postponed.
         */
        var postponeEnter = false
    }

}
