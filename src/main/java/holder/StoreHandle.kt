package holder

import coredb.CoreDbHelper

/**
 * Holds one shared value in [content]: kind 3 starts with an empty list (the clients registered
 * with it), any other kind starts empty and is given a [CoreDbHelper].
 */
class StoreHandle(val kind: Int) {
    var content: Any? = if (kind == 3) ArrayList<Any?>() else null

    /**
     * Every row of table_core as an array of strings, after a first row of the column names.
     */
    fun queryAll(): List<Array<String>> {
        val rows = ArrayList<Array<String>>()
        (content as CoreDbHelper).readableDatabase.rawQuery("SELECT * FROM table_core", null).use { cursor ->
            rows.add(cursor.columnNames)
            while (cursor.moveToNext()) {
                rows.add(Array(cursor.columnCount) { cursor.getString(it) ?: "" })
            }
        }
        return rows
    }
}
