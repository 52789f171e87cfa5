package androidx.room.paging

// The branch of CallbackDispatcher that was room-paging's own lambda (LimitOffsetPagingSource's load,
// internal; room-paging is not served), merged into it by R8. No file here builds CallbackDispatcher with
// id 0, so it stays here verbatim, off the build (listed in excluded-sources.txt).

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection

object CallbackDispatcherLibraryCopies {

    // room-paging's LimitOffsetPagingSource
    fun kind0(id: Int, receiver: Any?, target: Any?, index: Int, obj: Any?): Any? {
        when (id) {
            0 -> return LimitOffsetPagingSource.a(receiver as RoomRawQuery, target as LimitOffsetPagingSource<*>, index, obj as SQLiteConnection)
        }
        return null
    }
}
