/*
 * Shows one science article. The article is taken from the shared articleCache, keyed by the id
 * string passed as "key_data" in the intent or the saved state. A head row is shown first;
 * loadData then asks the view model for the body, and the observers below handle the list,
 * spinner, body and error states. replaceImages, splitImages, splitLinks and loadImage turn body
 * text into text, image and link rows. The companion's postponeTransition and pendingSource must
 * be set before launch, because onCreate and initView read them.
 */
package com.fentevan.health.ui.activity.news

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import ads.helper.AdHelper
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityScienceDescBinding
import com.fentevan.health.db.entity.ArticlesContentEntity
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.model.NewsShowSource
import com.fentevan.health.ui.adapter.ScienceDetailAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.ScienceViewModel
import com.frame.mvvm.base.viewmodel.BaseViewModel
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern
import logging.AppLogger as Logger
import app.settings.AppPrefs
import app.tracking.Analytics
import app.news2.ScienceContentLambda
import app.news2.ScienceDetailLambda
import app.breath.ActivityNavigator

open class ScienceBaseDetailActivity : ToolbarActivity<ScienceViewModel, ActivityScienceDescBinding>() {

    /**
     * Stays null when the key is not in the cache; the error view is then shown and loadData does
     * nothing.
     */
    var article: ArticlesEntity? = null
    /**
     * Starts as Science and is replaced by pendingSource in initView; onBackPressed uses it to
     * decide whether to show an ad.
     */
    private var source = NewsShowSource.Science
    /**
     * Built on first use by invoking ScienceDetailLambda and casting the result.
     */
    val adapter by lazy { ScienceDetailLambda(this, 0).invoke() as ScienceDetailAdapter }

    override fun createViewModel(): BaseViewModel {
        return ScienceViewModel()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.articleData.observe(this) {
            binding.swipeRefresh.isRefreshing = false
            @Suppress("UNCHECKED_CAST")
            adapter.setList(it as Collection<InfoDetailBean<ArticlesEntity>>?)
        }
        viewModel.loadingData.observe(this) {
            // Only a true value shows the spinner; false or null hides it.
            binding.swipeRefresh.isRefreshing = it == true
        }
        // The loaded body becomes rows through ScienceContentLambda; a failed load (null) shows
        // the error view.
        viewModel.contentData.observe(this) {
            // The body may arrive either as an entity or as a plain string; anything else gives
            // null.
            val content = (it as? ArticlesContentEntity)?.content ?: it as? String
            // Setting errorData to -1 fires the errorData observer below, which shows the error
            // view.
            if (content == null) viewModel.errorData.value = -1 else ScienceContentLambda(this, 1).invoke(content)
        }
        viewModel.errorData.observe(this) {
            binding.swipeRefresh.isRefreshing = false
            binding.noNetwork.root.visibility = View.VISIBLE
        }
    }

    override fun loadData() {
        article?.apply {
            binding.swipeRefresh.isRefreshing = true
            viewModel.loadArticlesContent(this)
        }
    }

