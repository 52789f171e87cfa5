package analytics;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tracking.Analytics;

/**
 * The app's own event reporting (register, launch, session events to the report server): its
 * settings, and the entry that runs an event's upload off the calling thread.
 */
public final class AgentConfig {

    public static final AgentConfig INSTANCE = new AgentConfig();
    public static final AgentConfig instance = INSTANCE;
    /** Where callers hand their events. */
    public static final AgentConfig reporter = INSTANCE;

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
