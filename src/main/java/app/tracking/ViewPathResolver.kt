package app.tracking

import android.view.View
import android.view.ViewGroup

/** Names the place of a clicked view on its screen, so a click is reported once per place and text. */
object ViewPathResolver {
    /**
     * The view's class and index under each parent up to the window's root, with its text; null
     * when the view is not attached to a parent.
     */
    @JvmStatic
    fun resolve(view: View, text: String): String? {
        val parts = ArrayList<String>()
        var child: View = view
        var parent = view.parent as? ViewGroup ?: return null
        while (true) {
            parts.add(child.javaClass.simpleName + "[" + parent.indexOfChild(child) + "]")
            child = parent
            parent = parent.parent as? ViewGroup ?: break
        }
        return parts.asReversed().joinToString("/") + "|" + text
    }
}
