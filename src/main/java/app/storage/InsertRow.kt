package app.storage

/** One row for InsertHolder's statement, in its placeholder order. */
class InsertRow(val key: String?, val value: String?, val time: Long, val count: Long, val extra: String?)
