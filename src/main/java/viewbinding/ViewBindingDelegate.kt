/*
 * Inflates a ViewBinding by reflection the first time the property is read and returns that same
 * instance afterwards. It calls the binding class's static inflate(LayoutInflater, ViewGroup). If
 * that method does not exist, it calls inflate(LayoutInflater, ViewGroup, Boolean) with attach set
 * to true instead. The views go into the ViewGroup that owns the property being read.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class ViewBindingDelegate<VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val viewGroup: ViewGroup
) : ReadOnlyProperty<ViewGroup, VB> {

    /**
     * Stays null until the first read. Nothing synchronizes the check and the store.
     */
    private var cachedBinding: VB? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): VB {
        return inflateBinding(thisRef, property)
    }

    fun inflateBinding(viewGroup: ViewGroup, property: KProperty<*>): VB {
        if (cachedBinding != null) {
            return cachedBinding as VB
        }

        val binding = try {
            val method = bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java
            )
            method.invoke(null, LayoutInflater.from(viewGroup.context), viewGroup) as VB
        } catch (e: NoSuchMethodException) {
            // 尝试带三个参数的版本
            val method = bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            method.invoke(null, LayoutInflater.from(viewGroup.context), viewGroup, true) as VB
        }

        cachedBinding = binding
        return binding
    }
}
