/*
 * A zero-argument function whose kind picks one of three actions on MeasureResultActivity. Kind 0
 * builds and wires a ScienceAdapter and returns it. Kind 1 finishes the activity, and any other
 * value calls onBeforeInit; both return Unit.
 */
package app.result.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.fentevan.health.databinding.ActivityMeasureResultBinding;
import com.fentevan.health.ui.activity.result.MeasureResultActivity;
import com.fentevan.health.ui.activity.result.MeasureResultActivity$addItemDecoration$1;
import com.fentevan.health.ui.adapter.ScienceAdapter;

import app.ui.DisplayExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeasureResultTask implements Function0 {
    public final int kind;
    public final MeasureResultActivity activity;

    public MeasureResultTask(MeasureResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MeasureResultActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = MeasureResultActivity.DEFAULT_STATE;
                ScienceAdapter scienceAdapter = new ScienceAdapter(0);
                RecyclerView recyclerView = ((ActivityMeasureResultBinding) activity.getBinding()).recyclerScience;
                // recyclerScience is fetched and null-checked separately for the adapter and for
                // the decoration, so a layout without it still returns a configured adapter.
                if (recyclerView != null) {
                    recyclerView.setAdapter(scienceAdapter);
                }
                int spacingDp = DisplayExtensionsKt.dpToPx(activity, 12);
                // Half the 12 dp spacing in pixels, by integer division: a spacing of 36 pixels
                // gives 18, and one of 33 gives 16.
                int halfSpacingDp = spacingDp / 2;
                RecyclerView recyclerView2 = ((ActivityMeasureResultBinding) activity.getBinding()).recyclerScience;
                if (recyclerView2 != null) {
                    recyclerView2.addItemDecoration(new MeasureResultActivity$addItemDecoration$1(activity, spacingDp, halfSpacingDp));
                }

                scienceAdapter.currentPosition = halfSpacingDp;
                scienceAdapter.onItemClick = new androidx.health.platform.client.impl.ItemClickDispatch(23, scienceAdapter, activity);
                return scienceAdapter;
            case 1:
                int i2 = MeasureResultActivity.DEFAULT_STATE;
                try {
                    // Any exception thrown by finish is dropped, so this branch still returns
                    // Unit.
                    activity.finish();
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            default:
                int i3 = MeasureResultActivity.DEFAULT_STATE;
                activity.onBeforeInit();
                return Unit.INSTANCE;
        }
    }
}
