/*
 * Callback receiving a width and height pair through onSizeChanged.
 */
package app.callbacks;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}
