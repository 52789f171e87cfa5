/*
 * A Runnable that has MeasureResultActivity update its ads for the current scroll state, passing
 * the binding captured at construction. kind picks a switch branch, but both branches make the
 * same updateAdsOnScroll call, so every kind value gives the same result. The binding must still
 * belong to the activity when the runnable runs, because it is passed on as stored.
 */
package app.result.callbacks;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.fentevan.health.databinding.ActivityMeasureResultBinding;
import com.fentevan.health.ui.activity.result.MeasureResultActivity;

public final class MeasureResultLayoutRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final MeasureResultActivity activity;
    public final ActivityMeasureResultBinding binding;

    public MeasureResultLayoutRunnable(NestedScrollView nestedScrollView, MeasureResultActivity measureResultActivity, ActivityMeasureResultBinding activityMeasureResultBinding, int kind) {
        this.kind = kind;
        this.view = nestedScrollView;
        this.activity = measureResultActivity;
        this.binding = activityMeasureResultBinding;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ActivityMeasureResultBinding binding = this.binding;
        MeasureResultActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = MeasureResultActivity.DEFAULT_STATE;
                activity.updateAdsOnScroll(binding);
                return;
            default:
                int i2 = MeasureResultActivity.DEFAULT_STATE;
                activity.updateAdsOnScroll(binding);
                return;
        }
    }
}
