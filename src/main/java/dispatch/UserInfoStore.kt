package dispatch

import io.reactivex.functions.Consumer
import net.RequestCallback
import net.RequestError

/**
 * Kind 21: the request chain's error handler; hands the failure, as a RequestError, to the
 * RequestCallback in [target].
 */
class UserInfoStore(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        (target as RequestCallback).onFailure(RequestError.wrap(error)!!)
    }
}
