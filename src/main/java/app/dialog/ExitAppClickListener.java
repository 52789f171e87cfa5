/*
 * Click listener for an ExitAppDialog in which every kind just dismisses the dialog. kind is
 * stored, but both branches behave the same.
 */
package app.dialog;

import android.view.View;

import com.fentevan.health.ui.dialog.ExitAppDialog;

public final class ExitAppClickListener implements View.OnClickListener {
    // Which of the merged lambdas this instance stands for.
    public final int kind;
    public final ExitAppDialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ExitAppDialog dialog = this.dialog;
        // The switch has two identical arms, so any int value of kind is acceptable.
        switch (kind) {
            case 0: {
                int state = ExitAppDialog.STATE;
                dialog.dismiss();
                return;
            }
            default: {
                int state = ExitAppDialog.STATE;
                dialog.dismiss();
                return;
            }
        }
    }

    public ExitAppClickListener(ExitAppDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
