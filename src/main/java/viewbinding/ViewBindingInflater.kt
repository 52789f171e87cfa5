/*
 * Works as a function that inflates any ViewBinding class through its static three-argument
 * inflate method. It always inflates under the given parent without attaching to it.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflater(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup
) : (Class<*>) -> ViewBinding {
    private val attachToParent: Boolean = false

    override fun invoke(clazz: Class<*>): ViewBinding {
        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        return method.invoke(null, inflater, parent, attachToParent) as ViewBinding
    }
}
