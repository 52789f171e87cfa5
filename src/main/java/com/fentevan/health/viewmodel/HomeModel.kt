package com.fentevan.health.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.remoteconfig.RemoteConfigHelper
import adapter.ListItem
import app.home.articles.HomeListLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class HomeModel : BaseViewModel() {

    @JvmField val listLiveData = MutableLiveData<Any>()

    companion object {
        @JvmStatic
        fun HomeModel.loadHomeList() {
            val placeId = "Science_Home_List_"
            viewModelScope.launch(Dispatchers.IO) {
                listLiveData.postValue(placeId)
            }
        }
    }

    /** Reloads the home list, e.g. after the account changed. */
    fun refreshData() = addItems()

    /**
     * Builds the home list: six science articles (the home page size of ScienceRepository), then
     * news, then sleep FAQs; HomeListLoader starts the chain and each section follows the one before.
     */
    fun addItems() {
        viewModelScope.launch(Dispatchers.IO) {
            HomeListLoader(6, "Science_Home_List_", this@HomeModel).load()
        }
    }

    fun refreshList(list: ArrayList<ListItem>, type: Int) {
        if (!RemoteConfigHelper.isNewsVisible()) {
            // postValue is used because this runs on Dispatchers.IO, off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                listLiveData.postValue(list)
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                listLiveData.postValue(list)
            }
        }
    }
}
