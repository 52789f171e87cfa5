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

import app.agent.SupplierHolder;
import app.tracking.Analytics;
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
    /** The stored report address, read once. */
    public String url;
    /** Run when the register event is built. */
    public SupplierHolder supplierHolder;
    /** Activities whose start doesn't count as the app coming to the foreground. */
    public final Set<String> excludedActivities = new HashSet<>();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Uploads the event if it is due; null (reporting off) is ignored. */
    public final void track(ReportSender event) {
        if (event == null || disabled) {
            return;
        }
        final Context ctx = context;
        executor.execute(() -> event.tryUpload(ctx));
    }

    public final void report(ReportSender event) {
        track(event);
    }

    public final void reportEvent(ReportSender event) {
        track(event);
    }

    /** An activity started (1), stopped (2) or was destroyed (3); the first start gives the app context. */
    public final void onLifecycle(int state, Activity activity) {
        if (state == 1 && context == null && activity != null) {
            context = activity.getApplicationContext();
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
