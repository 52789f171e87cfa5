/*
 * A list row for the story screens whose view type is the ordinal of its DataType, so reordering
 * DataType constants changes the view-type numbers.
 */
package app.story

import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.StoryEntity
import adapter.ListItem

class StoryItem(
    val type: DataType,
    val entity: StoryEntity? = null,
    val position: Int = -1,
) : ListItem {
    override val itemType: Int get() = type.ordinal
}
