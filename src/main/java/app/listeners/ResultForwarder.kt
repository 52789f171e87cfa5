package app.listeners

import kotlin.jvm.internal.Ref

/**
 * Hands a result on to the action that [target] holds when the result arrives; [tag] 24 is the
 * main screen's deferred app link. With no action set, [onResult] answers false.
 */
class ResultForwarder(
    private val tag: Int,
    private val target: Ref.ObjectRef<Any>,
    private val onResult: (Boolean) -> Unit
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        val action = target.element as? (Any?) -> Any?
        if (action == null) {
            onResult(false)
            return Unit
        }
        return action(result)
    }
}
