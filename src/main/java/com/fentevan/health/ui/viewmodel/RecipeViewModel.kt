/*
 * Pages through the server's recipe list and posts each page's recipes, as DataType.Data rows, to
 * recipeList. loadRecipes keeps paging state across calls. loading blocks overlapping requests,
 * pageNo holds the next page the server named, and endReached stops further requests.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.frame.mvvm.base.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

import logging.AppLogger
import app.reflect.IoDispatcher
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.network.entity.req.RecipeReq
import network.ApiClient

class RecipeViewModel : BaseViewModel() {

    val recipeList = MutableLiveData<Any>()

    val categoryList = MutableLiveData<Any>()

    var loading = false

    var pageNo = 1

    var pageSize = 1

    var endReached = false

    var itemOffset = 0

    fun loadRecipes(reload: Int, placeId: String, loadMore: Boolean) {
        if (loading) return
        // With loadMore true, pageNo, pageSize, endReached and itemOffset are reset first, so page
        // 1 is requested again. With false, loading continues from pageNo unless the end was
        // reached.
        if (loadMore) {
            pageNo = 1
            pageSize = 1
            endReached = false
            itemOffset = 0
        } else if (endReached) {
            return
        }
        loading = true
        AppLogger.log("RecipeViewModel pageNo $pageNo")
        viewModelScope.launch {
            // One page from the server: [reload] recipes of it when above 0 (all when -1). A
            // failed call posts its error to categoryList and keeps the page number.
            val page = ApiClient.request(IoDispatcher) { getRecipeList(RecipeReq(pageNo)) }
            val resp = page.data
            if (resp == null) {
                categoryList.postValue(-1)
            } else {
                pageNo = resp.nextPageNo
                // A nextPageNo of 0 from the server marks the last page.
                endReached = resp.nextPageNo == 0
                val recipes = if (reload > 0) resp.list.take(reload) else resp.list
                recipeList.postValue(ArrayList(recipes.map { InfoDetailBean(it, DataType.Data) }))
            }
            loading = false
        }
    }
}
