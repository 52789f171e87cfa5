/*
 * Adapts a Runnable into a one-argument function on a DialogFragment that ignores the fragment and
 * runs the callback; every caseIndex value behaves the same.
 */
package app.bloodglucose.callbacks

import androidx.fragment.app.DialogFragment

class DismissCallback(private val callback: Runnable, private val caseIndex: Int) : Function1<DialogFragment, Unit> {
    override operator fun invoke(fragment: DialogFragment) {
        when (caseIndex) {
            0 -> {
                callback.run()
            }
            1 -> {
                callback.run()
            }
            else -> {
                callback.run()
            }
        }
    }
}
