package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.BloodGlucoseSaveTask
import app.torvimex.chat.GlucoseLevel
import app.torvimex.chat.GlucoseUnit
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodGlucoseRecordDetailsModel : BaseViewModel() {

    /** A new reading once it is saved; its screen then goes on to the result. */
    val statusLiveData = MutableLiveData<BloodGlucoseEntity?>()

    /** The id of an edited reading once it is saved; its screen then closes. */
    val detailLiveData = MutableLiveData<Long?>()

    /** The stored reading of [cid] that is not deleted, or null. */
    suspend fun getRecord(cid: Long): BloodGlucoseEntity? =
        SQLDatabase.getInstance().bloodGlucoseDao().queryByCidEffective(cid).firstOrNull()

    /** Saves the reading (its value in mmol/L) in the background; [unit] is the unit it was entered in. */
    fun saveRecord(entity: BloodGlucoseEntity, unit: GlucoseUnit) {
        viewModelScope.launch(Dispatchers.IO) {
            BloodGlucoseSaveTask(entity, unit, this@BloodGlucoseRecordDetailsModel).run()
        }
    }

    /** How many science articles of this level are unlocked so far. */
    fun getUnlockPosition(result: GlucoseLevel): Int = try {
        MMKV.defaultMMKV().decodeInt("key_last_sugar_science_unlock_position_${result.name}", 0)
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}
