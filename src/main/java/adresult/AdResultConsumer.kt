package adresult

import io.reactivex.functions.Consumer
import net.RequestCallback

/**
 * Kind 21: the request chain's result handler; hands each response to the RequestCallback in [target].
 */
class AdResultConsumer(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        (target as RequestCallback).onSuccess(value)
    }
}
