/*
 * Callback for start, pause, resume and finish, plus progress as a current and total pair.
 */
package app.callbacks;

public interface ProgressListener {
    void onFinish();

    void onPause();

    void onProgress(long current, long total);

    void onResume();

    void onStart();
}
