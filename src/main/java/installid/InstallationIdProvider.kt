package installid

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations

/** Fetches this installation's Firebase id. */
class InstallationIdProvider(private val installations: FirebaseInstallations) {
    fun fetchId(): Task<String> = installations.id
}
