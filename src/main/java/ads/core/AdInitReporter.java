/*
 * Sends the SDK-initialisation report and a one-time registration report, and on the first send
 * schedules a delayed repeat through TaskScheduler. init installs the report relay and hands setup
 * to the shared report executor. report is the delayed entry point, which reports registration
 * only when key_need_report_register is set.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvator.ads.ad.statistics.model.report.AdReportAdRegister;
import com.jalvator.ads.ad.statistics.model.report.AdReportSdkInit;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lorveno.TaskScheduler;
import report.AdReportSender;
import adnetwork.AdEventRelay;
import app.event.DimenUtils;
import report.event.ReportExecutors;
import report.event.ReporterHolder;
import flags.ReportFlags;
import app.util4.AdUtils;
import startup.InitCallback;

public final class AdInitReporter {
    public static volatile AdInitReporter instance;
    /**
     * Flips once, so only the first report schedules the delayed one.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public boolean started = false;

    /**
     * key_has_report_register is checked before sending registration and set afterwards, so a
     * stored true suppresses it. When preferences are unavailable, registration is sent anyway.
     */
    public static void reportSdkInitAndRegister(AdInitReporter adInitReporter, Context context, boolean immediate, boolean requireRegisterFlag) {
        adInitReporter.getClass();
        AdReportSdkInit adReportSdkInit = new AdReportSdkInit();
        adReportSdkInit.setInitializeStatus(1);
        AdReportSender.send(adReportSdkInit);
        SdkInitializer.getInstance().reportCustomerChannel();
        // When required, registration is only reported once it has been flagged as needed
        boolean registerAllowed = true;
        if (requireRegisterFlag) {
            SharedPreferences preferences = DimenUtils.getPreferences(context);
            registerAllowed = preferences != null && preferences.getBoolean("key_need_report_register", false);
        }
        if (registerAllowed) {
            SharedPreferences preferences2 = DimenUtils.getPreferences(context);
            if (preferences2 == null || !preferences2.getBoolean("key_has_report_register", false)) {
                AdReportSender.send(new AdReportAdRegister());
                DimenUtils.putBoolean(context, "key_has_report_register", true);
            }
        }
        if (adInitReporter.initialized.compareAndSet(false, true)) {
            adInitReporter.scheduleDelayedInit(context, immediate);
        }
    }

    public static AdInitReporter getInstance() {
        if (instance == null) {
            synchronized (AdInitReporter.class) {
                if (instance == null) {
                    instance = new AdInitReporter();
                }
            }
        }
        return instance;
    }

    /**
     * The queued task gets the application context rather than the caller's. A true debug flag
     * turns on debug logging, while false leaves any earlier setting unchanged.
     */
    public final void init(Context context, boolean debug, boolean option) {
        Context applicationContext = context.getApplicationContext();
        InitCallback initCallback = new InitCallback(this, applicationContext, debug, option);
        AdEventRelay adEventRelay = new AdEventRelay(this, 22);
        AtomicBoolean reportFlag = ReportFlags.flag;
        if (debug) {
            AdUtils.debugLogEnabled = debug;
        }
        ReporterHolder.reporter.config = adEventRelay;
        ReportExecutors.executor.execute(new com.applovin.mediation.nativeAds.adPlacer.EventReportTask(applicationContext, 5, initCallback, 3));
    }

    /** The delayed report: the init event again, and registration where it was flagged as needed. */
    public final void report(Context context, boolean immediate) {
        reportSdkInitAndRegister(this, context, immediate, true);
    }

    public final void scheduleDelayedInit(Context context, boolean immediate) {
        // Immediate runs wait 1 minute; the others wait a random 60 to 119 minutes.
        long delayMinutes = !immediate ? new Random().nextInt(60) + 60 : 1L;
        TaskScheduler.schedule(new androidx.work.impl.WorkRunnable(this, context, immediate, 5), delayMinutes, TimeUnit.MINUTES);
    }
}
