/*
 * Records one event while holding the reporter's lock, the same lock UploadTask takes. Mode 0
 * saves the event, queues it and calls uploadEvents. Any other mode saves a register event and
 * posts it alone, outside the batch.
 */
package report.event;

import android.text.TextUtils;

import debug.DebugUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ReportEventTask implements Runnable
{
    public final String event;
    public final EventReporter reporter;
    public final int mode;

    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
            {
                EventReporter reporter = this.reporter;
                String event = this.event;
                synchronized (reporter) {
                    if (!TextUtils.isEmpty(event)) {
                        EventDbHelper eventDbHelper = reporter.dbHelper;
                        long rowId = -1;
                        if (eventDbHelper != null) {
                            rowId = eventDbHelper.insertEvent(event);
                        }
                        // A failed or skipped insert gives -1, which is stored as 0, so the record
                        // is later deleted by matching its text.
                        reporter.events.add(new EventRecord(rowId == -1 ? 0 : rowId, event));
                        reporter.uploadEvents();
                    }
                }
                break;
            }
            default:
                reportRegisterEvent();
                break;
        }
    }

    public ReportEventTask(EventReporter reporter1, String event1, int mode) {
        this.mode = mode;
        reporter = reporter1;
        event = event1;
    }

    /** 保存并立即单独上报 register 埋点 */
    private void reportRegisterEvent() {
        EventReporter reporter = this.reporter;
        String event = this.event;
        synchronized (reporter) {
            // Events without register in their text are dropped without being saved.
            if (TextUtils.isEmpty(event) || !event.contains("register")) {
                return;
            }
            EventDbHelper eventDbHelper2 = reporter.dbHelper;
            long localId = -1;
            if (eventDbHelper2 != null) {
                eventDbHelper2.insertEvent(event);
                // The insert's row id is not kept, so this record is also deleted by matching its
                // text.
                localId = 0;
            }
            EventRecord record = new EventRecord(localId == -1 ? 0 : localId, event);
            // Needs config and a network connection. Otherwise the event stays only in the
            // database until a trim loads it.
            boolean canUpload = reporter.config != null ? DebugUtils.isNetworkConnected(appcontext.AppContextHolder.getInstance().getContext()) : false;
            if (canUpload) {
                try {
                    // Uses a new one-element queue, not reportBatch, so the callbacks treat it as
                    // the lone register post.
                    ConcurrentLinkedQueue<EventRecord> queue = new ConcurrentLinkedQueue<EventRecord>();
                    queue.add(record);
                    reporter.upload(queue);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
