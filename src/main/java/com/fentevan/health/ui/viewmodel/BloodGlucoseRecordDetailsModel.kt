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

    /** The value typed on the record screen, in mmol/L. */
    val statusLiveData = MutableLiveData<Float>()

    /** A saved reading: the new record, or the id of an edited one. */
    val detailLiveData = MutableLiveData<Any?>()

    /** The stored reading of [cid] that is not deleted, or null. */
    suspend fun getRecord(cid: Long): BloodGlucoseEntity? =
        SQLDatabase.getInstance().bloodGlucoseDao().queryByCidEffective(cid).firstOrNull()

    /**
     * Reads the value typed for record [cid] in [unit] ("12." and "12," read 12, "5,6" reads 5.6;
     * anything else unreadable is 0) and hands it on in mmol/L.
     */
    fun saveRecord(cid: Long, value: String, unit: GlucoseUnit) {
        val number = value.trimEnd('.', ',').replace(',', '.').toFloatOrNull() ?: 0f
        statusLiveData.postValue(if (unit == GlucoseUnit.MG_DL) number / 18 else number)
    }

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
