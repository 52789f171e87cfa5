/*
 * A no-argument callback that stops the shared MusicPlayerManager only when it was built with
 * stopMusic true, and returns Unit either way.
 */
package app.breath;

import app.player.work.MusicPlayerManager;
import com.fentevan.health.ui.activity.breath.BreatheOverActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BreatheOverAction implements Function0<Unit> {
    public final boolean stopMusic;

    public BreatheOverAction(boolean stopMusic) {
        this.stopMusic = stopMusic;
    }

    @Override
    public final Unit invoke() {
        int defaultValue = BreatheOverActivity.DEFAULT_INT_VALUE;
        if (this.stopMusic) {
            MusicPlayerManager.INSTANCE.stop();
        }
        return Unit.INSTANCE;
    }
}
