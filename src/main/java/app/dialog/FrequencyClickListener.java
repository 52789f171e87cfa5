/*
 * Turns a click on one of four frequency options in a MedicineFrequencyBottomDialog into a
 * selection. kind picks the Frequency value, which is passed to the dialog's onSelect before
 * dismissAllowingStateLoss closes the dialog.
 */
package app.dialog;

import android.view.View;

import com.fentevan.health.db.entity.Frequency;
import com.fentevan.health.ui.dialog.MedicineFrequencyBottomDialog;

public final class FrequencyClickListener implements View.OnClickListener {
    // Which of the merged lambdas this instance stands for.
    public final int kind;
    public final MedicineFrequencyBottomDialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MedicineFrequencyBottomDialog dialog = this.dialog;
        // Mapping: 0 is EVERY_DAY, 1 is INTERVAL, 2 is WORKDAY, and any other kind, negatives
        // included, is WEEKEND.
        switch (kind) {
            case 0: {
                int state = MedicineFrequencyBottomDialog.STATE;
                Frequency frequency = Frequency.EVERY_DAY;
                // onSelect has no null check, so the dialog must set it before a click arrives.
                // The selection is delivered before the dialog closes.
                dialog.onSelect.invoke(frequency);
                // The state-loss variant lets the dismissal go through even after the host has
                // saved its state.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int state = MedicineFrequencyBottomDialog.STATE;
                Frequency frequency = Frequency.INTERVAL;
                dialog.onSelect.invoke(frequency);
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                int state = MedicineFrequencyBottomDialog.STATE;
                Frequency frequency = Frequency.WORKDAY;
                dialog.onSelect.invoke(frequency);
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                int state = MedicineFrequencyBottomDialog.STATE;
                Frequency frequency = Frequency.WEEKEND;
                dialog.onSelect.invoke(frequency);
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }

    public FrequencyClickListener(MedicineFrequencyBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
