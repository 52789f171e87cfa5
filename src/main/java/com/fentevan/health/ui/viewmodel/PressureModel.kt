/*
 * Loads stored blood-pressure readings for the pressure screens and deletes single readings.
 * loadPressureData reads every effective reading on the IO dispatcher, posts the list to
 * systolicData and its last entry to levelData, then lets BloodPressureHistoryLoad fill pulseData.
 * delete posts true to diastolicData after the dao call returns. getUnlockPosition reads a
 * pressure level's saved science unlock position from MMKV.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

import app.coroutine.BloodPressureHistoryLoad

import app.torvimex.chat.PressureLevel

class PressureModel : BaseViewModel() {
    val systolicData = MutableLiveData<Any>()

    @JvmField val diastolicData = MutableLiveData<Any>()

    @JvmField val pulseData = MutableLiveData<Any>()

    @JvmField val levelData = MutableLiveData<Any>()

    private val detailsData = MutableLiveData<Any>()

    fun loadPressureData() {

        val entryList = ArrayList<Any>()

        var level: Any? = null

        viewModelScope.launch(Dispatchers.IO) {

            entryList.addAll(SQLDatabase.getInstance().bloodPressureDao().queryGreaterThanByEffective(0L))
            // The last reading in the dao's order stands for the level; with no readings,
            // levelData receives null.
            level = entryList.lastOrNull()
            systolicData.postValue(entryList)
            levelData.postValue(level)
            // The history screen's list: the readings with their ad slots, handed to pulseData.
            BloodPressureHistoryLoad(ArrayList(), Ref.IntRef(), this@PressureModel)
        }
    }

    /**
     * Deletes a reading: one never synced (syncStatus 1) is removed, any other is kept marked
     * deleted (delStatus 2) and waiting to sync (syncStatus 2). diastolicData then closes its screen.
     */
    fun delete(entity: BloodPressureEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = SQLDatabase.getInstance().bloodPressureDao()
            // delStatus is set before the branch, so even a row removed outright carries 2 when
            // passed to delete.
            entity.delStatus = 2
            if (entity.syncStatus == 1) {
                dao.delete(arrayOf(entity))
            } else {
                entity.syncStatus = 2
                dao.insertOrUpdate(entity)
            }
            diastolicData.postValue(true)
        }
    }

    companion object {
        fun getUnlockPosition(level: PressureLevel): Int {
            // Keys go by level code and differ from the heart-rate keys; a missing key or a
            // failing read gives 0.
            val key = "key_last_science_unlock_position_${level.code}"
            var position = 0
            try {
                position = MMKV.defaultMMKV().decodeInt(key, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return position
        }
    }
}
