package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.torvimex.chat.SleepRepository
import com.fentevan.health.network.entity.resp.SleepArticles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiClient
import com.fentevan.health.network.entity.resp.MusicCategory
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.reflect.IoDispatcher
import app.request.call

class SleepHomeViewModel : BaseViewModel() {
    val categoryData = MutableLiveData<Any?>()

    /** The sleep article the home screen offers next; null when every article has been shown. */
    val faqResult = MutableLiveData<SleepArticles?>()

    /** One category's tracks for the home screen's lists: the Outcome's value is a SoundEffectResp. */
    suspend fun loadSoundEffects(category: MusicCategory): app.network.Outcome =
        fetchCategory(category) as app.network.Outcome

    fun syncSleepFaq() {
        viewModelScope.launch(Dispatchers.IO) {
            faqResult.postValue(SleepRepository.nextUnshownArticle())
        }
    }

    companion object {
        // Returns the request's Outcome as is, so callers must unpack data or error themselves.
        suspend fun fetchCategory(category: MusicCategory): Any? {
            return ApiClient.call {
                getSoundEffectList(com.fentevan.health.network.entity.req.SoundEffectReq(category.id))
            }
        }
    }
}
