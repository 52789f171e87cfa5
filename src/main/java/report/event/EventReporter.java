/*
 * Queues report events in memory, mirrored in SQLite, and uploads them in batches of batchSize.
 * init opens the database and schedules a trim that merges stored rows into the queue.
 * uploadEvents moves records into reportBatch, posts them, and keeps uploading set until
 * ReportCallback answers. A success deletes the batch rows, frees the flag and starts the next
 * batch, so a backlog drains one response at a time. Lone register events follow their own path.
 */
package report.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalvator.ads.admanager.log.AdLog;

import adnetwork.AdEventRelay;

import ads.core.ReportCallback;

import app.util4.AdUtils;

import common.CoroutineLauncher;

import http.HttpRequests;
import com.google.gson.Gson;

import appcontext.AppContextHolder;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventReporter implements EventReportService
{

    public final ConcurrentLinkedQueue<EventRecord> events;
    /**
     * This is the in-flight batch. It is not cleared on failure, so the next attempt resends those
     * records first.
     */
    public final ConcurrentLinkedQueue<EventRecord> reportBatch;
    /**
     * True while a batch post waits for its callback, so only one batch is in flight at a time.
     */
    public final AtomicBoolean uploading = new AtomicBoolean(false);
    public int batchSize = 5;
    public final int maxEvents = 3000;
    /**
     * Time of the last batch attempt. A partial batch is sent only once 120000 ms have passed
     * since then.
     */
    public long lastUploadTime = 0;
    public EventDbHelper dbHelper;
    public AdEventRelay config;
    public EventReporter() {
        events = new ConcurrentLinkedQueue<EventRecord>();
        reportBatch = new ConcurrentLinkedQueue<EventRecord>();
    }

    /**
     * 打开数据库，尝试创建埋点表，然后合并并裁剪待上报的埋点。
     */
    public final void init(Context context) {
        // Only the first call opens the database, but every call still schedules a trim.
        if (dbHelper == null) {
            EventDbHelper eventDbHelper;
            synchronized (EventDbHelper.class) {
                if (EventDbHelper.instance == null) {
                    EventDbHelper.instance = new EventDbHelper(context);
                }
                eventDbHelper = EventDbHelper.instance;
            }
            try {
                eventDbHelper.getWritableDatabase();
                // A failure here is ignored and the helper is still kept; its methods then return
                // empty results or -1.
                eventDbHelper.database.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (_id INTEGER PRIMARY KEY AUTOINCREMENT,%s)",
                        "events", "event"));
            } catch (Exception e) {
            }
            dbHelper = eventDbHelper;
        }
        // The one-argument constructor picks mode 1, which runs trimQueue.
        UploadTask task11 = new UploadTask(this);
        ReportExecutors.executor.execute(task11);
    }

    public final void removeEvents(Collection<EventRecord> c)
    {
        if(c != null && !c.isEmpty())
        {
            try
            {
                EventDbHelper eventDbHelper = dbHelper;
                if(eventDbHelper != null)
                {
                    eventDbHelper.deleteEvents(c);
                }
            }
            catch(Throwable e)
            {
            }
        }
    }

    // 攒够一批或距上次上传超过两分钟时上传一批埋点
    public final void uploadEvents() {
        AtomicBoolean atomicBoolean = uploading;
        ConcurrentLinkedQueue<EventRecord> concurrentLinkedQueue = events;
        int size = concurrentLinkedQueue.size();
        int batch = batchSize;
        // Returns when config is null or uploads are not allowed. It also returns when fewer than
        // batchSize events wait and the last attempt was less than two minutes ago. With batchSize
        // 5, three waiting events go only after 120000 ms, while five go at once.
        if (size < batch && System.currentTimeMillis() - lastUploadTime < 120000L
                || (config != null ? !CoroutineLauncher.isUploadAllowed() : true)) {
            return;
        }

        try {
            if (concurrentLinkedQueue.isEmpty() || !atomicBoolean.compareAndSet(false, true)) {
                return;
            }
        } catch (Exception e) {
            atomicBoolean.set(false);
            e.getMessage();
            return;
        }

        ConcurrentLinkedQueue<EventRecord> _reportBatch = reportBatch;
        try {
            // Tops up a leftover batch. For example, with 2 records left from a failed post, 3
            // more are taken from the head of events.
            int needed = batch - _reportBatch.size();
            if (needed > 0) {
                Iterator<EventRecord> itr = concurrentLinkedQueue.iterator();
                for (int count = 0; count < needed && itr.hasNext(); count++) {
                    _reportBatch.add(itr.next());
                }
            }

            lastUploadTime = System.currentTimeMillis();
            if (!_reportBatch.isEmpty() && upload(_reportBatch)) {
                // Sent records leave only the memory queue here. Their rows are deleted when the
                // success callback arrives, and the flag stays set until then.
                concurrentLinkedQueue.removeAll(_reportBatch);
                String message = "uploadEvents #### remove reportEvents, left events: " + concurrentLinkedQueue.size();
                if (AdUtils.debugLogEnabled)
                    Log.e("report", message);
                return;
            }
            // Reached when nothing was sent or upload returned false. The records stay in both
            // queues for the next try.
            atomicBoolean.set(false);
        } catch (Exception e) {
            atomicBoolean.set(false);
            AdUtils.logError("Exception while uploading events: ", e);
        }
    }

    public final void onUploadSuccess(Collection<EventRecord> records) {
        ConcurrentLinkedQueue<EventRecord> batch = this.reportBatch;
        // 单独上报的 register 埋点不占用批量上传状态
        if (records != null && records.size() == 1 && !records.equals(batch)) {
            Iterator<EventRecord> iterator = records.iterator();
            if (iterator.hasNext()) {
                EventRecord record = iterator.next();
                if (record != null && record.eventName.contains("register")) {
                    // Deletes only this record's rows and leaves the batch flag as it is.
                    this.removeEvents(records);
                    this.uploadEvents();
                    return;
                }
            }
        }

        this.removeEvents(batch);
        batch.clear();
        this.uploading.set(false);
        this.uploadEvents();
    }

    public final void onUploadFailure(Collection<EventRecord> records, Exception exception) {
        ConcurrentLinkedQueue<EventRecord> batch = this.reportBatch;
        if (records != null && records.size() == 1 && !records.equals(batch)) {
            Iterator<EventRecord> iterator = records.iterator();
            if (iterator.hasNext()) {
                EventRecord record = iterator.next();
                if (record != null && record.eventName.contains("register")) {
                    // The register event goes back into the memory queue, to be sent with a later
                    // batch.
                    this.events.addAll(records);
                    return;
                }
            }
        }

        // Only frees the flag; reportBatch keeps its records for the next attempt.
        this.uploading.set(false);
        Objects.toString(exception);
    }

    public final boolean upload(ConcurrentLinkedQueue<EventRecord> queue) {
        AdEventRelay config = this.config;
        if (config != null) {
            JsonArray jsonArray = new JsonArray();
            String params2;

            try {
                Iterator<EventRecord> iterator = queue.iterator();

                while(iterator.hasNext()) {
                    EventRecord record = iterator.next();
                    if (record != null) {
                        String eventName = record.eventName;
                        if (!TextUtils.isEmpty(eventName)) {
                            // getAsJsonObject throws if the text is not a JSON object, and that
                            // fails the whole batch.
                            jsonArray.add(CoroutineLauncher.parseJson(eventName).getAsJsonObject());
                        }
                    }
                }

                params2 = new Gson().toJson(jsonArray);
                AdLog.d("report", "开始上报: " + params2);
                String url = AppContextHolder.getInstance().reportUrl;
                HttpRequests.post(params2, url, new ReportCallback(config, this, queue, 0));
            } catch (Exception e) {
                params2 = null;
            }

            // True means the post was dispatched, not that it succeeded; ReportCallback reports
            // the outcome later.
            return params2 != null;
        } else {
            return false;
        }
    }

}
