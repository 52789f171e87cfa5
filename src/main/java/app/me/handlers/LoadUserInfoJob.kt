package app.me.handlers

import com.fentevan.health.ui.fragment.home.MeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUserInfo(fragment: MeFragment) {
    fragment.viewModel.loadUserInfo()
    // The spinner stops and the account rows show the new state only after loadUserInfo has returned.
    withContext(Dispatchers.Main) {
        fragment.syncAnimator.cancel()
        fragment.refreshUserInfo()
    }
}
