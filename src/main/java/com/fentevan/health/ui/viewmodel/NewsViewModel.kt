package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.frame.mvvm.base.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

import app.torvimex.chat.MetricCategory

class NewsViewModel : BaseViewModel() {
    var currentKeyword: String? = null

    var loading = false

    val newsListData = MutableLiveData<Any>()

    val topNewsData = MutableLiveData<Any>()

    val bannerData = MutableLiveData<Any>()

    val collectData = MutableLiveData<Any>()

    val detailData = MutableLiveData<Any>()

    /** 加载新闻 */
    fun loadNews(type: MetricCategory, isRefresh: Boolean) {
        if (loading && !isRefresh) return
        // A refresh skips the guard and leaves the flag false. A non-refresh load blocks further
        // non-refresh loads until its post runs.
        loading = !isRefresh
        viewModelScope.launch {
            newsListData.postValue(type to isRefresh)
            // viewModelScope runs on the main dispatcher, so the flag is only touched on the main
            // thread.
            loading = false
        }
    }

    fun refreshNews(newsType: MetricCategory, isBackground: Boolean) {
        viewModelScope.launch {
            topNewsData.postValue(newsType to isBackground)
        }
    }
}
