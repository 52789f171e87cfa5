package app.me.handlers

import com.fentevan.health.ui.fragment.home.MeFragment
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUserInfo(fragment: MeFragment) {
    (fragment.viewModel as SettingsViewModel).loadUserInfo()
    // ListUtil is built on Main only after loadUserInfo has returned.
    withContext(Dispatchers.Main) {
        ListUtil(fragment)
    }
}
