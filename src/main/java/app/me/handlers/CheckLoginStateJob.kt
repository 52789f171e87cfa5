/*
 * Asks the view model for the login state, then switches to the main dispatcher to act on it.
 */
package app.me.handlers

import com.fentevan.health.ui.fragment.home.MeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkLoginState(fragment: MeFragment) {
    val isLoggedIn = fragment.viewModel.isLoggedIn()
    withContext(Dispatchers.Main) {
        showLogoutOrLoginDialog(isLoggedIn, fragment)
    }
}
