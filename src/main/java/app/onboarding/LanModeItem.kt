/*
 * List item for the language list that carries a DataType and an optional LanBean, and reports the
 * type's ordinal as its view type.
 */
package app.onboarding

import app.language.LanBean
import adapter.ListItem
import com.fentevan.health.model.DataType

/**
 * 语言模式数据项
 * RecyclerView适配器的数据项，包含类型和语言信息
 */
class LanModeItem(val type: DataType, val lan: LanBean?) : ListItem {

    override val itemType: Int get() = type.ordinal

    val adPosition: Int = 0

    override fun toString(): String = "LanMode(type=$type, lan=$lan, adPosition=$adPosition)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanModeItem) return false
        if (type != other.type) return false
        if (lan != other.lan) return false
        return adPosition == other.adPosition
    }

    override fun hashCode(): Int {
        // Combines type, lan (0 when null) and adPosition with the factor 31. These are the same
        // three fields that equals compares.
        return (type.hashCode() * 31 + (lan?.hashCode() ?: 0)) * 31 + adPosition
    }
}
