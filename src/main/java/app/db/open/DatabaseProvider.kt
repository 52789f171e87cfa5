/*
 * Builds one Room database named "db_def" on first use and caches it in SQLDatabase's shared
 * static fields. It is rebuilt only when no instance exists or the cached name differs.
 */
package app.db.open

import android.app.Application
import androidx.room.Room
import com.fentevan.health.db.SQLDatabase
import app.connection.AppContext

class DatabaseProvider {

    val sQLDatabase: SQLDatabase
        /**
         * The getter is synchronized, so concurrent callers cannot both see a null instance and
         * build two databases.
         */
        @Synchronized get() {
            if (SQLDatabase.instance == null || SQLDatabase.dbName != "db_def") {
                val context: Application = AppContext.getApp()
                SQLDatabase.dbName = "db_def"
                SQLDatabase.instance =
                    Room.databaseBuilder<SQLDatabase>(context, SQLDatabase::class.java, "db_def")
                        .build()
            }
            return SQLDatabase.instance!!
        }
}
