package installid

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult

/** Fetches this installation's Firebase id and auth token. */
class InstallationIdProvider(private val installations: FirebaseInstallations) {
    fun fetchId(): Task<String> = installations.id

    fun fetchToken(): Task<InstallationTokenResult> = installations.getToken(false)
}
