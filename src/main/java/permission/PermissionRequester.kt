package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the permissions not yet held and reports the outcome to the interceptor: onGranted with
 * the granted ones (allGranted when nothing is left denied), then onDenied with the denied ones
 * (never when the system will not ask again). Results come back through a headless fragment, so
 * the activity must be a FragmentActivity; any other activity reports the missing ones denied.
 */
object PermissionRequester {
    @JvmStatic
    fun request(activity: Activity, permissions: ArrayList<*>, handler: PermissionHandler, callback: PermissionCallback?) =
        request(activity, permissions,
            { granted, all -> handler.onGranted(activity, permissions, granted, all, callback) },
            { denied, never -> handler.onDenied(activity, permissions, denied, never, callback) })

    @JvmStatic
    fun request(activity: Activity, permissions: ArrayList<*>, interceptor: PermissionInterceptor, callback: PermissionCallback?) =
        request(activity, permissions,
            { granted, all -> interceptor.onGranted(activity, permissions, granted, all, callback) },
            { denied, never -> interceptor.onDenied(activity, permissions, denied, never, callback) })

    private fun request(
        activity: Activity,
        permissions: ArrayList<*>,
        onGranted: (ArrayList<String>, Boolean) -> Unit,
        onDenied: (ArrayList<String>, Boolean) -> Unit,
    ) {
        val names = permissions.map { it.toString() }
        val missing = names.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            onGranted(ArrayList(names), true)
            return
        }
        val report = { results: Map<String, Boolean> ->
            val denied = ArrayList(names.filter { it in missing && results[it] != true })
            val granted = ArrayList(names.filter { it !in denied })
            if (granted.isNotEmpty()) onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                onDenied(denied, results.isNotEmpty() && denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        if (activity !is FragmentActivity) {
            report(emptyMap())
            return
        }
        val fragment = RequestFragment(missing.toTypedArray(), report)
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss()
    }

    /** A fragment with no view that runs one request and removes itself with the result. */
    class RequestFragment() : Fragment() {
        private var permissions: Array<String> = emptyArray()
        private var onResult: ((Map<String, Boolean>) -> Unit)? = null

        constructor(permissions: Array<String>, onResult: (Map<String, Boolean>) -> Unit) : this() {
            this.permissions = permissions
            this.onResult = onResult
        }

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult?.invoke(result)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (onResult == null) {
                // Recreated by the system without its request: nothing to report to.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permissions)
            }
        }
    }
}
