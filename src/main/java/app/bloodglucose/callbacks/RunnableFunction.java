/*
 * Adapts a Runnable to a Kotlin Function0 returning Unit. Every branch of the type switch runs the
 * runnable exactly once. Branches differ only in which screen's static they read first, so the
 * result for the caller is the same for any type.
 */
package app.bloodglucose.callbacks;

import app.breath.Companion;

import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity;
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity;
import com.fentevan.health.ui.activity.pressure.AddPressureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableFunction implements Function0<Unit> {
    public final Runnable runnable;
    /**
     * 0, 1 and 2 have their own cases; any other value, negatives included, takes the default
     * branch.
     */
    public final int type;

    @Override
    public Unit invoke() {
        switch (type) {
            case 0: {
                final int defaultValue = BloodGlucoseRecordDetailsActivity.DEFAULT_VALUE;
                runnable.run();
                return Unit.INSTANCE;
            }
            // Type 1 reads no static before running.
            case 1:
                runnable.run();
                return Unit.INSTANCE;
            case 2: {
                final int defaultValue = HeartRateRecordDetailsActivity.DEFAULT_VALUE;
                runnable.run();
                return Unit.INSTANCE;
            }
            default: {
                final Companion companion = AddPressureActivity.companion;
                runnable.run();
                return Unit.INSTANCE;
            }
        }
    }

    public RunnableFunction(Runnable runnable, int i) {
        this.type = i;
        this.runnable = runnable;
    }
}
