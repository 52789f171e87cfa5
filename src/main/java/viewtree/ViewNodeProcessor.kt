package viewtree

import android.view.View
import org.json.JSONObject

/** Reads a view's state and walks the views below it, handing each to [ViewCallback]. */
interface ViewNodeProcessor {
    fun getState(view: View?): JSONObject

    fun iterateChildren(view: View?, state: JSONObject?, callback: ViewCallback?, topLevel: Boolean, reportHidden: Boolean)
}
