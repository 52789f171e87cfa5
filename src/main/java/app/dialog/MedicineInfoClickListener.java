/*
 * Click listener for a MedicineInfoBottomDialog. Kind 0 runs the dialog's onDelete and then closes
 * it, and any other kind only closes it.
 */
package app.dialog;

import android.view.View;

import com.fentevan.health.ui.dialog.MedicineInfoBottomDialog;

public final class MedicineInfoClickListener implements View.OnClickListener {
    // Which of the merged lambdas this instance stands for.
    public final int kind;
    public final MedicineInfoBottomDialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MedicineInfoBottomDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                // Delete runs first, while the dialog is still showing. A null onDelete, or one
                // that throws, stops the dialog from being dismissed.
                dialog.onDelete.invoke();
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                int state = MedicineInfoBottomDialog.STATE;
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }

    public MedicineInfoClickListener(MedicineInfoBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
