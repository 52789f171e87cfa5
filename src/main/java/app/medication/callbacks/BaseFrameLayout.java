/*
 * Abstract FrameLayout base holding a shared zero default-state constant.
 */
package app.medication.callbacks;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    public static final int defaultState = 0;

    protected BaseFrameLayout() {
        super(null);
    }

}
