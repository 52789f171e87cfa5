package app.ui.callbacks

import adapter.ListItem
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.model.DataType

/** A row of a heart rate record list: a saved reading (a Data row) or one of the shared rows such as an ad. */
class HeartRateListItem(
    val type: DataType,
    val entity: HeartRateEntity? = null,
    val placeId: String = ""
) : ListItem {
    override val itemType: Int
        get() = type.ordinal
}
