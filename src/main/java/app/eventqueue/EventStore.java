/*
 * Writes queued events into the "events" table of the report database. It also supplies the column
 * list that EventQueue uses when reading them back.
 */
package app.eventqueue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import storage.db.ReportDatabaseHelper;

public final class EventStore {
    public static final String[] columns = {"_id", "event", "version"};
    public static final String[] countColumns = {"count(*)"};
    public final ReportDatabaseHelper database;

    public EventStore(Context context) {
        this.database = new ReportDatabaseHelper(context);
    }

    /**
     * Inserts the event and returns a record whose recordId is the new row id as text. An empty or
     * null string returns null without touching the database.
     */
    public final EventRecord insertEvent(int i10, String str) {
        EventRecord eventRecord = null;
        if (!TextUtils.isEmpty(str)) {
            // Stays empty if the database is not open or the insert fails, so clearEvents later
            // skips this record.
            String str2 = "";
            try {
                ContentValues contentValues;
                if (str != null) {
                    contentValues = new ContentValues(2);
                    contentValues.put("event", str);
                    contentValues.put("version", Integer.valueOf(i10));
                } else {
                    contentValues = null;
                }
                ReportDatabaseHelper reportDatabaseHelper = this.database;
                SQLiteDatabase writableDatabase = reportDatabaseHelper.getWritableDatabase();
                long rowId;
                if (!reportDatabaseHelper.isDbOpen()) {
                    rowId = -1L;
                } else {
                    // insertOrThrow raises an exception on failure; the catch below swallows it.
                    rowId = writableDatabase.insertOrThrow("events", null, contentValues);
                }
                if (rowId != -1L) {
                    str2 = String.valueOf(rowId);
                }
            } catch (Throwable unused) {
            }
            // The record is returned even when the insert failed, so the event is still kept in
            // memory.
            eventRecord = new EventRecord();
            eventRecord.version = i10;
            eventRecord.eventName = str;
            eventRecord.recordId = str2;
        }
        return eventRecord;
    }
}
