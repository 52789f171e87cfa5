/*
 * Listener for a load's start, its numeric progress and its finish.
 */
package ad.waterfall;

public interface AdCallback {
    void onFinish();

    void onProgress(double progress);

    void onStart();
}
