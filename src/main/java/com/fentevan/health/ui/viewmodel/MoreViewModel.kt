/*
 * Three methods each read, on the IO dispatcher, the effective records after time 0 and post the
 * list to their own LiveData. refreshProfile and checkUpdate post blood-pressure records to
 * profileData and messageData. clearCache posts heart-rate records to versionData.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fentevan.health.db.SQLDatabase
import com.frame.mvvm.base.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoreViewModel : BaseViewModel() {

    @JvmField val profileData = MutableLiveData<Any>()

    @JvmField val versionData = MutableLiveData<Any>()

    @JvmField val messageData = MutableLiveData<Any>()

    private val summaryData = MutableLiveData<Any>()

    private val recordData = MutableLiveData<Any>()

    fun refreshProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            // Passing 0L as the time bound takes every effective record after time 0.
            profileData.postValue(SQLDatabase.getInstance().bloodPressureDao().queryGreaterThanByEffective(0L))
        }
    }

    fun clearCache() {
        viewModelScope.launch(Dispatchers.IO) {
            versionData.postValue(SQLDatabase.getInstance().heartRateDao().queryGreaterThanByEffective(0L))
        }
    }

    fun checkUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            messageData.postValue(SQLDatabase.getInstance().bloodPressureDao().queryGreaterThanByEffective(0L))
        }
    }
}
