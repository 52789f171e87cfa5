/*
 * Callback for the FAQ detail screen whose behaviour is set by mode when it is built. Mode 0
 * handles a failed load, mode 1 handles the article text, and any other mode hands a ready list to
 * the adapter. Mode 1 builds a head item, adds a content row with the text to the screen, and
 * posts ArticleParagraphsTask to run after that row is laid out.
 */
package app.sleep

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.applovin.impl.ArticleParagraphsTask
import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.ui.activity.sleep.SleepFaqDetailActivity

class SleepFaqDetailHandler(private val activity: SleepFaqDetailActivity, private val mode: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val errorRes = p1 as kotlin.Int
                // Stops the refresh spinner and shows the no-network view.
                activity.requireBinding().swipeRefresh?.isRefreshing = false
                activity.requireBinding().noNetwork?.root?.visibility = View.VISIBLE
            }

            1 -> {
                val result = p1 as kotlin.String
                activity.requireBinding().noNetwork.root.visibility = View.GONE
                val beans: ArrayList<InfoDetailBean<*>> = ArrayList<InfoDetailBean<*>>()
                // article must be non-null here or this throws.
                beans.add(InfoDetailBean(activity.article!!, DataType.Head))
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_science_detail_content, null)
                val textView = view.findViewById<TextView>(R.id.tv_content)!!
                // With transparent text, the added row stays unseen while the text is laid out.
                textView.setTextColor(ContextCompat.getColor(activity, R.color.transparent))
                (activity.requireBinding().root as android.view.ViewGroup).addView(view)
                textView.setText(result)
                // Posting delays the task until the view has been attached and laid out.
                textView.post(
                    ArticleParagraphsTask(activity, view, beans, textView, 11)
                )
            }

            else -> {
                // In this mode the argument must be an ArrayList of InfoDetailBean, or the cast
                // throws.
                val result = p1 as java.util.ArrayList<InfoDetailBean<*>>
                activity.adapter.setList(result)
            }
        }
    }
}
