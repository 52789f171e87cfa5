package flags;

import java.util.concurrent.atomic.AtomicBoolean;

/** Flags of the ad report layer: flag is set once the reporter has been set up (startup.InitCallback). */
public final class ReportFlags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    private ReportFlags() {
    }
}
