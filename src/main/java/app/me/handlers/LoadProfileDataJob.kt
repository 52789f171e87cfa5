package app.me.handlers

import com.fentevan.health.ui.fragment.home.MeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadProfileData(fragment: MeFragment) {
    fragment.viewModel.loadUserProfile()
    // The spinner stops and the account rows show the new state only after loadUserProfile returns.
    withContext(Dispatchers.Main) {
        fragment.syncAnimator.cancel()
        fragment.refreshUserInfo()
    }
}
