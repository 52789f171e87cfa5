/*
 * A single two-argument function whose behaviour is fixed by the mode given at construction.
 * Callers must pass arguments of the types the chosen branch casts to, or invoke throws
 * ClassCastException. Mode 0 closes an interstitial callback and clears its map entry. Mode 1
 * compares by ecpm, highest first. Mode 2 joins coroutine context elements into a string. Every
 * other mode is the fold step that merges one element into a coroutine context.
 */
package ads.manager

import app.ads2.AdInterCallback
import com.fentevan.health.model.SplashSort
import kotlin.Unit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import ads.manager.InterstitialManager.interstitialListeners

/**
 * 按mode区分的多功能方法
 */
class MultiModeFunction(private val mode: Int) : Function2<Any?, Any?, Any> {
    /**
     * The return type depends on mode: Unit, an Int comparison result, a String, or a
     * CoroutineContext.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (mode) {
            0 -> {
                val placeId: String = arg1 as String
                val adInterCallback: AdInterCallback? = arg2 as AdInterCallback?
                adInterCallback?.onAdClose()
                // The value is set to null instead of removed, so the placeId key stays in the
                // map.
                interstitialListeners[placeId] = null
                return Unit
            }
            1 -> {
                // Negating compareTo sorts descending, and a null item or ecpm counts as 0.0. For
                // example, 2.0 against 1.5 gives -1, so 2.0 comes first.
                val item1: SplashSort? = arg1 as SplashSort?
                val item2: SplashSort? = arg2 as SplashSort?
                return -((item1?.ecpm ?: 0.0).compareTo(item2?.ecpm ?: 0.0))
            }
            2 -> {
                val acc: String = arg1 as String
                val element: CoroutineContext.Element = arg2 as CoroutineContext.Element
                // An empty accumulator means this is the first element, so no separator is added.
                // Folding A then B gives "A", then "A, B".
                if (acc.isEmpty()) {
                    return element.toString()
                } else {
                    return acc + ", " + element
                }
            }
            else -> {
                val acc: CoroutineContext = arg1 as CoroutineContext
                val element: CoroutineContext.Element = arg2 as CoroutineContext.Element
                // An existing element with the same key is removed first, so the new element
                // replaces it.
                val removed = acc.minusKey(element.key)
                val newContext = if (removed === EmptyCoroutineContext) element else {
                    // make sure interceptor is always last in the context (and thus is fast to get when present)
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) removed + element else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // Keeps the interceptor last. For example, folding Name into [Job,
                        // Dispatcher] gives left = [Job], and the result is Job + Name +
                        // Dispatcher.
                        if (left === EmptyCoroutineContext) element + interceptor else
                            (left + element) + interceptor
                    }
                }
                return newContext
            }
        }
    }
}
