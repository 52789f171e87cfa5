/*
 * Holds one list row, a track or an ad slot, whose view type is its DataType ordinal.
 */
package app.sleep

import adapter.ListItem
import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.MusicData

class MusicListItem(
    val type: DataType,
    val music: MusicData? = null,
    val adIndex: Int = -1,
) : ListItem {

    override val itemType: Int
        get() = type.ordinal
}
