/*
 * A single callback for the science article detail screen, with the branch fixed by caseIndex at
 * construction, and every branch returns Unit. Case 0 stops the refresh spinner and shows the
 * no-network view. Case 1 takes the article body text, replaces its image and link tags with
 * placeholders and hands everything to the activity's loadImage. Any other index appends a list of
 * related items to the activity's adapter.
 */
package app.news2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import logging.AppLogger
import com.fentevan.health.R
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.ui.activity.news.ScienceBaseDetailActivity
import java.util.UUID
import java.util.regex.Pattern

class ScienceContentLambda(
    val activity: ScienceBaseDetailActivity,
    val caseIndex: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // The error code is cast but does not affect what is shown.
                val code = p1 as Int?
                
                activity.binding.swipeRefresh?.isRefreshing = false
                activity.binding.noNetwork?.root?.visibility = View.VISIBLE
                Unit
            }
            1 -> {
                val content = p1 as String
                
                activity.binding.noNetwork.root.visibility = View.GONE
                
                val list = ArrayList<InfoDetailBean<Any>>()
                // The head row holding the article always comes first in the list given to
                // loadImage, and it throws if the activity has no article.
                list.add(InfoDetailBean(activity.article!!, DataType.Head))
                
                val root = LayoutInflater.from(activity).inflate(R.layout.item_science_detail_content, null)
                val textView = root.findViewById<TextView>(R.id.tv_content)!!
                // The text is made transparent, so the inflated content view takes part in layout
                // without its raw placeholder text being visible.
                textView.setTextColor(ContextCompat.getColor(activity, R.color.transparent))
                (activity.binding.root as ViewGroup).addView(root)

                // Image tags with both a day and a night source are replaced first. replaceImages'
                // first result becomes the new text, and its third result is a map that later
                // passes add into.
                val pattern1 = Pattern.compile("<image[^>]+src=\"([^\"]+)\"\\s+src-night=\"([^\"]+)\"\\s*>")
                var replacePair = activity.replaceImages(content, pattern1)
                var newContent = replacePair.first
                var map = replacePair.third

                // Single-source image tags are replaced in the text left by the first pass, and
                // their entries are merged into the same map.
                val pattern2 = Pattern.compile("<image[^>]+src=\"([^\"]+)\"\\s*>")
                replacePair = activity.replaceImages(newContent, pattern2)
                newContent = replacePair.first
                map.putAll(replacePair.third)

                val pattern3 = Pattern.compile("<link\\s+src=\"([^\"]+)\"\\s+title=\"([^\"]+)\"\\s*>")
                // The matcher keeps scanning the string it was created from, so reassigning
                // newContent inside the loop does not disturb the search.
                val matcher = pattern3.matcher(newContent)
                val linkedMap = LinkedHashMap<String, Pair<String, String>>()
                while (matcher.find()) {
                    val src = matcher.group()
                    val url = matcher.group(1)
                    val title = matcher.group(2)
                    AppLogger.log("refreshDetail link src:$src")
                    AppLogger.log("refreshDetail link url:$url")
                    val uuid = UUID.randomUUID().toString()
                    AppLogger.log("refreshDetail link uuid:$uuid")
                    // replace swaps every identical copy of the whole matched tag for one fresh
                    // UUID, which maps to its url and title pair in match order.
                    newContent = newContent.replace(src!!, uuid)
                    linkedMap[uuid] = Pair(url, title)
                }

                textView.text = newContent
                // loadImage is posted so it runs on a later main-thread pass, after the content
                // view has been added to the root.
                textView.post {
                    activity.loadImage(map, list, linkedMap, root, textView)
                }
                Unit
            }
            else -> {
                // This throws if the list is null.
                val list = p1 as ArrayList<InfoDetailBean<ArticlesEntity>>?
                activity.adapter.addData(list!!)
                Unit
            }
        }
    }
}
