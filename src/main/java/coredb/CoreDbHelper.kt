package coredb

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The core key/value database; its tables are created by the callers that use them. [database] is
 * the connection the last writableDatabase call opened.
 */
class CoreDbHelper(context: Context, val mode: Int) : SQLiteOpenHelper(context, "core.db", null, 1) {
    lateinit var database: SQLiteDatabase

    override fun getWritableDatabase(): SQLiteDatabase = super.getWritableDatabase().also { database = it }

    fun isDatabaseReady(): Boolean = ::database.isInitialized && database.isOpen

    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        @JvmField
        var instance: CoreDbHelper? = null
    }
}
