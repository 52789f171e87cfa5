/*
 * Routes a checked-state change to one of three targets chosen by kind. Kinds 0 and 1 pass the new
 * state to a Function1, and any other kind forwards the button and the state to Chip.a. target
 * must have the type the kind expects, or the cast throws ClassCastException.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.fentevan.health.ui.dialog.SleepPickTimeBottomDialog;
import com.fentevan.health.ui.view.CheckItemView;
import com.google.android.material.chip.Chip;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Which of the merged lambdas this instance stands for.
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Function1 function1 = (Function1) target;
                // Kind 0 requires a non-null target, while kind 1 tolerates null and simply
                // ignores the change.
                int state = SleepPickTimeBottomDialog.STATE;
                function1.invoke(Boolean.valueOf(isChecked));
                return;
            }
            case 1: {
                Function1 function1 = (Function1) target;
                nh.n_2[] properties = CheckItemView.DELEGATED_PROPERTIES;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(isChecked));
                }
                return;
            }
            default:
                // Any kind other than 0 or 1 lands here, so target must be a Chip.
                Chip.a((Chip) target, compoundButton, isChecked);
                return;
        }
    }

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
