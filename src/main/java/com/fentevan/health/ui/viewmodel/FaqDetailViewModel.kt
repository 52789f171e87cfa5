package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.BuildFaqDetailList
import app.coroutine.FaqDetailLoad
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.FaqEntity
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.network.entity.resp.SleepArticles
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A sleep article or FAQ page: its text from the API, then the page's rows with the recommended
 * articles the user has not opened yet.
 */
class FaqDetailViewModel : BaseViewModel() {
    /** The server's error code, or -1 when the request failed otherwise. */
    val errorCode = MutableLiveData<Int>()

    /** The article's text, split into rows by the page once it is laid out. */
    val content = MutableLiveData<String>()

    /** The page's rows: head, text, then recommendations with their ad slots. */
    val detailList = MutableLiveData<ArrayList<InfoDetailBean<*>>>()

    fun getFaqDetail(articleId: Int) {
        viewModelScope.launch { FaqDetailLoad(articleId, this@FaqDetailViewModel) }
    }

    /** Marks the article as opened, so it is left out of later recommendations. */
    fun getMyFaq(article: SleepArticles) {
        viewModelScope.launch(Dispatchers.IO) {
            SQLDatabase.get().faqDao().insertOrUpdate(arrayOf(FaqEntity(article.id, System.currentTimeMillis())))
        }
    }

    /** Appends the recommendations of [type] to [rows] and publishes them. */
    fun buildDetailList(type: Int, rows: ArrayList<InfoDetailBean<*>>) {
        viewModelScope.launch { BuildFaqDetailList(type, rows, this@FaqDetailViewModel).build() }
    }
}
