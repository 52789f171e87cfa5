package app.ui.callbacks

import adapter.ListItem
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.model.DataType

/** A row of a glucose record list: a saved reading (a Data row) or one of the shared rows such as an ad. */
class BloodGlucoseListItem(
    val type: DataType,
    val entity: BloodGlucoseEntity? = null,
    val placeId: String = ""
) : ListItem {
    override val itemType: Int
        get() = type.ordinal
}
