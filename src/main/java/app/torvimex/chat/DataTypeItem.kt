/*
 * Wraps a DataType and up to three optional ids as a list row whose item type is the DataType's
 * ordinal.
 */
package app.torvimex.chat

import com.fentevan.health.model.DataType
import adapter.ListItem

class DataTypeItem @JvmOverloads constructor(
    val type: DataType,
    val firstId: String? = null,
    val secondId: String? = null,
    val thirdId: String? = null,
    placeId: String = ""
) : ListItem {
    override val itemType: Int
        get() = type.ordinal
}
