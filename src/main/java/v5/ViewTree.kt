package v5

import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.codeless.internal.ViewHierarchy

/** View-tree reads for the text scanners: the children, the parent and the class name of a view. */
object ViewTree {
    @JvmStatic
    fun childrenOf(view: View): List<View> = ViewHierarchy.getChildrenOfView(view)

    @JvmStatic
    fun parentOf(view: View): ViewGroup? = ViewHierarchy.getParentOfView(view)

    @JvmStatic
    fun classNameOf(view: View): String = view.javaClass.simpleName
}
