/*
 * Shows a loading dialog, sets the RunAfNew preference to false, then runs the view model's
 * third-party login on the IO dispatcher.
 */
package app.me.handlers

import app.loading.LoadingDialogs
import app.settings.AppPrefs
import com.fentevan.health.model.ThirdLogin
import com.fentevan.health.ui.fragment.home.MeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ThirdPartyLoginHelper(private val fragment: MeFragment) {

    fun loginWithThirdParty(idToken: String, thirdLogin: ThirdLogin) {
        LoadingDialogs.show(fragment, "", 0L)
        val settingsViewModel = fragment.viewModel
        AppPrefs.setRunAfNew(false)
        settingsViewModel.viewModelScope.launch(Dispatchers.IO) {
            // The arguments go in as thirdLogin then idToken, the reverse of this method's
            // parameter order.
            settingsViewModel.loginWithThirdParty(thirdLogin, idToken)
        }
    }

}
