package startup;

import android.content.Context;

import ads.core.AdInitReporter;
import flags.ReportFlags;

/**
 * Runs once the event reporter is set up (AdInitReporter.init): the reporter counts as started,
 * and SDK init and registration are reported, debug taking the short delayed-init wait and option
 * requiring the register flag.
 */
public final class InitCallback implements Runnable {
    private final AdInitReporter reporter;
    private final Context context;
    private final boolean debug;
    private final boolean option;

    public InitCallback(AdInitReporter reporter, Context context, boolean debug, boolean option) {
        this.reporter = reporter;
        this.context = context;
        this.debug = debug;
        this.option = option;
    }

    @Override
    public void run() {
        reporter.started = true;
        ReportFlags.flag.set(true);
        AdInitReporter.reportSdkInitAndRegister(reporter, context, debug, option);
    }
}
