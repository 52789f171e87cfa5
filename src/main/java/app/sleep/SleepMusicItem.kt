/*
 * List entry whose DataType ordinal is its item type; music data and position (default -1) are
 * optional.
 */
package app.sleep

import com.fentevan.health.model.DataType
import com.fentevan.health.network.entity.resp.MusicData
import adapter.ListItem

class SleepMusicItem(val type: DataType,
                     val musicData: MusicData? = null,
                     val position:Int = -1
) : ListItem {
    override val itemType: Int get() = type.ordinal
}
