package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.SyncDataRunner
import kotlinx.coroutines.launch
import com.fentevan.health.db.SQLDatabase
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.ExportFormat
import app.upgrade.UpgradeManager
import app.coroutine.exportDataCoroutine
import app.network.api.UserSession
import app.request.call
import com.fentevan.health.network.entity.resp.CheckVersionResp
import java.io.File

/**
 * 设置界面 ViewModel：清除记录、检查未同步数据。
 */
class SettingsViewModel : BaseViewModel() {
    val upgradeManager = UpgradeManager()
    val saveResult = MutableLiveData<Any?>()
    val loadResult = MutableLiveData<Any?>()
    val clearSyncedResult = MutableLiveData<Any?>()
    val unsyncedResult = MutableLiveData<Any?>()
    val emptyCheckResult = MutableLiveData<Any?>()
    /** The CSV file of the last export, for the Me tab to share. */
    val exportResultLiveData = MutableLiveData<File>()
    /** The version check's answer, posted on Main for the Me tab. */
    @JvmField val versionData = MutableLiveData<CheckVersionResp>()

    suspend fun hasExportData(format: ExportFormat): Boolean = !hasNoData(format)

    suspend fun suspendExportData(format: ExportFormat) = exportDataCoroutine(format, this)

    /** Login and sync state for the Me tab: a sign-in that took, a sync running, a sync's outcome. */
    val isLoginSuccess = MutableLiveData<Boolean>()
    val isSyncing = MutableLiveData<Boolean>()
    val isSyncAllFinished = MutableLiveData<Boolean>()
    val syncEvent = MutableLiveData<Any?>()
    val event = MutableLiveData<Any?>()

    fun isLoggedIn(): Boolean = UserSession.isLoggedIn()

    /** Syncs the user's records with the account; isSyncAllFinished tells the Me screen the outcome. */
    suspend fun loadUserInfo() {
        SyncDataRunner(this) { isSyncAllFinished.postValue(it) }.sync()
    }

    /** Refreshes the session (user and membership) from the server. */
    suspend fun loadUserProfile() {
        app.network.api.loginJob(null)
    }

    /**
     * Signs in with a third-party account: the server's answer becomes the session, and
     * isLoginSuccess tells the Me screen whether it worked.
     */
    suspend fun loginWithThirdParty(thirdLogin: com.fentevan.health.model.ThirdLogin, idToken: String) {
        val req = com.fentevan.health.network.entity.req.ThirdLoginReq(thirdLogin.type, thirdLogin.accountId, idToken)
        val result = network.ApiClient.call { this.thirdLogin(req) }
        val auth = result.value as com.fentevan.health.network.entity.resp.AuthResp?
        if (result.error != null || auth == null) {
            isLoginSuccess.postValue(false)
            return
        }
        val vipOld = UserSession.checkVipExpiry()
        UserSession.userInfo.apply {
            isLogin = true
            model = auth
            this.thirdLogin = thirdLogin
            lastReqTime = System.currentTimeMillis()
        }
        UserSession.onUserUpdated(vipOld, false)
        isLoginSuccess.postValue(true)
    }

    /** Pulls the user's synced readings from the server; [onFinished] is told whether it worked. */
    fun syncUserData(onFinished: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { SyncDataRunner(this@SettingsViewModel, onFinished).sync() }
    }

    suspend fun hasUnsyncedData(): Boolean {
        // Short-circuits: once one table has an unsynced row, the remaining tables are not
        // queried.
        return SQLDatabase.instance().bloodPressureDao().queryUnSynData(1).isNotEmpty() ||
                SQLDatabase.instance().bloodGlucoseDao().queryUnSynData(1).isNotEmpty() ||
                SQLDatabase.instance().heartRateDao().queryUnSynData(1).orEmpty().isNotEmpty()
    }

    suspend fun clearSyncedRecords() {
        // Removes only rows marked as synced, so unsynced records in each table survive.
        SQLDatabase.instance().bloodPressureDao().deleteHasSynData()
        SQLDatabase.instance().bloodGlucoseDao().deleteHasSynData()
        SQLDatabase.instance().heartRateDao().deleteHasSynData()
    }

    suspend fun hasNoData(format: ExportFormat): Boolean {
        var hasData = false
        withContext(Dispatchers.IO) {
            // The export check runs on the IO dispatcher. The result is true when the chosen
            // format has nothing to export.
            hasData = format.hasData()
        }
        return !hasData
    }

    suspend fun clearAllRecords() {
        // Tables are cleared one after another, so a failure partway leaves earlier tables already
        // emptied.
        SQLDatabase.instance().bloodPressureDao().deleteAll()
        SQLDatabase.instance().bloodGlucoseDao().deleteAll()
        SQLDatabase.instance().heartRateDao().deleteAll()
    }
}
