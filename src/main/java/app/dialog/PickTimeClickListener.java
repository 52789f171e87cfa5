/*
 * Click listener for a PickTimeBottomDialog. Kind 0 calls onDelete and then closes the dialog, and
 * every other kind only closes it.
 */
package app.dialog;

import android.view.View;

import com.fentevan.health.ui.dialog.PickTimeBottomDialog;

public final class PickTimeClickListener implements View.OnClickListener {
    // Which of the merged lambdas this instance stands for.
    public final int kind;
    public final PickTimeBottomDialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PickTimeBottomDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                // onDelete must be non-null for kind 0, and an exception from it skips the
                // dismissal.
                dialog.onDelete.invoke();
                dialog.dismissAllowingStateLoss();
                return;
            }
            // Any kind other than 0, negatives included, takes this close-only path.
            default: {
                int state = PickTimeBottomDialog.STATE;
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }

    public PickTimeClickListener(PickTimeBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
