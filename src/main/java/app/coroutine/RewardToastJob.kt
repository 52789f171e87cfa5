/*
 * Calls requestReward through the API client; a non-null result launches onRewardReceived on IO in
 * the view model's scope, and an error shows a toast.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.fentevan.health.R
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import config.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.msg.ToastUtil

suspend fun rewardToast(model: SettingsViewModel) {
    val result = ApiClient.safeCall(ApiConfig.DEFAULT) {
        requestReward()
    }

    if (result.error == null) {
        // A successful call with a null value does nothing.
        result.value?.let {
            model.viewModelScope.launch(Dispatchers.IO) {
                onRewardReceived(model)
            }
        }
    }

    result.error?.let {
        ToastUtil.show(R.string.blood_pressure_Reward_Toast)
    }
}
