package app.storage

import android.database.sqlite.SQLiteStatement

/** Holds the compiled insert statement (key, value, time, count, extra) that InsertRows are bound to. */
class InsertHolder(var statement: SQLiteStatement?)
