package config

import app.event.DimenUtils
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import nonce.NonceUtils
import kotlin.coroutines.CoroutineContext

/**
 * The ad SDK's app id and key (with the backup pair, set when the SDK starts), request nonces and
 * the check that an id is present.
 */
object AdConfigKeys {

    @JvmField var appId: String? = null
    @JvmField var appKey: String? = null
    @JvmField var backupAppId: String? = null
    @JvmField var backupAppKey: String? = null

    @JvmStatic fun generateNonce(): String? = NonceUtils.generateNonce()

    @JvmStatic fun nonce(): String? = generateNonce()

    /** The ad SDK's key for the revenue summed since the day began (reset to "0" each new day). */
    @JvmStatic fun getDailyResetKey(): String = DimenUtils.getPrefix() + "_user_revenue_today"

    /** Hands [exception] to the coroutine context's exception handler (or the thread's, without one). */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic fun handleException(context: CoroutineContext, exception: Throwable) =
        handleCoroutineException(context, exception)

    /** Whether [value] (an order id, for one) is there at all. */
    @JvmStatic fun isValid(value: String?): Boolean = !value.isNullOrEmpty()
}
