/*
 * Serializable marker type for the message keys LocalizedError stores.
 */
package app.error;

import java.io.Serializable;

public interface MessageKey extends Serializable {
}
