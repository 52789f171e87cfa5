/*
 * Pulls health records from the server page by page and stores them locally. Each sync runs
 * SyncDataTask through ApiClient.respS, and an error, a missing body or data, or a non-ok code
 * reports false to the callback. Otherwise it maps blood pressure, blood glucose and heart rate
 * items to entities and writes each kind with insertOrUpdate. It then starts the resident update
 * and stores maxSequence. While the reply says more pages remain, another sync is launched in the
 * view model's scope on the IO dispatcher, and the callback gets true only after the last page.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import app.connection.AppContext
import network.ApiClient
import app.settings.AppPrefs
import app.util.AppHelper
import com.fentevan.health.business.health.model.BrandType
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.frame.mvvm.network.entity.BaseResponse
import com.fentevan.health.network.entity.resp.SyncDataResponse

class SyncDataRunner(
    private val viewModel: SettingsViewModel,
    private val callback: (success: Boolean) -> Unit,
    ) {


   suspend fun sync() {
        val outcome = ApiClient.respS { SyncDataTask(this).run() }
        // The reply's body stands in the outcome's value.
        @Suppress("UNCHECKED_CAST")
        val res = outcome.value as BaseResponse<SyncDataResponse>?

        if (outcome.error != null || res == null || res.data == null || !res.isCodeOk()) {
            // A failure on a later page ends the chain here, so earlier pages stay stored but the
            // caller only sees false.
            callback.invoke(false)
            return
        }

        val syncData = res.data!!.syncData;


        val bw = syncData.bpList.map {
            // Source 1 maps to GOOGLE, 2 to HUAWEI, and any other value to APP; the same mapping
            // repeats for the glucose and heart rate lists.
            val brandType = when (it.source) {
                1 -> {
                    BrandType.GOOGLE
                }
                2 -> {
                    BrandType.HUAWEI
                }
                else -> {
                    BrandType.APP
                }
            }
            BloodPressureEntity(
                cid = it.cid,
                sid = it.sid,
                contract = it.contract,
                diastole = it.diastole,
                pulse = it.pulse,
                addTimeStamp = it.dataTime,
                remarks = it.remark,
                delStatus = it.delStatus,
                brandType = brandType
            )
        }
        // The spread passes the entities as varargs, so an empty bpList makes a call with no rows.
        SQLDatabase.getInstance().bloodPressureDao()
            .insertOrUpdate(*bw.toTypedArray())

        val bs = syncData.bsList.map {
            val brandType = when (it.source) {
                1 -> {
                    BrandType.GOOGLE
                }
                2 -> {
                    BrandType.HUAWEI
                }
                else -> {
                    BrandType.APP
                }
            }
            BloodGlucoseEntity(
                cid = it.cid,
                sid = it.sid,
                bloodGlucoseValue = it.bloodSugar,
                bloodGlucoseStatus = it.status,
                addTimeStamp = it.dataTime,
                remarks = it.remark,
                delStatus = it.delStatus,
                brandType = brandType
            )
        }
        SQLDatabase.getInstance().bloodGlucoseDao()
            .insertOrUpdate(*bs.toTypedArray())

        val hr = syncData.hrList.map {
            val brandType = when (it.source) {
                1 -> {
                    BrandType.GOOGLE
                }
                2 -> {
                    BrandType.HUAWEI
                }
                else -> {
                    BrandType.APP
                }
            }
            HeartRateEntity(
                cid = it.cid,
                sid = it.sid,
                bmpValue = it.hartRate,
                bmpStatus = it.status,
                addTimeStamp = it.dataTime,
                remarks = it.remark,
                delStatus = it.delStatus,
                brandType = brandType,
                hrv = it.hrv.toDouble()
            )
        }
        SQLDatabase.getInstance().heartRateDao()
            .insertOrUpdate(*hr.toTypedArray())

        AppHelper.startResidentUpdate(AppContext.getApplication(), null)
        // This is reached only after all three writes return, so an exception in a write leaves
        // the previous sequence in place.
        AppPrefs.setLastSynDataSequence(res.data!!.maxSequence)

        // The server has more pages: fetch the next one
        if (res.data!!.more == 1) {
            // The next page runs as a new coroutine, so this call returns before that page is
            // done, and the callback is invoked later from that coroutine on the IO dispatcher.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                sync()
            }
        } else {
            callback.invoke(true)
        }
    }

}
