package app.tracking

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject

/** Reads what a clicked view shows, for the click log. */
object ViewHierarchy {
    /** The texts shown in the view's subtree, joined by spaces; what the user typed is left out. */
    @JvmStatic
    fun getViewKey(view: View): String {
        val texts = ArrayList<String>()
        collectTexts(view, texts)
        return texts.joinToString(" ")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view is EditText) return
        if (view is TextView) {
            view.text?.toString()?.takeIf { it.isNotBlank() }?.let { texts.add(it) }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
        }
    }

    /** The clicked view's class, id, text and its path of parents up to [root]. */
    @JvmStatic
    fun getViewInfo(root: View, view: View): JSONObject {
        val info = JSONObject()
        info.put("classname", view.javaClass.simpleName)
        info.put("id", view.id)
        info.put("text", getViewKey(view))
        val parents = JSONArray()
        var current = view.parent
        while (current is View && current !== root.parent) {
            parents.put(current.javaClass.simpleName)
            current = current.parent
        }
        info.put("parents", parents)
        return info
    }
}
