/*
 * Declares top-level extension functions on SupportSQLiteDatabase under fixed JVM names. Inside an
 * extension a member call wins over the extension, so both transaction functions delegate to the
 * database's own methods. Write-ahead logging always reports false.
 */
package app.sqlite

import android.database.sqlite.SQLiteTransactionListener
import androidx.sqlite.db.SupportSQLiteDatabase

// Not supported: always throws.
@JvmName("execSQL")
fun SupportSQLiteDatabase.execSQL(sql: String, bindArgs: Array<out Any?>?) {
    throw UnsupportedOperationException()
}

@JvmName("beginTransaction")
fun SupportSQLiteDatabase.beginTransaction() {
    beginTransaction()
}

@JvmName("beginTransactionWithListener")
fun SupportSQLiteDatabase.beginTransactionWithListener(
    transactionListener: SQLiteTransactionListener
) {
    beginTransactionWithListener(transactionListener)
}

@JvmName("isWriteAheadLoggingEnabled")
fun SupportSQLiteDatabase.isWriteAheadLoggingEnabled(): Boolean {
    return false
}
