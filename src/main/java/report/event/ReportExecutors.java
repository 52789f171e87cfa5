/*
 * Shared scheduled pool of 20 core threads that runs the report tasks; rejected tasks go to
 * DiscardRejectedHandler.
 */
package report.event;

import lorveno.DiscardRejectedHandler;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ReportExecutors {
    public static final ScheduledThreadPoolExecutor executor;
    static {
        executor = new ScheduledThreadPoolExecutor(20);
        executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        executor.setRejectedExecutionHandler(new DiscardRejectedHandler(1));
    }
    
}
