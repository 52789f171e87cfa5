package flags;

import java.util.concurrent.atomic.AtomicBoolean;

/** The report flag that AdInitReporter.init reads. */
public final class ReportFlags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
