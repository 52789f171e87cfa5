package app.files;

import java.util.Arrays;

/**
 * Thrown when no file could be found matching the specified name.
 */
public final class NotFoundException extends RuntimeException {
    /**
     * Lists every pattern tried and every file present; a null array prints as "null".
     */
    public NotFoundException(String subPath, String[] patterns, String[] allFiles) {
        super(
            "Could not find '" + subPath + "'" +
            ". Looked for: " + Arrays.toString(patterns) +
            ", but only found: " + Arrays.toString(allFiles)
            + ".");
    }
}
