package com.fentevan.health.ui.viewmodel

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.DreamDetailLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * Untyped holder; observers have to cast whatever value is posted.
 */
class DreamModel : BaseViewModel() {

    val dreamData = MutableLiveData<Any>()

    /** Posts the head and the paged text of dream [id] to [dreamData]; [contentView] measures the pages. */
    fun getDetailWithId(id: Long, contentView: TextView) {
        viewModelScope.launch(Dispatchers.IO) { DreamDetailLoad(id, this@DreamModel, contentView) }
    }
}
