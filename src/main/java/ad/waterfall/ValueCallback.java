/*
 * Callback that receives a numeric result along with an integer code.
 */
package ad.waterfall;

public interface ValueCallback {
    void onResult(double value, int code);
}
