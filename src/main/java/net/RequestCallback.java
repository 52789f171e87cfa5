package net;

/**
 * Gets the outcome of one ad-server request: the response on success, the wrapped error on failure.
 */
public interface RequestCallback {
    void onSuccess(Object result);

    void onFailure(RequestError error);
}
