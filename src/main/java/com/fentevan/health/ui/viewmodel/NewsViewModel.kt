package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.NewsShowSource
import com.frame.mvvm.base.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.me.handlers.NewsCategory as MetricCategory
import app.torvimex.chat.NewsRepository
import app.torvimex.chat.NewsSyncStep
import app.torvimex.chat.ScienceRepository
import app.coroutine.NewsDetailCallback
import app.coroutine.NewsListCallback
import com.fentevan.health.model.DataType
import com.fentevan.health.model.NewsBean

class NewsViewModel : BaseViewModel() {
    var currentKeyword: String? = null

    var loading = false

    @JvmField val newsListData = MutableLiveData<Any>()

    @JvmField val topNewsData = MutableLiveData<Any>()

    val bannerData = MutableLiveData<Any>()

    val collectData = MutableLiveData<Boolean>()

    val detailData = MutableLiveData<NewsEntity>()

    /** The error code of a failed load (-1 when it is not the server's). */
    val errorData = MutableLiveData<Int>()

    /** The server's cursor for the next page, and the index of the page loaded last. */
    private var nextToken: String? = null
    private var page = -1

    /**
     * 加载新闻: a refresh loads the first page again, otherwise the next page follows. Each page
     * is posted as (items, isRefresh, page index).
     */
    fun loadNews(type: MetricCategory, isRefresh: Boolean) {
        if (loading && !isRefresh) return
        // After the last page (a page loaded, no next cursor) there is nothing further to load.
        if (!isRefresh && nextToken.isNullOrEmpty() && page >= 0) return
        // A refresh skips the guard and leaves the flag false. A non-refresh load blocks further
        // non-refresh loads until its page arrives.
        loading = !isRefresh
        val step = object : NewsSyncStep {
            override suspend fun saveNews(currentFilterList: ArrayList<NewsEntity>, token: String?, originalSize: Int) {
                nextToken = token
                page = if (isRefresh) 0 else page + 1
                // A first page goes through the list's page handler, which types each row and
                // places the native ad rows; a next page's rows are typed the same way.
                if (isRefresh) NewsListCallback(this@NewsViewModel).saveNews(currentFilterList, token, page)
                else newsListData.postValue(Triple(ArrayList(currentFilterList.map {
                    NewsBean(it, if (it.isHasImage) DataType.Data else if (it.isHasMedia) DataType.Data_NoImage_HasMedia else DataType.Data_NoImage)
                }), isRefresh, page))
                loading = false
            }

            override suspend fun syncPage(code: Int) {
                errorData.postValue(code)
                loading = false
            }
        }
        viewModelScope.launch {
            if (isRefresh || nextToken == null) {
                NewsRepository.loadNewsList(type, step)
            } else {
                NewsRepository.fetchNewsList(type, nextToken, step)
            }
        }
    }

    /**
     * The news list header's science articles on bannerData: once the articles request is over,
     * the stored articles as they stand (none when there are none). No ad rows: the strip sizes an
     * AD6 row by a cl_item its placeholder layout lacks.
     */
    fun loadScience() {
        viewModelScope.launch(Dispatchers.IO) {
            ScienceRepository.loadScienceList(false, -1, DataType.Data) {
                viewModelScope.launch(Dispatchers.IO) {
                    bannerData.postValue(ArrayList(ScienceRepository.getScienceList(-1, null, false, "SciencePostList_").orEmpty()))
                }
            }
        }
    }

    /**
     * The detail page's recommended news of [newsType]: NewsDetailCallback types the rows (with the
     * recommend ad when [isBackground]) and sets them on topNewsData.
     */
    fun refreshNews(newsType: MetricCategory, isBackground: Boolean) {
        viewModelScope.launch {
            NewsRepository.loadNewsList(newsType, NewsDetailCallback(this@NewsViewModel, isBackground))
        }
    }

    /** The detail screen's form: a Health source refreshes the Health news, any other the latest. */
    fun refreshNews(source: NewsShowSource, isBackground: Boolean) =
        refreshNews(if (source == NewsShowSource.Health) MetricCategory.Health else MetricCategory.Latest, isBackground)

    /** Stores [news] as read now, so the read-news list (queryRead, newest read first) shows it. */
    fun markNewsRead(news: NewsEntity) {
        news.isRead = 1
        news.readTime = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            SQLDatabase.getInstance().newsDao().insertOrUpdate(news)
        }
    }
}
