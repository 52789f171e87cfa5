package androidx.work.impl

import app.ads2.AdInterCallback as InterstitialCallback
import ads.manager.InterstitialManager
import ads.manager.AdShowForwarder as InterstitialShowListener
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.ad.OptInterstitial
import com.jalvator.ads.optAdApi.bean.OptAdSceneType
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject

/**
 * Runnable whose action is picked by kind, with first to fifth as the arguments for that action. Any kind
 * other than 0 to 4 runs the else branch.
 */
class FiveSlotRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * The parameters are stored swapped (placeId in first, placementId in second) because branch 3 reads
     * them back that way. Change both places together.
     */
    constructor(
        placementId: String?,
        placeId: String,
        activity: AppCompatActivity,
        adsType: ShowType,
        callbackRef: Ref.ObjectRef<out InterstitialCallback?>,
    ) : this(placeId, placementId, activity, adsType, callbackRef, 3)

    /**
     * Stores kid in second and result in third, the slots branch 4 reads.
     */
    constructor(
        openIdKeyUrl: URL,
        result: Ref.ObjectRef<String?>,
        kid: String,
        lock: ReentrantLock,
        condition: Condition,
    ) : this(openIdKeyUrl, kid, result, lock, condition, 4)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (first as WorkManagerImpl).enqueueUniquePeriodicWork(second as String, ExistingPeriodicWorkPolicy.UPDATE, fifth as PeriodicWorkRequest)
            3 -> {
                val placementId = second as String?
                val placeId = first as String
                val activity = third as AppCompatActivity
                val adsType = fourth as ShowType
                val callbackRef = fifth as Ref.ObjectRef<out InterstitialCallback?>

                InterstitialManager.showInterstitial(placementId, placeId)
                val realCallback = callbackRef.element
                // Registered before the ad lookup, so the ready and show callbacks can find it by
                // placeId. It stays registered even when no ad exists.
                InterstitialManager.interstitialListeners.run { put(placeId, realCallback) }

                // Use the ad of the given placement if one is stored for it, otherwise the default one
                val ad: OptInterstitial? = if (!TextUtils.isEmpty(placementId) && InterstitialManager.interstitialsByPlacement.containsKey(placementId)) {
                    InterstitialManager.interstitialsByPlacement[placementId]
                } else {
                    InterstitialManager.getMaxReadyInterstitial()
                }

                if (ad?.isReady() != null) {
                    InterstitialManager.interstitialListeners.run { get(placeId) }?.onAdShow(ShowType.Inter)
                }

                val handled = Ref.BooleanRef()
                // With no ad, nothing is shown and the callback gets no show events.
                if (ad != null) {
                    val oSceneType: OptAdSceneType =
                        when (adsType) {
                            ShowType.Banner -> OptAdSceneType.BANNER
                            ShowType.FullMix -> OptAdSceneType.NATIVE
                            ShowType.Inter -> OptAdSceneType.INTER
                            ShowType.Mix -> OptAdSceneType.NATIVE
                            ShowType.Open -> OptAdSceneType.OPEN
                            ShowType.Reward -> OptAdSceneType.REWARD
                        }
                    ad.show(activity, placeId, oSceneType, InterstitialShowListener(handled, 0))
                }
            }
            4 -> {
                val result = third as Ref.ObjectRef<String?>
                val kid = second as String
                val lock = fourth as Lock
                val condition = fifth as Condition
                // Reads the key for the given kid, then wakes the waiting thread
                val connection = (first as URL).openConnection() as HttpURLConnection
                try {
                    connection.inputStream.let {
                        val response = it.bufferedReader().readText()
                        connection.inputStream.close()
                        // An absent kid gives an empty string rather than null. On any failure,
                        // result keeps its previous value.
                        result.element = JSONObject(response).optString(kid)
                    }
                } catch (e: Exception) {
                    e.message
                } finally {
                    // The waiting thread is signalled even after a failure, so it never waits on a
                    // failed fetch. The signal is sent while holding the lock, as Condition
                    // requires, and wakes only one waiter.
                    connection.disconnect()
                    lock.withLock {
                        condition.signal()
                    }
                }
            }
            else -> {} // kinds 1 and 2 and this branch ran the libraries' own lambdas, built by no file here: FiveSlotRunnableLibraryCopies.kt
        }
    }
}
