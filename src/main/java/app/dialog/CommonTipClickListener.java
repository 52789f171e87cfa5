/*
 * Handles the confirm button (kind 0) and the close button (any other kind) of a CommonTipDialog.
 * Each runs the dialog's matching callback, if one is set, and then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import com.fentevan.health.ui.dialog.CommonTipDialog;

import kotlin.jvm.functions.Function0;

public final class CommonTipClickListener implements View.OnClickListener {
    // Which of the merged lambdas this instance stands for.
    public final int kind;
    public final CommonTipDialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CommonTipDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                Function0 onConfirmCallback = dialog.onConfirmCallback;
                // Clearing onDismissCallback first means a button with its own callback replaces
                // the dismiss callback instead of adding to it. With no button callback, the
                // dismiss callback is left in place.
                if (onConfirmCallback != null) {
                    dialog.onDismissCallback = null;
                }
                if (onConfirmCallback != null) {
                    onConfirmCallback.invoke();
                }
                // Dismissal follows the callback, even when no callback was set.
                dialog.dismiss();
                return;
            }
            default: {
                Function0 onCloseCallback = dialog.onCloseCallback;
                if (onCloseCallback != null) {
                    dialog.onDismissCallback = null;
                }
                if (onCloseCallback != null) {
                    onCloseCallback.invoke();
                }
                dialog.dismiss();
                return;
            }
        }
    }

    public CommonTipClickListener(CommonTipDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
