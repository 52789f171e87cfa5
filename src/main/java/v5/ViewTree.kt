package v5

import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.codeless.internal.ViewHierarchy

/** View-tree reads for the text scanners: a the children, h the parent, g the class name. */
object g_2 {
    @JvmStatic
    fun a(view: View): List<View> = ViewHierarchy.getChildrenOfView(view)

    @JvmStatic
    fun h(view: View): ViewGroup? = ViewHierarchy.getParentOfView(view)

    @JvmStatic
    fun g(view: View): String = view.javaClass.simpleName
}
