/*
 * Buffers JSON events for upload. Events are kept in an in-memory list, newest first and capped at
 * 200, and in the SQLite "events" table when a store is set. addEvent persists an event and then
 * prepends it. takeBatch hands out up to five events of one version, refilling the list through
 * loadEvents when it is empty. It caches the batch, so later calls return the same batch while it
 * still holds events. clearEvents deletes delivered records by row id. These methods share pending
 * and cachedBatch without locking; cachedBatch is only volatile.
 */
package app.eventqueue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import storage.db.ReportDatabaseHelper;

import batch.EventBatch;

public final class EventQueue {
    /**
     * When null, events live only in memory, and both clearEvents and loadEvents do nothing.
     */
    public EventStore store;
    /**
     * Stamped on each new record. takeBatch groups events by this value.
     */
    public int version;
    public WifiAvailabilityCallback networkCallback;
    /**
     * Index 0 is the newest event. takeBatch starts reading from the front.
     */
    public final LinkedList pending = new LinkedList();
    public long lastFlushTime = 0;
    /**
     * Returned again by takeBatch for as long as its event list is non-empty.
     */
    public volatile EventBatch cachedBatch = null;

    public final void addEvent(JsonElement event) {
        EventRecord eventRecord;
        try {
            String eventName = event.toString();
            EventStore eventStore = this.store;
            if (eventStore != null) {
                eventRecord = eventStore.insertEvent(this.version, eventName);
            } else {
                // Memory-only record, whose recordId stays null.
                eventRecord = new EventRecord();
                eventRecord.version = this.version;
                eventRecord.eventName = eventName;
            }
            LinkedList linkedList = this.pending;
            linkedList.add(0, eventRecord);
            // Keep at most 200 events in memory, dropping the oldest
            if (linkedList.size() > 200) {
                linkedList.removeLast();
            }
        } catch (Throwable th) {
            // Any failure is only printed, and the event is not queued.
            th.printStackTrace();
        }
    }

    /**
     * Deletes the given records from the events table in one transaction, matching on row id.
     * Records with an empty or null recordId are skipped.
     */
    public final void clearEvents(List list) {
        EventStore eventStore = this.store;
        if (eventStore != null && list != null && list.size() > 0) {
            ArrayList arrayList = new ArrayList(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                EventRecord eventRecord = (EventRecord) it.next();
                if (!TextUtils.isEmpty(eventRecord.recordId)) {
                    arrayList.add(eventRecord.recordId);
                }
            }
            try {
                // Builds an IN clause from the row ids. For example, ids "3" and "7" give "_id IN
                // (3,7)".
                StringBuilder sb = new StringBuilder("_id");
                sb.append(" IN (");
                for (int i10 = 0; i10 < arrayList.size(); i10++) {
                    if (i10 > 0) {
                        sb.append(",");
                    }
                    sb.append((String) arrayList.get(i10));
                }
                sb.append(")");
                ReportDatabaseHelper reportDatabaseHelper = eventStore.database;
                String whereClause = sb.toString();
                SQLiteDatabase writableDatabase = reportDatabaseHelper.getWritableDatabase();
                // Nothing is deleted if the helper reports that the database is not open.
                if (reportDatabaseHelper.isDbOpen()) {
                    writableDatabase.beginTransaction();
                    try {
                        writableDatabase.delete("events", whereClause, null);
                    } finally {
                        // The transaction is marked successful in finally, so it is committed even
                        // if delete throws. That exception then reaches the outer catch and is
                        // logged.
                        writableDatabase.setTransactionSuccessful();
                        writableDatabase.endTransaction();
                    }
                }
            } catch (Throwable th) {
                String message = "clearEvents: " + th;
                if (!TextUtils.isEmpty(message)) {
                    Log.e("c", message);
                }
            }
        }
    }

