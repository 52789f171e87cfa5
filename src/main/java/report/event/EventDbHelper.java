/*
 * Stores report events as rows of the events table (_id, event) so they outlast the process.
 * insertEvent adds a row and returns its id, loadEvents reads back every row with text, and
 * deleteEvents removes sent rows by id or by text. Each method is synchronized on the helper,
 * opens the database first, and swallows errors, returning -1 or an empty list. The table itself
 * is created by EventReporter.init, not by onCreate.
 */
package report.event;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import app.util4.AdUtils;

import storage.db.ReportDatabaseHelper;

import java.util.ArrayList;
import java.util.Collection;

public final class EventDbHelper extends ReportDatabaseHelper
{
    /**
     * Single shared helper, created lazily by EventReporter.init under a lock on this class.
     */
    public static EventDbHelper instance;

    public EventDbHelper(Context context )
    {
        super(context, 0);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only stores the handle in the inherited database field that the other methods use; no
        // table is made here.
        database = db;
    }

    @Override
    public  void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The dropped table is made again by EventReporter.init with CREATE TABLE IF NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS events");
        database = db;
    }


    public synchronized void deleteEvents(Collection<EventRecord> events)
    {
        boolean inTransaction = false;
        try
        {
            long eventCount = events.size();
            getWritableDatabase();
            if(!isDbOpen())
                return;
            database.beginTransaction();
            // Set only after beginTransaction succeeds, so finally never ends a transaction that
            // was not begun.
            inTransaction = true;
            for (EventRecord record : events)
            {
                if (record == null)
                    continue;
                // Deleting by text removes every row with that same text, duplicates included.
                // Records carry id 0 when their insert failed or its id was not kept.
                long id = record.eventId;
                // 没有本地 id 的记录按内容删除
                if (id != 0)
                    database.delete("events", "_id=?", new String[]{String.valueOf(id)});
                else
                    database.delete("events", "event=?", new String[]{record.eventName});
            }

            // Without this call, endTransaction rolls back, so an exception partway through undoes
            // every delete made in this call.
            database.setTransactionSuccessful();
        } catch (Throwable e)
        {
            e.printStackTrace();
            AdUtils.logError("Exception while clear events: ", e);
        } finally
        {
            if (inTransaction)
                database.endTransaction();
        }

    }

    public synchronized ArrayList<EventRecord> loadEvents()
    {
        Cursor cursor = null;
        ArrayList<EventRecord> records = new ArrayList<>();
        try
        {
            getReadableDatabase();
            if(!isDbOpen())
                return records;
            if(AdUtils.debugLogEnabled)
                Log.e("report", "loadEvents start...");
            // There is no ORDER BY, so rows come back in whatever order SQLite returns. Rows with
            // empty text are skipped but stay in the table.
            cursor = database.query("events", null, null, null, null, null, null);
            if (cursor.getCount() > 0)
            {
                if(AdUtils.debugLogEnabled)
                    Log.e("report", "cursor.getCount() > 0");
                cursor.moveToFirst();
                while(!cursor.isAfterLast())
                {
                    String event = cursor.getString(cursor.getColumnIndex("event"));
                    if(!TextUtils.isEmpty(event))
                    {
                        long eventId = cursor.getLong(cursor.getColumnIndex("_id"));
                        records.add(new EventRecord(eventId, event));
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Throwable e)
        {
            AdUtils.logError("Exception while loading events: ", e);
        } finally {
            // Closes the cursor when the loop did not, as happens on an empty table or an
            // exception.
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
            }
        }
        return records;
    }

    public synchronized long insertEvent(String event)
    {
        try
        {
            if(event == null)
                return -1;
            getWritableDatabase();
            if(!isDbOpen())
                return -1;
            ContentValues map = new ContentValues(4);
            map.put("event", event);
            // Returns the new row id, or -1 when the insert fails. That is the same value returned
            // for a null event or a closed database.
            return database.insert("events", null, map);
        }
        catch(Throwable e)
        {
            AdUtils.logError("Exception while saving events: ", e);
        }
        return -1;
    }

}
