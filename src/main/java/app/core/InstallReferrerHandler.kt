/*
 * Reads the Play install referrer once the referrer service connects, and acts only on referrers
 * whose text contains "fb" or "facebook". From those it takes the utm_content parameter and
 * URL-decodes it as JSON. It then parses the nested "source" JSON, stores its "data" and "nonce"
 * in MmkvStore under keys supplied by the InstallReferrerManager, and passes both to
 * cacheInstallInfo. Every other outcome of the OK branch, including any exception, ends in
 * restoreInstallInfo; the non-facebook path first passes isSyncSuccessKey and true to MMKV. Other
 * response codes and disconnects only log.
 */
package app.core

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.kv.MmkvStore
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.tencent.mmkv.MMKV
import org.json.JSONObject

class InstallReferrerHandler(
    private val callback: InstallReferrerManager,
    application: Application,
    private val referrerClient: InstallReferrerClient
) : InstallReferrerStateListener {

    private val appContext: Context = application

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established.
                Log.e("InstallReferrerClient", "Connection established.")
                val installReferrerClient = referrerClient
                val methodClass = callback
                val referrerUrl: String

                try {
                    // The connection is closed right after reading, whether or not reading throws.
                    val response: ReferrerDetails = try {
                        installReferrerClient.installReferrer
                    } finally {
                        installReferrerClient.endConnection()
                    }
                    referrerUrl = response.installReferrer

                    Log.e("InstallReferrerClient", "referrerUrl:$referrerUrl")
                    if (TextUtils.isEmpty(referrerUrl)) {
                        methodClass.restoreInstallInfo(appContext)
                        return
                    }
                    // only store facebook source
                    if (!referrerUrl.contains("fb") && !referrerUrl.contains("facebook")) {
                        // Reached only when neither substring appears. The test is case-sensitive
                        // and matches anywhere, so a referrer containing fbclid or
                        // utm_source=fbads counts as facebook.
                        Log.e("InstallReferrerClient", "not from facebook")
                        val key = methodClass.isSyncSuccessKey
                        // An MMKV failure is caught here so that restoreInstallInfo below still
                        // runs.
                        try {
                            val mmkv = MMKV.defaultMMKV()
                            mmkv.s(key, true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        methodClass.restoreInstallInfo(appContext)
                        return
                    }
                    // Splits the referrer into name=value pieces and drops trailing empty pieces,
                    // so a=1&utm_content=x& gives [a=1, utm_content=x].
                    val param = referrerUrl.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    var source: String? = null
                    // If several pieces start with utm_content, the last one wins; source stays
                    // null when none does, and that case also ends in restoreInstallInfo.
                    for (str in param) {
                        if (str.startsWith("utm_content")) {
                            source = str.replace("utm_content=", "")
                        }
                    }
                    val utmContent = Uri.decode(source)
                    if (TextUtils.isEmpty(utmContent)) {
                        methodClass.restoreInstallInfo(appContext)
                        return
                    }
                    Log.e("InstallReferrerClient", "utm_content:$utmContent")
                    // Text that is not JSON, or a missing source key, throws JSONException, which
                    // the outer catch turns into restoreInstallInfo.
                    val jsonMessage = JSONObject(utmContent)
                    val sourceJSON = jsonMessage.getString("source")
                    Log.e("InstallReferrerClient", "source:$sourceJSON")
                    // getString returns the text null for a JSON null value, hence the string
                    // comparison.
                    if (TextUtils.isEmpty(sourceJSON) || "null" == sourceJSON) {
                        methodClass.restoreInstallInfo(appContext)
                        return
                    }
                    // source holds JSON text of its own, so it is parsed a second time. Both data
                    // and nonce must be present, or the outer catch runs.
                    val sdJson = JSONObject(sourceJSON)
                    val data = sdJson.getString("data")
                    val nonce = sdJson.getString("nonce")

                    // Both values are persisted before cacheInstallInfo is called, so they stay
                    // stored even if that call throws and the catch then calls restoreInstallInfo.
                    MmkvStore.putString(methodClass.installInfoCipherKey, data, true)
                    MmkvStore.putString(methodClass.installInfoNonceKey, nonce,true)

                    methodClass.cacheInstallInfo(appContext, data, nonce)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("InstallReferrerClient", e.localizedMessage ?: e.toString())
                    methodClass.restoreInstallInfo(appContext)
                }
            }
            // This branch and SERVICE_UNAVAILABLE call neither callback method. Any other response
            // code matches no branch and does nothing.
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Log.e(
                    "InstallReferrerClient",
                    "API not available on the current Play Store app."
                )
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                Log.e("InstallReferrerClient", "Connection couldn't be established")
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        Log.e("InstallReferrerClient", "onInstallReferrerServiceDisconnected")
    }

}
