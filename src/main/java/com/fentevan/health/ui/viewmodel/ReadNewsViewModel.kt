package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.ReadNewsLoader
import app.coroutine.resetReadStateCoroutine

import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadNewsViewModel : BaseViewModel() {
    /**
     * Untyped holder; observers have to cast whatever value is posted.
     */
    val readNewsData = MutableLiveData<Any>()

    /** Loads the read news, with their ad rows, into [readNewsData]. */
    fun readNewsList() {
        viewModelScope.launch(Dispatchers.IO) { ReadNewsLoader(this@ReadNewsViewModel).load() }
    }

    /** Marks every news unread again; the list then reloads. */
    fun clearReadNews() {
        viewModelScope.launch(Dispatchers.IO) { resetReadStateCoroutine(this@ReadNewsViewModel) }
    }
}
