package resume

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.kv.MmkvStore
import app.msg.JsonParser
import com.fentevan.health.network.entity.resp.CheckVersionResp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs each time a screen comes back to the front (screens that opt out of the lifecycle binding,
 * the update screen among them, skip it): while the server's last version answer asks for a full
 * forced update to a newer version, the update screen is opened over this one.
 */
class ResumeTask(
    private val activity: AppCompatActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val json = MmkvStore.getString("key_check_version", false)
        if (json.isBlank()) return
        val info = try {
            JsonParser.get().fromJson(CheckVersionResp::class.java, json)?.info
        } catch (e: Exception) {
            null
        } ?: return
        if (info.isFullForce && info.hasNewVersion() && !activity.isFinishing) {
            // By name: the update screen leans on the update flow, which the base screens need not wait for.
            activity.startActivity(Intent().setClassName(activity, "com.fentevan.health.ui.activity.VersionUpdateActivity"))
        }
    }
}
