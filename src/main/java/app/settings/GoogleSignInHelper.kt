/*
 * Wraps Google Sign-In for one fragment. Construction builds a client that asks for an ID token
 * and the profile, and registers an activity-result launcher. signIn starts the Google flow. The
 * returned intent is then resolved into an account, which is delivered to the callback, or null on
 * failure.
 */
package app.settings

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.fentevan.health.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleSignInHelper(
    fragment: Fragment,
    onGoogleLoginCallBack: (GoogleSignInAccount?) -> Unit
) {
    val tag: String = GoogleSignInHelper::class.java.simpleName
    val launcher: ActivityResultLauncher<Intent>
    val callback: (GoogleSignInAccount?) -> Unit
    val client: GoogleSignInClient

    init {
        callback = onGoogleLoginCallBack
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(fragment.getString(R.string.default_web_client_id))
            .requestProfile()
            .build()
        client = GoogleSignIn.getClient(fragment.requireActivity(), options)
        // registerForActivityResult throws once the fragment is started, and requireActivity needs
        // it attached, so construct this helper in onCreate, while the fragment is attached but
        // not yet started.
        launcher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            try {
                GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    .addOnSuccessListener { account ->
                        callback(account)
                    }
                    .addOnFailureListener {
                        callback(null)
                    }
            } catch (ex: Exception) {
                callback(null)
            }
        }
    }

    /** Opens Google's sign-in; its result comes back to the launcher registered above. */
    fun signIn() {
        launcher.launch(client.signInIntent)
    }
}
