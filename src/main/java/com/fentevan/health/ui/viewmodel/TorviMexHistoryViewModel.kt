package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.belbetro.LazyProvider
import app.coroutine.TorviMexHistoryLoad
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The user's past AI doctor conversations, newest first. */
class TorviMexHistoryViewModel : BaseViewModel() {

    class HistoryListState {
        val conversations = MutableLiveData<List<TorviMexConversationEntity>>()
    }

    val historyListState = lazy { HistoryListState() }

    /** The conversation dao (LazyProvider 16). */
    val historyState = lazy { LazyProvider(16).invoke() }

    fun load(scope: CoroutineScope) {
        scope.launch { TorviMexHistoryLoad(this@TorviMexHistoryViewModel) }
    }

    /** Deletes a conversation with its messages, then lists the rest. */
    fun delete(scope: CoroutineScope, conversation: TorviMexConversationEntity) {
        scope.launch {
            SQLDatabase.getInstance().torviMexMessageDao().deleteAllMessage(conversation.id)
            SQLDatabase.getInstance().torviMexConversationDao().delete(conversation)
            TorviMexHistoryLoad(this@TorviMexHistoryViewModel)
        }
    }
}
