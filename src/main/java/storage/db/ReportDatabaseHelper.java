/*
 * Opens one of two SQLite files, chosen by the constructor, runs raw queries against it and
 * returns the rows as string arrays. It also applies the create and upgrade scripts.
 * getReadableDatabase and getWritableDatabase store the handle they obtain in the shared database
 * field, which isDbOpen, queryRows and close all read. queryRows opens the database, reads every
 * row, then closes the handle before it returns.
 */
package storage.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.DeviceUtils;

import java.util.ArrayList;

public class ReportDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Last handle returned by either getter, or the one passed to onCreate for variant 0. It is
     * null until one of these runs.
     */
    public SQLiteDatabase database;

    /**
     * Closes only a handle that is set and still open, so calling close twice does not close an
     * already closed handle.
     */
    private synchronized void closeEventsDb() {
        if (isDbOpen()) {
            this.database.close();
        }
    }

    private synchronized void closeReportDb() {
        if (isDbOpen()) {
            this.database.close();
        }
    }

    public static ReportDatabaseHelper instance = null;

    public ReportDatabaseHelper(Context context) {
        super(context, "statistics_reportDB.db", null, 1);
        this.variant = 1;
    }

    // 0 for eventsReport.db, 1 for statistics_reportDB.db
    public final int variant;

    public ReportDatabaseHelper(Context context, int unused) {
        super(context, "eventsReport.db", null, 1);
        this.variant = 0;
    }

    /**
     * Both variants store the opened handle in database before returning it, so isDbOpen and close
     * act on that handle.
     */
    public final SQLiteDatabase getReadableDatabase() {
        switch (variant) {
            case 0:
                database = super.getReadableDatabase();
                return database;
            default:
                database = super.getReadableDatabase();
                return database;

        }
    }

    public final SQLiteDatabase getWritableDatabase() {
        switch (variant) {
            case 0:
                database = super.getWritableDatabase();
                return database;
            default:
                database = super.getWritableDatabase();
                return database;

        }
    }

    public final boolean isDbOpen() {
        switch (variant) {
            case 0:
                SQLiteDatabase sQLiteDatabase = this.database;
                return sQLiteDatabase != null && sQLiteDatabase.isOpen();
            default:
                SQLiteDatabase sQLiteDatabase2 = this.database;
                return sQLiteDatabase2 != null && sQLiteDatabase2.isOpen();
        }
    }

    /**
     * Runs the query and returns the column names followed by one String array per row.
     */
    public final ArrayList queryRows(String str) {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            // Called for its side effect of setting database; the returned value is not kept here.
            getWritableDatabase();
            if (isDbOpen()) {
                cursor = this.database.rawQuery(str, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int columnCount = cursor.getColumnCount();
                        // The header of column names is added only before the first data row, so a
                        // query with no rows yields an empty list. Two rows over columns a and b
                        // give [[a,b],[a1,b1],[a2,b2]].
                        if (arrayList.size() == 0) {
                            String[] strArr = new String[columnCount];
                            for (int i = 0; i < columnCount; i++) {
                                strArr[i] = cursor.getColumnName(i);
                            }
                            arrayList.add(strArr);
                        }
                        String[] strArr2 = new String[columnCount];
                        for (int i2 = 0; i2 < columnCount; i2++) {
                            // Each value is read as text with getString, whatever its column type.
                            strArr2[i2] = cursor.getString(i2);
                        }
                        arrayList.add(strArr2);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            // On an ordinary exception the cursor and database are closed and the rows gathered so
            // far are returned instead of an error.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            close();
            return arrayList;
        } catch (Throwable ex) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            close();
            throw ex;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // Closing here means each call opens the database again through getWritableDatabase.
        close();
        return arrayList;
    }

    /**
     * Variant 0 only keeps the new handle; the other variant creates the events table in its file.
     */
    public void onCreate(SQLiteDatabase database) {
        switch (variant) {
            case 0:
                this.database = database;
                break;
            default:
                database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY AUTOINCREMENT,version INTEGER,event TEXT)");
                break;
        }
    }

    /**
     * Variant 0 does no upgrade work.
     */
    public void onUpgrade(SQLiteDatabase database, int i, int i2) {
        switch (variant) {
            case 0:
                break;
            default:
                String[][] strArr = DeviceUtils.reportDbUpgrades;
                // Runs the script rows from index oldVersion-1 up to newVersion-2, so an upgrade
                // from 1 to 3 runs rows 0 and 1. Blank statements are skipped. A failing statement
                // is logged with its message, and the remaining statements still run.
                for (int i3 = i - 1; i3 < i2 - 1; i3++) {
                    for (String str : strArr[i3]) {
                        if (!TextUtils.isEmpty(str)) {
                            try {
                                database.execSQL(str);
                            } catch (Exception e) {
                                String str2 = "update sql = " + str + " , e:" + e.getMessage();
                                if (!TextUtils.isEmpty(str2)) {
                                    Log.e("MLog", str2);
                                }
                            }
                        }
                    }

                }
                break;
        }

    }

    /**
     * Synchronized like the private close helpers, so two threads cannot close the shared handle
     * at the same time.
     */
    public final synchronized void close() {
        switch (variant) {
            case 0:
                closeEventsDb();
                break;
            default:
                closeReportDb();
                break;
        }
    }
}
