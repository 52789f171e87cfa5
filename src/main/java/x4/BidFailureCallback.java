package x4;

/**
 * Told that a client-side bid could not be made, and why.
 */
public interface BidFailureCallback {
    void onFailure(String message);
}
