/*
 * Runs work on a B1SpringButton: mode 0 starts its light animation, and any other mode resets its
 * animation state through the button's static helper.
 */
package app.medication.callbacks;

import com.fentevan.health.ui.widget.B1SpringButton;

public final class SpringButtonRunnable implements Runnable {
    public final B1SpringButton button;
    public final int mode;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        B1SpringButton b1SpringButton = this.button;
        // Only 0 is special; 1, 2 or any other value all take the reset path.
        switch (i) {
            case 0:
                int i2 = B1SpringButton.ZERO_VALUE;
                b1SpringButton.startLightAnimation();
                break;
            default:
                B1SpringButton.resetAnimState(b1SpringButton);
                break;
        }
    }

    public SpringButtonRunnable(B1SpringButton b1SpringButton, int i) {
        this.mode = i;
        this.button = b1SpringButton;
    }
}
