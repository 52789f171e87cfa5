/*
 * Runs one of two jobs on the reporter while holding its lock. Mode 0 starts a batch upload the
 * same way uploadEvents does, but without the size and two-minute gate. Any other mode, including
 * the one-argument constructor's default of 1, merges stored rows ahead of the in-memory events.
 * It then trims the queue to maxEvents and deletes the dropped rows.
 */
package report.event;

import android.util.Log;

import app.util4.AdUtils;

import common.CoroutineLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class UploadTask implements Runnable
{
    public final EventReporter reporter;
    public int mode;

    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
            {
                EventReporter reporter = this.reporter;
                synchronized (reporter)
                {
                    long eventSize = reporter.events.size();
                    int _batchSize = reporter.batchSize;
                    boolean ready2Upload;
                    // With no config, nothing is uploaded.
                    if(reporter.config != null)
                        ready2Upload = CoroutineLauncher.isUploadAllowed();
                    else
                        ready2Upload = false;
                    if(ready2Upload)
                    {
                        try
                        {
                            // The flag check keeps this task from starting a second batch while
                            // one is in flight.
                            if(!reporter.events.isEmpty() && reporter.uploading.compareAndSet(false, true))
                            {
                                int batch = _batchSize - reporter.reportBatch.size();
                                if(batch > 0)
                                {
                                    Iterator<EventRecord> iterator = reporter.events.iterator();
                                    for(int i = 0; i < batch && iterator.hasNext(); i++)
                                    {
                                        reporter.reportBatch.add(iterator.next());
                                    }
                                }
                                reporter.lastUploadTime = System.currentTimeMillis();
                                if(!reporter.reportBatch.isEmpty() && reporter.upload(reporter.reportBatch))
                                {
                                    // After dispatch the flag stays set until ReportCallback
                                    // answers. When the post is not sent, the branch below frees
                                    // the flag at once.
                                    reporter.events.removeAll(reporter.reportBatch);
                                    String message = "uploadEvents #### remove reportEvents, left events: " + reporter.events.size();
                                    if(AdUtils.debugLogEnabled)
                                        Log.e("report", message);
                                }
                                else
                                {
                                    reporter.uploading.set(false);
                                }
                            }
                        }
                        catch(Exception e)
                        {
                            reporter.uploading.set(false);
                            AdUtils.logError("Exception while uploading events: ", e);
                        }
                    }
                }
                break;
            }
            default:
                trimQueue();
                break;
        }
    }

    public UploadTask(EventReporter reporter1) {
        this(reporter1, 1);
    }

    public UploadTask(EventReporter reporter1, int mode) {
        super();
        this.mode = mode;
        reporter = reporter1;
    }

    /** 合并数据库中的埋点，超出上限时丢弃最早的非 register 埋点 */
    private void trimQueue() {
        EventReporter reporter = this.reporter;
        // Without a database helper there is nothing to merge.
        if (reporter.dbHelper == null) {
            return;
        }
        synchronized (reporter) {
            ArrayList<EventRecord> dbEvents = reporter.dbHelper.loadEvents();
            // The snapshot is taken before clearing, so events queued in memory go after the
            // stored rows.
            ConcurrentLinkedQueue<EventRecord> eventsInQueue = new ConcurrentLinkedQueue<EventRecord>(reporter.events);
            reporter.events.clear();
            reporter.events.addAll(dbEvents);
            reporter.events.addAll(eventsInQueue);
            // For example, 3005 queued records with maxEvents 3000 means 5 records are removed
            // from the head.
            if (reporter.events.size() > reporter.maxEvents) {
                int to_remove_count = reporter.events.size() - reporter.maxEvents;
                ConcurrentLinkedQueue<EventRecord> deleted = new ConcurrentLinkedQueue<EventRecord>();
                int deletedCount = 0;
                while ((!reporter.events.isEmpty()) && deletedCount < to_remove_count) {
                    EventRecord eventRecord = reporter.events.poll();
                    // Register records do not count toward the removals and are not deleted from
                    // the database.
                    if (eventRecord != null && eventRecord.eventName.contains("register")) {
                        continue;
                    }
                    deleted.add(eventRecord);
                    deletedCount++;
                }
                // Deletes the rows of the dropped records; records with id 0 are matched by text.
                reporter.removeEvents(deleted);
                deleted.clear();
            }
        }
    }

}
