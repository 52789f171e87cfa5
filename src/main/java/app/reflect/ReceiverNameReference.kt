/*
 * Reports the simple name of the receiver's runtime class.
 */
package app.reflect

class ReceiverNameReference(
    receiver: Any?,
) : kotlin.jvm.internal.ReceiverReference(receiver) {

    fun simpleClassName(): String = receiver.javaClass.simpleName
}
