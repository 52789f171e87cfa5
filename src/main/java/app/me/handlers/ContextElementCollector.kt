/*
 * Copies each coroutine context element it is given into the array, filling consecutive slots.
 */
package app.me.handlers

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal class ContextElementCollector(
    private val contexts : Array<CoroutineContext>,
    private val index : Ref.IntRef
) : Function2<Unit, CoroutineContext.Element, Unit> {
    override fun invoke(unused: Unit, element: CoroutineContext.Element) {
        // The array must have room for every element, or this throws.
        contexts[index.element++] = element
    }
}
