package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.safeApiCall
import app.torvimex.chat.fetchTorviMexFaqs
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.network.news.entity.TorviMexFaqResp
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient

/** Every common question of the AI doctor, for the "more questions" dialog. */
class TorviMexFaqViewModel : BaseViewModel() {

    class FaqDetailState {
        val faqList = MutableLiveData<List<TorviMexFaqEntity>>()
    }

    val faqDetailState = FaqDetailState()

    /** Shows the cached questions, then the server's, which replace the cache; on an error the cached ones stay. */
    fun load(scope: CoroutineScope) {
        scope.launch {
            val dao = SQLDatabase.getInstance().torviMexFaqDao()
            faqDetailState.faqList.postValue(withContext(Dispatchers.IO) { dao.queryAllFaq() })
            val result = safeApiCall(ApiClient) { fetchTorviMexFaqs() }
            if (result.error == null) {
                (result.value as TorviMexFaqResp?)?.let {
                    withContext(Dispatchers.IO) { dao.insertOrUpdate(it.list) }
                    faqDetailState.faqList.postValue(it.list)
                }
            }
        }
    }
}
