package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.coroutine.TorviMexFaqLoad
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The AI doctor home: the user's conversations and the common questions. */
class TorviMexHomeViewModel : BaseViewModel() {

    class HomeState {
        val conversations = MutableLiveData<List<TorviMexConversationEntity>>()
        val faqList = MutableLiveData<List<TorviMexFaqEntity>>()
        /** Whether there is a conversation or a question to show. */
        val hasData = MediatorLiveData<Boolean>().apply {
            val update = Observer<Any?> {
                value = !conversations.value.isNullOrEmpty() || !faqList.value.isNullOrEmpty()
            }
            addSource(conversations, update)
            addSource(faqList, update)
        }
        /** Set each time either list changes, so the home shows both again. */
        val homeState = MediatorLiveData<Any>().apply {
            addSource(conversations) { value = Unit }
            addSource(faqList) { value = Unit }
        }
        val homeEvent = MutableLiveData<Any>()
    }

    val homeState = HomeState()

    /** Read before each loading step; the loader only touches it. */
    val bannerState = MutableLiveData<Any>()

    /** Loads the conversations and the questions (cached first, then from the server) in [scope]. */
    fun loadHome(scope: CoroutineScope) {
        scope.launch { TorviMexFaqLoad(this@TorviMexHomeViewModel) }
    }
}
