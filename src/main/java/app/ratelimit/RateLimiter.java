/*
 * Tracks an upload backlog for crash reports and sends each report through an event transport. The
 * constructor turns the configured limits into a queue capacity and refill interval and backs a
 * single-thread executor with that bounded queue. updateLevel moves a 0 to 100 level up while the
 * queue is full and down otherwise, one unit per elapsed refill interval. enqueue wraps a crash
 * record in an urgent Event and schedules it with an ApiService callback.
 */
package app.ratelimit;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.core2.DispatchHolder;
import app.crash2.CrashReportRecord;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import app.metrics.encoding.EventTransport;

public final class RateLimiter {
    public final ArrayBlockingQueue<Runnable> queue;
    public final double refillRate;
    public final long refillIntervalMs;
    public final double maxBurst;
    public final int capacity;
    public final EventTransport transport;
    public final ThreadPoolExecutor worker;
    public final DispatchHolder logger;
    public final long createdAtMs;
    public int level;
    public long lastChangeMs;

    public RateLimiter(EventTransport transport, z8.UploadLimits config, DispatchHolder logger) {
        this.maxBurst = config.maxBurst;
        // Seconds to milliseconds, for example 60 becomes 60000; a zero interval would make
        // updateLevel divide by zero.
        this.refillIntervalMs = config.refillSeconds * 1000L;
        this.refillRate = config.refillRate;
        this.transport = transport;
        this.logger = logger;
        createdAtMs = SystemClock.elapsedRealtime();
        // The cast truncates, so a maxBurst of 15.7 gives capacity 15; below 1 the
        // ArrayBlockingQueue constructor throws IllegalArgumentException.
        capacity = (int) maxBurst;
        queue = new ArrayBlockingQueue<>(capacity);
        // One thread with the bounded queue; once the thread is busy and the queue is full, the
        // default policy rejects further tasks with RejectedExecutionException.
        worker = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);
        level = 0;
        // Zero means no change time recorded yet; the first updateLevel replaces it with the
        // current time.
        lastChangeMs = 0;
    }

    public int updateLevel() {
        if (lastChangeMs == 0) {
            lastChangeMs = System.currentTimeMillis();
        }
        long now = System.currentTimeMillis();
        // Whole refill intervals since the last level change, for example 150000 ms elapsed with a
        // 60000 ms interval gives 2.
        int step = (int) ((now - lastChangeMs) / refillIntervalMs);
        boolean isFullQueue = queue.size() == capacity;

        // Clamped to 0..100: at level 99 with step 2, a full queue gives 100; at level 1 with step
        // 2, a non-full queue gives 0.
        int newLevel = isFullQueue ? Math.min(100, level + step) : Math.max(0, level - step);
        // The clock resets only when the level moves, so time pinned at a bound keeps adding up
        // and can cause one large step later.
        if (level != newLevel) {
            level = newLevel;
            lastChangeMs = System.currentTimeMillis();
        }

        return level;
    }

    public void enqueue(CrashReportRecord crashReportRecord, TaskCompletionSource source) {
        String reportKey = crashReportRecord.key;
        // logging guard; its result is not used
        Log.isLoggable("FirebaseCrashlytics", 3);

        // True when this call comes less than 2000 ms after the limiter was built, measured on the
        // monotonic elapsedRealtime clock.
        boolean isShortlyAfterStart = ((SystemClock.elapsedRealtime() - createdAtMs) < 2000);
        Priority priority = Priority.HIGHEST;
        CrashlyticsReport report = crashReportRecord.report;
        // ofUrgent is the HIGHEST priority, with no code and no product data.
        Event reportEvent = Event.ofUrgent(report, null);
        // The callback gets the early-start flag, this limiter, the completion source and the
        // record for when the transport reports back.
        ApiService apiService = new ApiService(isShortlyAfterStart, this, source, crashReportRecord);
        transport.schedule(reportEvent, apiService);
    }

}
