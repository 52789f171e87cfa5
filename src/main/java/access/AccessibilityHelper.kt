package access

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.AccessibleObject

/** Makes reflected members accessible, through Gson's ReflectionHelper. */
class AccessibilityHelper private constructor() {
    fun makeAccessible(member: AccessibleObject) {
        ReflectionHelper.makeAccessible(member)
    }

    companion object {
        @JvmField
        val instance = AccessibilityHelper()
    }
}
