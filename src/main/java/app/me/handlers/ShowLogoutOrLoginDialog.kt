/*
 * Shows a confirm dialog for a signed-in user, or starts a background profile reload for a
 * signed-out one.
 */
package app.me.handlers

import app.dialog.CommonTipDialogBuilder
import com.fentevan.health.R
import com.fentevan.health.ui.fragment.home.MeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

fun showLogoutOrLoginDialog(isLoggedIn: Boolean, fragment: MeFragment) {
    if (isLoggedIn) {
        // Stops the sync spinner before the dialog appears, because this branch starts no reload.
        fragment.syncAnimator.cancel()
        CommonTipDialogBuilder(
            R.string.blood_pressure_Login_Title,
            R.string.blood_pressure_Login_SyContent,
            null
        ).apply {
            setConfirmButton(R.string.blood_pressure_Login_Sy) { MeClickAction(fragment, 16)() }
            setCloseButton(R.string.blood_pressure_Login_in) { MeClickAction(fragment, 17)() }
        }.show2(fragment.parentFragmentManager)
    } else {
        // loadProfileData switches back to Main itself to stop the spinner and refresh the rows.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            loadProfileData(fragment)
        }
    }


}
