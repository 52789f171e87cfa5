/*
 * Holds the history LiveData and looks up one stored heart-rate reading by cid, running
 * QueryLatestHeartRateJob on the IO dispatcher while the caller suspends.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import app.coroutine.QueryLatestHeartRateJob
import com.fentevan.health.db.entity.HeartRateEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeartRateHistoryModel : BaseViewModel() {
    val historyData = MutableLiveData<Any>()

    /** The stored effective reading with this [cid], or null. */
    suspend fun findRecordById(cid: Long): HeartRateEntity? = withContext(Dispatchers.IO, QueryLatestHeartRateJob(cid))
}
