package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.InfoDetailBean

import com.frame.mvvm.base.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.ReadNewsLoader
import app.coroutine.resetReadStateCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadNewsViewModel : BaseViewModel() {
    /** The reading history's rows: read news, separators and ad slots. */
    val readNewsData = MutableLiveData<List<InfoDetailBean<NewsEntity>>>()

    /** Loads the reading history into [readNewsData]. */
    fun readNewsList() {
        viewModelScope.launch(Dispatchers.IO) { ReadNewsLoader(this@ReadNewsViewModel).load() }
    }

    /** Marks every news as unread again, then reloads the (now empty) history. */
    fun clearReadNews() {
        viewModelScope.launch(Dispatchers.IO) { resetReadStateCoroutine(this@ReadNewsViewModel) }
    }
}
