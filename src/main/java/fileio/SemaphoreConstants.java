package fileio;

import java.io.IOException;

/**
 * A file that could not be opened.
 */
public class SemaphoreConstants extends IOException {
    public SemaphoreConstants(Throwable cause) {
        super(cause);
    }
}
