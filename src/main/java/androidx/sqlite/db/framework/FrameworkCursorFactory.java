/*
 * Implements Android's SQLite cursor factory hook and forwards each newCursor call to one of two
 * FrameworkSQLiteDatabase helpers, passing the database, driver, edit table and query unchanged
 * along with the stored argument.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Holds a SupportSQLiteQuery when kind is 0 and a Function4 for every other kind; the cast in
     * newCursor relies on this pairing being kept at construction.
     */
    public final Object argument;
    public final int kind;

    public FrameworkCursorFactory(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return FrameworkSQLiteDatabase.createBoundCursor((SupportSQLiteQuery) obj, database, driver, editTable, query);
            default:
                return FrameworkSQLiteDatabase.createCursorFromFactory((Function4) obj, database, driver, editTable, query);
        }
    }
}
