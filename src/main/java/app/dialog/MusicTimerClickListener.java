/*
 * Turns a click on one of four timer choices in a MusicTimerBottomDialog into a selection. kind
 * picks a MusicTimerOption, which is passed to the dialog's onSelect before the dialog is
 * dismissed with state loss allowed.
 */
package app.dialog;

import android.view.View;

import com.fentevan.health.ui.dialog.MusicTimerBottomDialog;

public final class MusicTimerClickListener implements View.OnClickListener {
    // Which of the merged lambdas this instance stands for.
    public final int kind;
    public final MusicTimerBottomDialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MusicTimerBottomDialog dialog = this.dialog;
        // Mapping: 0 is CANCEL, 1 is MIN15, 2 is MIN30, and any other kind, negatives included,
        // falls to MIN60.
        switch (kind) {
            case 0: {
                int state = MusicTimerBottomDialog.STATE;
                MusicTimerOption musicTimerOption = MusicTimerOption.CANCEL;
                // onSelect is invoked without a null check, so it must be set. If it throws, the
                // dismissal below is skipped and the dialog stays open.
                dialog.onSelect.invoke(musicTimerOption);
                // dismissAllowingStateLoss avoids the exception a plain dismiss raises once the
                // host has saved its state.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int state = MusicTimerBottomDialog.STATE;
                MusicTimerOption musicTimerOption = MusicTimerOption.MIN15;
                dialog.onSelect.invoke(musicTimerOption);
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                int state = MusicTimerBottomDialog.STATE;
                MusicTimerOption musicTimerOption = MusicTimerOption.MIN30;
                dialog.onSelect.invoke(musicTimerOption);
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                int state = MusicTimerBottomDialog.STATE;
                MusicTimerOption musicTimerOption = MusicTimerOption.MIN60;
                dialog.onSelect.invoke(musicTimerOption);
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }

    public MusicTimerClickListener(MusicTimerBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
