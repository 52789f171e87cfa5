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
import navigation.ActivityNavigator

/**
 * Pulls synced readings from the server into the local tables, one page per call, and reports the
 * outcome once through the callback.
 */
class SyncDataRunner(
    private val viewModel: SettingsViewModel,
    private val callback: (success: Boolean) -> Unit,
    ) {


   suspend fun sync() {
        val res = ActivityNavigator.execute(ApiClient, SyncDataTask(null))

        // Any failed page reports false and stops paging, even if earlier pages were already
        // stored.
        if (res.error != null || res.value == null || res.value!!.data == null || !res.value!!.isCodeOk) {
            callback.invoke(false)
            return
        }

        val syncData = res.value!!.data!!.syncData;


        // Source 1 maps to GOOGLE, 2 to HUAWEI; any other value, including unknown ones, becomes
        // APP.
        val bw = syncData.bpList.map {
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
                systolic = it.contract,
                diastole = it.diastole,
                pulse = it.pulse,
                dataTime = it.dataTime,
                remark = it.remark,
                delStatus = it.delStatus,
                brandType = brandType
            )
        }
        // An empty list still reaches the DAO, as an empty vararg.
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
                status = it.status,
                dataTime = it.dataTime,
                remark = it.remark,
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
                hartRate = it.hartRate,
                status = it.status,
                dataTime = it.dataTime,
                remark = it.remark,
                delStatus = it.delStatus,
                brandType = brandType,
                hrv = it.hrv
            )
        }
        SQLDatabase.getInstance().heartRateDao()
            .insertOrUpdate(*hr.toTypedArray())

        AppHelper.startResidentUpdate(AppContext.getApplication(), null)
        // Stored only after all three tables are written, so an exception in any insert leaves the
        // saved sequence unchanged.
        AppPrefs.setLastSynDataSequence(res.value!!.data!!.maxSequence)

        // The server has more pages: fetch the next one
        if (res.value!!.data!!.more == 1) {
            // Each further page runs as a new coroutine in the view model scope; if that scope is
            // cancelled, paging stops and the callback is never invoked.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                sync()
            }
        } else {
            // Success is reported only after the last page.
            callback.invoke(true)
        }
    }

}
