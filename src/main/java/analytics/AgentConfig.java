package analytics;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.agent.EventDispatcher;
import app.connection.AppContext;
import app.agent.SupplierHolder;
import app.net.AppInfo;
import app.tracking.Analytics;
import device.DeviceIdProvider;
import report.ReportDispatcher;

/**
 * The app's own event reporting (register, launch, session events to the report server): its
 * settings, and the entry that runs an event's upload off the calling thread.
 */
public final class AgentConfig {

    public static final AgentConfig INSTANCE = new AgentConfig();
    public static final AgentConfig instance = INSTANCE;
    /** Where callers hand their events. */
    public static final AgentConfig reporter = INSTANCE;
    /** Where the screens hand the stored events for upload. */
    public static final ReportDispatcher dispatcher = ReportDispatcher.instance;

    /** Reporting is off: no launch events are made. */
    public static boolean disabled = false;
    /** An interaction launch that waited for the device id is dropped instead of sent. */
    public static boolean suppressLaunch = false;

    public Context context;
    /** The report server's address; empty for the default one. */
    public String reportUrl;
    /** The AppsFlyer dev key. */
    public String reportingKeys;
    public int appId;
    public int appIdCache;
    public String appKeyCache;
    public String languageCache;
    public String channelCache;
    public String campaign;
    /** The zone the report days are counted in. */
    public TimeZone timeZone;
    /** The report address: the setting report.url, else the stored one, read once. */
    public String url;
    /** Run when the register event is built. */
    public SupplierHolder supplierHolder;
    /** Activities whose start doesn't count as the app coming to the foreground. */
    public final Set<String> excludedActivities = new HashSet<>();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Uploads the event if it is due; null (reporting off) is ignored. Events that are not sent on
     * their own (the sessions') wait in the event queue for the next batch; five waiting ask for
     * one, as for the behaviour events.
     */
    public final void track(ReportSender event) {
        if (event == null || disabled) {
            return;
        }
        // An event handed in before the first screen has started (by a screen as it is created)
        // goes out in the application's context.
        final Context ctx = context != null ? context : AppContext.application();
        if (event instanceof NoOpReporter) {
            executor.execute(() -> ReportManager.INSTANCE.addEvent(ctx, event.buildPayload(ctx), 5, (NoOpReporter) event));
            return;
        }
        executor.execute(() -> event.tryUpload(ctx));
    }

    public final void report(ReportSender event) {
        track(event);
    }

    public final void reportEvent(ReportSender event) {
        track(event);
    }

    /**
     * An activity started (1), stopped (2) or was destroyed (3). The first start gives the app
     * context and starts the reporting: its store, the report address from the setting report.url
     * (else the stored one), then, with the device id, the register and launch reports.
     */
    public final void onLifecycle(int state, Activity activity) {
        if (state == 1 && context == null && activity != null) {
            context = activity.getApplicationContext();
            AppInfo.INSTANCE.initialize(context);
            url = System.getProperty("report.url");
            DeviceIdProvider.fetch(context, new EventDispatcher(this, 1));
        }
    }

    /** Today in the report zone (GMT-5 until one is set), as yyyyMMdd. */
    public static String getDayKey() {
        if (INSTANCE.timeZone == null) {
            INSTANCE.timeZone = TimeZone.getTimeZone("GMT-5");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        format.setTimeZone(INSTANCE.timeZone);
        return format.format(System.currentTimeMillis());
    }

    /** The signed-in user, as given to analytics. */
    public static String getUserId() {
        return Analytics.getUserId();
    }

    public static String getCampaign() {
        return INSTANCE.campaign;
    }
}
