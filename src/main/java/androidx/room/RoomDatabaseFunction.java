/*
 * Wraps a RoomDatabase as a one-argument function whose kind selects which static RoomDatabase
 * callback receives the database and the argument; the argument's required type changes with the
 * kind.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class RoomDatabaseFunction implements Function1 {
    public final RoomDatabase database;
    public final int kind;

    public RoomDatabaseFunction(RoomDatabase roomDatabase, int i) {
        this.kind = i;
        this.database = roomDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RoomDatabase.beginTransactionCallback(this.database, (SupportSQLiteDatabase) obj);
            case 1:
                return RoomDatabase.endTransactionCallback(this.database, (SupportSQLiteDatabase) obj);
            // Kinds other than 0 and 1 require a DatabaseConfiguration rather than a
            // SupportSQLiteDatabase, so a mismatched argument throws ClassCastException.
            default:
                return RoomDatabase.openHelperFactory(this.database, (DatabaseConfiguration) obj);
        }
    }
}