    /**
     * Returns the cached batch while it still has events. Otherwise it builds a new batch from the
     * front of pending and removes those records from memory; they stay in the database until
     * clearEvents.
     */
    public final EventBatch takeBatch() {
        EventBatch eventBatch = this.cachedBatch;
        if ((eventBatch == null ? 0 : eventBatch.events.size()) > 0) {
            return this.cachedBatch;
        }
        LinkedList linkedList = this.pending;
        // An empty list triggers a reload from the database. Null is returned when the reload adds
        // nothing.
        if (linkedList.size() == 0 && !loadEvents()) {
            return null;
        }
        EventBatch eventBatch2 = null;
        try {
            // The newest record fixes the batch's version. An exception here, including a null
            // entry, leaves the batch null.
            EventRecord eventRecord = (EventRecord) linkedList.getFirst();
            eventBatch2 = new EventBatch(eventRecord.version);
            // Take up to 5 events of the same version as the newest one
            try {
                Iterator it = linkedList.iterator();
                // Example: pending versions [2,2,1,2,2,2,2] give a batch of the first five
                // version-2 records. The version-1 record and the last version-2 record stay
                // behind.
                while (it.hasNext() && eventBatch2.events.size() < 5) {
                    EventRecord eventRecord2 = (EventRecord) it.next();
                    if (eventRecord2 != null && eventRecord2.version == eventBatch2.version) {
                        eventBatch2.events.add(eventRecord2);
                        it.remove();
                    }
                }
            } catch (Throwable unused) {
            }
        } catch (Throwable unused) {
        }
        // Only a non-empty batch is cached.
        if (eventBatch2 != null && eventBatch2.events.size() != 0) {
            this.cachedBatch = eventBatch2;
        }
        return eventBatch2;
    }

    /**
     * Refills pending from the events table up to 200 records in total and inserts the rows at the
     * front. It returns true only if at least one row was added.
     */
    public final boolean loadEvents() {
        List list;
        LinkedList linkedList = this.pending;
        // Remaining capacity. For example, 185 records in memory give a LIMIT of 15.
        int size = 200 - linkedList.size();
        EventStore eventStore = this.store;
        if (eventStore != null && size > 0) {
            Cursor cursor = null;
            try {
                ReportDatabaseHelper reportDatabaseHelper = eventStore.database;
                String[] strArr = EventStore.columns;
                String str2 = size > 0 ? String.valueOf(size) : null;
                SQLiteDatabase readableDatabase = reportDatabaseHelper.getReadableDatabase();
                if (reportDatabaseHelper.isDbOpen()) {
                    // Rows come back sorted by highest version first, then newest row id first.
                    cursor = readableDatabase.query("events", strArr, null, null, null, null, "version DESC, _id DESC", str2);
                }
                if (cursor != null) {
                    int count = cursor.getCount();
                    StringBuilder sb = new StringBuilder("loadEvents: db total count: ");
                    sb.append(count);
                    TextUtils.isEmpty(sb.toString());
                    if (count > 0) {
                        list = new ArrayList();
                        String str3 = "cursor.getCount() > 0";
                        TextUtils.isEmpty(str3);
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            String string = cursor.getString(cursor.getColumnIndex("event"));
                            int i10 = cursor.getInt(cursor.getColumnIndex("version"));
                            String string2 = cursor.getString(cursor.getColumnIndex("_id"));
                            EventRecord eventRecord = new EventRecord();
                            eventRecord.eventName = string;
                            eventRecord.version = i10;
                            eventRecord.recordId = string2;
                            list.add(eventRecord);
                            cursor.moveToNext();
                        }
                        // The cursor is closed here on the normal path. The finally block closes
                        // it only if it is still open after an error.
                        cursor.close();
                    } else {
                        list = Collections.emptyList();
                    }
                } else {
                    list = Collections.emptyList();
                }
            } catch (Throwable th) {
                String message = th.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    Log.e("Exception while loading events: ", message);
                }
                list = Collections.emptyList();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } else {
            list = Collections.emptyList();
        }
        // addAll returns false for an empty list, which makes takeBatch return null.
        return linkedList.addAll(0, list);
    }
}
