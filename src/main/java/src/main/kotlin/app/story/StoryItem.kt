package app.story

import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.StoryEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

class StoryItem(
    val type: DataType,
    val entity: StoryEntity? = null,
    val position: Int = -1,
) : MultiItemEntity {
    /**
     * The view type is the DataType ordinal, so reordering that enum changes the type ids.
     */
    override val itemType: Int get() = type.ordinal
}
