package app.files;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A {@link FilenameFilter} that will accept files that start with {@code prefix}.
 */
public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String n) {
        prefix = n;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Matching is case-sensitive; a null prefix makes every call throw NullPointerException.
        return name.startsWith(prefix);
    }
}
