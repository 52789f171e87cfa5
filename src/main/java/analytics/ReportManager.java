/*
 * Buffers analytics events in an EventQueue and uploads them in batches on one single-thread
 * scheduler, which runs the start-up task, delayed uploads and batch tasks one after another.
 * addEvent queues events and calls uploadEvents once enough are waiting and five seconds have
 * passed since the last flush. uploadEvents takes a batch and hands it to a
 * ReportWithEventsSender, whose prepare and release return the batch through sendEvents. The
 * uploading flag allows one upload at a time and is cleared on every path that does not pass a
 * batch on.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import com.applovin.impl.BatchUploadedTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import batch.EventBatch;
import app.net.AppInfo;
import debug.DebugUtils;
import app.eventqueue.EventQueue;
import app.report.RegisterEvent;
import config.ReportConfig;

/**
 * 事件上报管理：缓存事件、调度并执行批量上传。
 */
public final class ReportManager {

    public static final ReportManager INSTANCE = new ReportManager();
    /**
     * Alias of INSTANCE; both names refer to the same object.
     */
    public static final ReportManager instance = INSTANCE;

    /**
     * Reset to 0 when events are added and by the non-zero mode of NetworkRegisterTask.
     */
    public int retryCount = 0;
    /**
     * Latest delayed upload from scheduleUpload; it is replaced there but not cleared in this
     * class.
     */
    public ScheduledFuture scheduledUpload;
    /**
     * Taken by the compareAndSet in uploadEvents and cleared on each early exit, or when
     * sendEvents has nothing to submit or cannot submit.
     */
    public final AtomicBoolean uploading;
    public final EventQueue eventBuffer;
    public static boolean debugEnabled = false;
    public final ScheduledExecutorService scheduler;
    /** The context the uploads run in, from init; the screens hand it to the dispatcher. */
    public Context context;

    public ReportManager() {
        // A single thread means its tasks never run in parallel with each other.
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.eventBuffer = new EventQueue();
        this.uploading = new AtomicBoolean(false);
    }

    /**
     * Both getters return the context stored by init, which is null before init.
     */
    public Context getEvents() {
        return context;
    }

    public Context getChannel() {
        return context;
    }

    /** Starts reporting: loads the stored events, watches the network and uploads what waits. */
    public final void init(ReportConfig config) {
        // The context is stored on the calling thread; loading events and registering the network
        // callback happen on the scheduler thread.
        context = config.context;
        scheduler.execute(new NetworkRegisterTask(this, context, 0));
    }

    public final void scheduleUpload(Context context, int delayMillis, int eventThreshold) {
        Future future = this.scheduledUpload;
        // A pending, unfinished upload is kept when eventThreshold is 0 or more, so repeated calls
        // do not push it back. A threshold of -1 or less, or no pending future, cancels any
        // pending one without interrupting it and schedules a new EventReportTask after
        // delayMillis. Example: with a task pending, threshold 5 keeps it and threshold -1
        // replaces it.
        if (future != null && !future.isDone() && eventThreshold > -1) {
        } else {
            com.applovin.mediation.nativeAds.adPlacer.EventReportTask task =
                    new com.applovin.mediation.nativeAds.adPlacer.EventReportTask(this, context, eventThreshold, 4);
            long delay = (long) delayMillis;
            Future future1 = this.scheduledUpload;
            if (future1 != null && !future1.isDone()) {
                future1.cancel(false);
            }

            this.scheduledUpload = this.scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
        }
    }

