/*
 * Checked exception for failed encoding, with an optional message or a wrapped
 * UnsupportedEncodingException cause.
 */
package barcode;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {

    public EncodingException() {
    }

    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(UnsupportedEncodingException cause) {
        super(cause);
    }
}
