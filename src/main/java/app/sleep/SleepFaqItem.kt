/*
 * List item for the sleep FAQ whose view type is the ordinal of its DataType, with optional
 * articles and position.
 */
package app.sleep

import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.SleepArticles
import adapter.ListItem

class SleepFaqItem(
    val type: DataType,
    val articles: SleepArticles? = null,
    val position: Int = -1
) : ListItem {

    override val itemType: Int get() = type.ordinal
}
