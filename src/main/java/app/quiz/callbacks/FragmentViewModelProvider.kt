/*
 * Returns the host activity's ViewModelStore in mode 0 and its default factory in any other mode,
 * so the ViewModels are scoped to the activity. requireActivity throws if the fragment is
 * detached.
 */
package app.quiz.callbacks

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> this.fragment.requireActivity().viewModelStore
            else -> this.fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
