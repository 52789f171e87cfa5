package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.network.entity.req.ArticlesDetailReq
import com.fentevan.health.network.entity.resp.ArticlesDetailResponse
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.reflect.IoDispatcher
import app.torvimex.chat.ScienceRepository
import com.fentevan.health.model.DataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 科普界面 ViewModel：加载文章详情。
 */
class ScienceViewModel : BaseViewModel() {
    val articleData = MutableLiveData<Any?>()
    @JvmField val contentData = MutableLiveData<Any?>()
    @JvmField val countData = MutableLiveData<Any?>()
    val loadingData = MutableLiveData<Any?>()

    /** A failed article load's error code, for the detail screen's no-network view. */
    val errorData = MutableLiveData<Int?>()

    /** The science tab's rows, and its failed loads (null: the refresh did not come through). */
    val scienceList = MutableLiveData<Any?>()
    val loadState = MutableLiveData<Any?>()

    /**
     * Refreshes the articles ([force] asks the server for a new copy), then posts the recommended
     * rows: [pageSize] of them, -1 for all, with ads of [dataType]. A failed refresh goes to loadState.
     */
    fun loadRecommendList(force: Boolean, pageSize: Int, dataType: DataType) {
        viewModelScope.launch(Dispatchers.IO) {
            ScienceRepository.loadScienceList(force, pageSize, dataType) { ok ->
                viewModelScope.launch(Dispatchers.IO) {
                    if (ok == false) {
                        loadState.postValue(null)
                    } else {
                        val rows = ScienceRepository.getScienceList(pageSize, dataType, true, "SciencePostList_")
                        scienceList.postValue(ArrayList(rows.orEmpty()))
                    }
                }
            }
        }
    }

    /** Marks [article] read and stores it, so the unread queries leave it out. */
    fun markRead(article: ArticlesEntity) {
        article.isRead = 1
        viewModelScope.launch(Dispatchers.IO) {
            SQLDatabase.instance().articlesDao().insertOrUpdate(article)
        }
    }

    /** Loads [article]'s body from the server into contentData (null when the load failed). */
    fun loadArticlesContent(article: ArticlesEntity) {
        viewModelScope.launch(Dispatchers.IO) { fetchArticle(article, this@ScienceViewModel) }
    }

    companion object {
        // On failure contentData is set to null so observers can tell a failed load. A successful
        // call with a null body posts nothing.
        suspend fun fetchArticle(articles: ArticlesEntity, viewModel: ScienceViewModel) {
            val outcome = ApiClient.request(IoDispatcher) {
                getArticlesDetail(ArticlesDetailReq(articles.id))
            }
            if (outcome.error != null) {
                // LiveData.value must be set on the main thread, hence the launch on
                // Dispatchers.Main.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.contentData.value = null
                }
            } else {
                val response: ArticlesDetailResponse? = outcome.data
                if (response != null) {
                    val content = response.articles.convert()
                    // 详情写入本地缓存后再通知界面
                    SQLDatabase.instance().articlesContentDao().insertOrUpdate(content)
                    // Posted only after the cache write returns, so the UI never shows content
                    // that was not saved.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.contentData.value = content
                    }
                }
            }
        }
    }
}
