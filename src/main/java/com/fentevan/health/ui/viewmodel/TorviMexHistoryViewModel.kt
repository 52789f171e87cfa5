package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel

/** The AI doctor's conversation history. */
class TorviMexHistoryViewModel : BaseViewModel() {

    class HistoryListState {
        val conversations = MutableLiveData<List<TorviMexConversationEntity>>()
    }

    val historyListState = lazy { HistoryListState() }

    /** Read before each load; the loader only touches it. */
    val historyState = MutableLiveData<Any>()
}
