/*
 * Holds the LiveData of the heart-rate record details screen and reads two stored values. One is
 * the last effective reading for a cid from the heart-rate dao. The other is the science unlock
 * position saved in MMKV for a heart-rate zone.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.HeartRateEntity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV

import app.torvimex.chat.HeartRateZone

class HeartRateRecordDetailsModel : BaseViewModel() {

    @JvmField val recordData = MutableLiveData<Any>()

    val detailsListData = MutableLiveData<Any>()

    @JvmField val detailsData = MutableLiveData<Any>()

    suspend fun findEffectiveEntity(cid: Long): HeartRateEntity? {
        val dao = SQLDatabase.getInstance().heartRateDao()
        val records = dao.queryByCidEffective(cid)
        // The dao result may be null; both null and empty give null, and otherwise the last row in
        // the dao's order is returned.
        return if (records.isNullOrEmpty()) null else records.last()
    }

    companion object {

        fun getUnlockPosition(result: HeartRateZone): Int {
            return when (result) {
                HeartRateZone.REST_SLOW, HeartRateZone.REST_NORMAL, HeartRateZone.REST_QUICK, HeartRateZone.SPORTS_WARMUP,
                HeartRateZone.SPORTS_TRAINING, HeartRateZone.SPORTS_HIGH_STRENGTH, HeartRateZone.SPORTS_EXTREME_EXERCISE -> {
                    // There is one MMKV int per zone code; an unsaved key and a failing read both
                    // yield 0.
                    val key = "key_last_heart_science_unlock_position_${result.code}"
                    var position = 0
                    try {
                        position = MMKV.defaultMMKV().decodeInt(key, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    position
                }
            }
        }

    }
}
