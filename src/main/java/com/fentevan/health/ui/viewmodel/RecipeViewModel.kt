package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.frame.mvvm.base.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

import logging.Logger2

class RecipeViewModel : BaseViewModel() {

    val recipeList = MutableLiveData<Any>()

    val categoryList = MutableLiveData<Any>()

    var loading = false

    var pageNo = 1

    var pageSize = 1

    var endReached = false

    var itemOffset = 0

    fun loadRecipes(reload: Int, placeId: String, loadMore: Boolean) {
        // Calls are ignored while a post is still pending.
        if (loading) return
        // loadMore resets paging to the first page; otherwise a load is refused once endReached is
        // set.
        if (loadMore) {
            pageNo = 1
            pageSize = 1
            endReached = false
            itemOffset = 0
        } else if (endReached) {
            return
        }
        loading = true
        Logger2.log("RecipeViewModel pageNo $pageNo")
        viewModelScope.launch {
            recipeList.postValue(reload to placeId)
            loading = false
        }
    }
}
