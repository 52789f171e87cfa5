package app.torvimex.chat

import com.fentevan.health.model.DataType
import k5.a_2

class DataTypeItem(
    val type: DataType,
    val firstId: String? = null,
    val secondId: String? = null,
    val thirdId: String? = null,
    placeId: String = ""
) : a_2 {
    /**
     * View type is the enum ordinal, so reordering DataType constants changes view types.
     */
    override val itemType: Int
        get() = type.ordinal
}
