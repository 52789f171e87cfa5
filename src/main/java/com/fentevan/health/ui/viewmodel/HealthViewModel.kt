package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.HealthDataLoader
import app.coroutine.loadDrinkWaterJob
import kotlinx.coroutines.launch

import com.frame.mvvm.base.viewmodel.BaseViewModel

class HealthViewModel : BaseViewModel() {

    /**
     * Created lazily on first access; the other holders are built with the ViewModel.
     */
    val healthData by lazy { MutableLiveData<Any>() }

    /** The health news rows of the article list, as HealthNewsCallback builds them. */
    val lifestyleData = MutableLiveData<Any>()

    private val trendData = MutableLiveData<Any>()

    val statusData = MutableLiveData<Any>()

    /** Reads today's water intake into [statusData]. */
    fun loadDrinkWater() {
        viewModelScope.launch { loadDrinkWaterJob(this@HealthViewModel) }
    }

    /** Asks the tab to rebuild its article section: the observers of [healthData] load it anew. */
    fun loadHealthArticles() {
        healthData.postValue(Unit)
    }

    /**
     * Loads a page of [pageSize] health news into [lifestyleData], its native ad rows numbered on
     * from [adPosition] (-1 for a fresh list).
     */
    fun getNativeAdId(adPosition: Int, pageSize: Int) {
        viewModelScope.launch { HealthDataLoader(pageSize, this@HealthViewModel, adPosition).load() }
    }

    /** Hands the article rows on again, so their native ad rows are shown anew. */
    fun loadBannerAd() {
        lifestyleData.value?.let { lifestyleData.postValue(it) }
    }
}
