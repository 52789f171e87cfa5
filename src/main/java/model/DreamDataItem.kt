package model

import adapter.ListItem
import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.DreamDetail

/** A row of the dream list: a dream (a Data row) or one of the shared rows such as an ad. */
class DreamDataItem(
    val dataType: DataType,
    val dream: DreamDetail? = null
) : ListItem {
    override val itemType: Int
        get() = dataType.ordinal

    /** The row's view type, which names its ad place. */
    val viewType: Int
        get() = itemType
}