    override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_Common))
        if (postponeTransition) {
            postponeEnterTransition()
        }
        val map = articleCache
        // Restores the article after the activity is recreated, using the id written in
        // onSaveInstanceState.
        savedInstanceState?.getString("key_data")
            ?.let { article = map[it] }
        // Runs after the saved-state lookup, so the intent's key decides; a key missing from the
        // cache sets article back to null.
        intent.getStringExtra("key_data")?.let { article = map[it] }
        article?.apply {
            viewModel.markRead(this)
        }
        // Maps the source to an analytics label, for example Health becomes "Info_NewsTitle";
        // Science and any other value not listed becomes "SciencePostList".
        pendingSource?.apply {
            source = this
            Analytics.logEvent("Sum_SciencePostDetail_Show", Pair("From", when (this) {
                NewsShowSource.Push -> "Push"
                NewsShowSource.Health -> "Info_NewsTitle"
                NewsShowSource.Result -> "Result"
                NewsShowSource.Home -> "Home"
                else -> "SciencePostList"
                })
            )
        }
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.c5))
        binding.swipeRefresh.setOnRefreshListener {
            // Hides the error view before reloading, so a successful retry is not covered by it.
            binding.noNetwork.root.visibility = View.GONE
            this.loadData()
        }

        if (article == null) {
            binding.noNetwork.root.visibility = View.VISIBLE
        } else {
            val list = arrayListOf<InfoDetailBean<ArticlesEntity>>()
            // Only the head row is shown until the body is loaded.
            list.add(InfoDetailBean(article!!, DataType.Head))
            adapter.setList(list)
        }
        AdHelper.showBanner(binding.bannerAd, "SciencePostDetail"){
            binding.bannerAd.isGone = true
        }
    }

    override fun onBackPressed() {
        // Opened from a result screen: closes at once with RESULT_OK and shows no ad. This check
        // reads the companion field, not `source`.
        if (pendingSource == NewsShowSource.Result) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        val runnable = { finish() }
        // Result sources, and Push for users who are not ad users, finish directly. Every other
        // case finishes inside the interstitial's callback. The flag is always true for Push,
        // which only gets here for ad users, and otherwise is the negation of isFromAdUser; for
        // example Home with an ad user passes false.
        if (source==NewsShowSource.Result || (source==NewsShowSource.Push && !AppPrefs.isFromAdUser)) {
            runnable.invoke()
        } else {
            AdHelper.showSupplementInterstitial(
                this,
                "SciencePost_Back",
                if (source != NewsShowSource.Push) !AppPrefs.isFromAdUser else true
            ) { runnable.invoke() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate.
        if (postponeTransition) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        article?.apply {
            // Only the id is saved; the article itself is looked up again in articleCache.
            outState.putString("key_data", this.id.toString())
        }
    }

    // 将匹配到的图片替换为UUID，并记录UUID与图片地址的对应关系
    fun replaceImages(input: String?, pattern: Pattern): Triple<String, Matcher, LinkedHashMap<String, String?>> {
        // A null input is treated as empty, which gives no matches and an empty map.
        var content = input.orEmpty()
        // 创建匹配器
        val matcher = pattern.matcher(content)
        val map: LinkedHashMap<String, String?> = linkedMapOf()
        // 查找所有匹配的字符串
        while (matcher.find()) {
            val uuid: String
            var src = matcher.group()
            Logger.d("refreshDetail image group count:" + matcher.groupCount())
            val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            // Group 1 is used in day mode or when the pattern has fewer than two groups. In night
            // mode with two groups, group 2 is used instead.
            val url = if (matcher.groupCount() < 2 || !night) {
                matcher.group(1)
            } else {
                matcher.group(2).also {
                    Logger.d("refreshDetail image night:$it")
                }
            }
            Logger.d("refreshDetail image src:$src")
            Logger.d("refreshDetail image url:$url")
            // 生成一个UUID，用于标识图片链接
            uuid = java.util.UUID.randomUUID().toString()
            Logger.d("refreshDetail image uuid:$uuid")
            // 替换图片链接
            content = content.replace(src,uuid)
            map[uuid] = url
        }
        // The returned matcher has already run through all its matches.
        return Triple(content, matcher, map)
    }

    // 按图片的UUID拆分文本，生成正文与图片条目
    fun splitImages(matchers: LinkedHashMap<String, String>, xString: String, list: ArrayList<InfoDetailBean<ArticlesEntity>>, old: InfoDetailBean<ArticlesEntity>) {
        // Works on the first key, in map order, that occurs in the text. It adds the text before
        // that key if it is not blank, then the image row, then handles the rest of the text by
        // recursion. If no key is found, the whole string becomes one text row. For example,
        // "A<u1>B" with key u1 gives a text row "A", an image row and a text row "B".
        Logger.d("refreshDetail checkImage matchers size:" + matchers.size)
        if (TextUtils.isEmpty(xString.trim())) return
        run breaking@ {
            matchers.forEach { (key, value) ->
                val split1 = xString.split(key, limit = 2)
                Logger.d("refreshDetail checkImage split size:" + split1.size)
                if (split1.size > 1) {
                    val content = split1.first()
                    if (!TextUtils.isEmpty(content.trim())) {
                        Logger.d("refreshDetail checkImage content:$content")
                        list.add(InfoDetailBean(old.info!!, content))
                    }
                    Logger.d("refreshDetail checkImage image src:" + value)
                    list.add(InfoDetailBean<ArticlesEntity>(value))
                    // 递归处理字符串的后半部分
                    this@ScienceBaseDetailActivity.splitImages(matchers, split1[1], list, old)
                    // The key is removed after the recursion returns, and the loop exits at once
                    // without reading the map again.
                    matchers.remove(key)
                    return@breaking
                }
            }
            list.add(InfoDetailBean(old.info!!, xString))
        }
    }

    // 按链接的UUID拆分文本，生成正文与链接条目
    fun splitLinks(matchers: LinkedHashMap<String, Pair<String, String>>, xString: String, list: ArrayList<InfoDetailBean<ArticlesEntity>>, old: InfoDetailBean<ArticlesEntity>) {
        Logger.d("refreshDetail checkLink matchers size:" + matchers.size)
        // Blank text adds no row.
        if (TextUtils.isEmpty(xString.trim())) return
        run breaking@ {
            matchers.forEach { (key, value) ->
                val split1 = xString.split(key)
                Logger.d("refreshDetail checkLink split size:" + split1.size)
                if (split1.size > 1) {
                    val content = split1.first()
                    if (!TextUtils.isEmpty(content.trim())) {
                        Logger.d("refreshDetail checkLink content:$content")
                        list.add(InfoDetailBean(old.info!!, content))
                    }
                    Logger.d("refreshDetail checkLink image src:" + value)
                    val link = InfoDetailBean<ArticlesEntity>(value.first, value.second)
                    list.add(link)
                    // Unlike splitImages, the key is removed before the recursion, so the rest of
                    // the text is not matched against it again.
                    matchers.remove(key)
                    // 递归处理字符串的后半部分
                    this@ScienceBaseDetailActivity.splitLinks(matchers, split1[1], list, old)
                    return@breaking
                }
            }
            list.add(InfoDetailBean(old.info!!, xString))
        }
    }

    /**
     * Fills the rows after the head in [list] once the measuring [textView] has laid the body
     * out: the text is split around the image placeholders of [images], each text piece around
     * the link placeholders of [links]. The measuring view [root] is then removed.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadImage(images: LinkedHashMap<String, String?>, list: ArrayList<*>,
                  links: LinkedHashMap<String, Pair<String, String>>, root: View, textView: TextView) {
        // The caller's list is changed in place; the new rows are added after whatever it already
        // holds, starting with the head.
        val rows = list as ArrayList<InfoDetailBean<ArticlesEntity>>
        val head = rows.first()
        val pieces = arrayListOf<InfoDetailBean<ArticlesEntity>>()
        splitImages(images as LinkedHashMap<String, String>, textView.text.toString(), pieces, head)
        pieces.forEach {
            // Only text rows are split further for links; image rows are added unchanged.
            if (it.type == DataType.Data) splitLinks(links, it.splitContent, rows, head) else rows.add(it)
        }
        binding.swipeRefresh.isRefreshing = false
        adapter.setList(rows)
        (binding.root as ViewGroup).removeView(root)
    }

    /** A recommended article's row opens that article; a link row opens its link. */
    fun onDetailItemClick(adapter: ScienceDetailAdapter, position: Int) {
        val item = adapter.getItem(position)
        when (item.type) {
            DataType.Data_Recommend, DataType.Data_Recommend_1, DataType.Data_Recommend_NoImage ->
                item.info?.let { ActivityNavigator.openArticleDetails(this, it, NewsShowSource.Science) }
            DataType.Data_Link -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
            else -> {}
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance and stay set after use until a caller
         * changes them.
         */
        var postponeTransition = false
        var pendingSource: NewsShowSource? = null
        /**
         * Keyed by the article id as a string, which is the same form that onSaveInstanceState
         * writes.
         */
        val articleCache = hashMapOf<String, ArticlesEntity>()
    }
}
