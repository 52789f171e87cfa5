/*
 * Two-valued choice between discarding an error and recovering from it.
 */
package app.storage;

public enum ErrorPolicy {
    OnErrorDiscard, OnErrorRecover
}