    public final void addEvent(Context context, JsonElement event, int threshold, NoOpReporter holder) {
        boolean ready = false;

        try {
            // An array is unpacked so that each element becomes its own queued event.
            if (event instanceof JsonArray) {
                JsonArray json = (JsonArray) event;
                Iterator iterator = json.iterator();
                while (iterator.hasNext()) {
                    eventBuffer.addEvent((JsonElement) iterator.next());
                }

                json.size();
            } else {
                eventBuffer.addEvent(event);
            }
        } catch (Throwable ignored) {
        }

        // Clears the queue's cached batch after adding and resets the retry count, since there is
        // new data.
        eventBuffer.cachedBatch = null;
        retryCount = 0;


        Context appContext = AppInfo.toAppContext(context);
        // Example with threshold 5: four pending events never upload, and five upload only if at
        // least 5000 ms have passed since lastFlushTime, otherwise they wait. The flush time is
        // updated before uploadEvents runs, even if that call then returns early.
        boolean thresholdReached = this.eventBuffer.pending.size() >= threshold;

        if (thresholdReached) {
            long now = System.currentTimeMillis();
            if (now - this.eventBuffer.lastFlushTime >= 5000L) {
                this.eventBuffer.lastFlushTime = now;
                ready = true;
            }
        }

        if (ready) {
            // -2 is at most -1, so any non-empty batch is sent.
            uploadEvents(-2, appContext);
        }
    }

    /**
     * 在线程池中处理事件批次；批次为空或提交失败时重置上传标记。
     */
    public final void sendEvents(Context context, EventBatch batch, boolean immediate) {
        // A null or empty batch only clears uploading, which ends the current upload cycle.
        boolean nothingToSend = batch == null || batch.events.size() == 0;
        AtomicBoolean uploading = this.uploading;
        if (nothingToSend) {
            uploading.set(false);
        } else {
            Context appContext = AppInfo.toAppContext(context);
            if (appContext != null) {
                try {
                    // uploading is not cleared when submission succeeds; it is cleared here only
                    // when submission throws.
                    this.scheduler.submit(new BatchUploadedTask(this, immediate, batch, appContext));
                } catch (Throwable ignore) {
                    uploading.set(false);
                }
            } else {
                uploading.set(false);
            }
        }
    }

    /**
     * 在允许上传的时机读取本地队列，并把事件交给 {@link ReportWithEventsSender} 处理。
     * 注册时间未记录或网络不可用时不上传。
     */
    public final void uploadEvents(int threshold, Context context) {
        AtomicBoolean uploading = this.uploading;
        boolean registering = RegisterEvent.registering;
        // A stored register time of 0, which is also the default for an absent key, blocks all
        // uploads until registration has been recorded.
        long registerTime = DebugUtils.getLongValue("SA_REGISTER_TIME", 0L);

        if (registerTime == 0L) {
            if (com.bumptech.glide.CommonUtils.logEnabled) {
                Log.e("ReportTag", "uploadEventsWithNet: register not report!");
            }
            return;
        }

        if (!DebugUtils.isNetworkConnected(context)) {
            return;
        }

        EventBatch batch;
        try {
            // Only one caller wins the flag; the others return while an upload is in flight.
            if (!uploading.compareAndSet(false, true)) {
                return;
            }

            batch = this.eventBuffer.takeBatch();
        } catch (Throwable ignored) {
            // Every exit after winning the flag clears it; otherwise later uploads would stay
            // blocked.
            uploading.set(false);
            return;
        }

        if (batch == null) {
            uploading.set(false);
            return;
        }

        List eventList = batch.events;
        try {
            // A threshold of -1 or below sends any non-empty batch. A positive threshold, such as
            // 5 with a batch of 3, falls through and only clears the flag.
            if (threshold <= -1 || eventList.size() >= threshold) {
                if (eventList.size() == 0) {
                    uploading.set(false);
                    return;
                }

                ReportWithEventsSender sender = new ReportWithEventsSender();
                sender.appVersion = batch.version;
                sender.pendingEvents = batch;
                // From here the sender holds the batch, and uploading stays set until the batch
                // comes back through sendEvents.
                sender.tryUpload(context);
                return;
            }
        } catch (Throwable ignored) {
            uploading.set(false);
            return;
        }

        uploading.set(false);
    }
}
