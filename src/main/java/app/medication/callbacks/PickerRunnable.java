/*
 * Runnable whose run dispatches on mode over the target it was built with. Mode 0 steps a
 * NumberPicker and reposts itself. Mode 1 sets a ToggleSwitch's checked state and tells its
 * listener on a change. Any other mode drives the date-time library's NumberPicker and reposts
 * itself. The target is cast inside run, so a target of the wrong type for its mode throws
 * ClassCastException.
 */
package app.medication.callbacks;

import android.widget.LinearLayout;

import com.fentevan.health.ui.widget.NumberPicker;

import diagnostics.Diagnostics;
import pickerformat.ValueFormatter;
import state.ToggleState;
import toggle.ToggleListener;
import toggle.ToggleSwitch;

public final class PickerRunnable implements Runnable {
    public final Object target;
    public boolean enabled;
    public final int mode;

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                NumberPicker picker = (NumberPicker) target;
                boolean enabled = this.enabled;
                TwoDigitFormatter twoDigitFormatter = NumberPicker.DEFAULT_FORMATTER;
                picker.step(enabled);
                // Reposting this same runnable makes stepping repeat every repeatDelay
                // milliseconds until it is removed from the view's queue.
                picker.postDelayed(this, picker.repeatDelay);
                break;
            case 1:
                ToggleSwitch toggle = (ToggleSwitch) target;
                boolean enabled1 = this.enabled;
                toggle.getClass();
                Diagnostics.check();
                ToggleState toggleState = toggle.state;
                boolean animation = toggleState.checked;
                toggleState.checked = enabled1;
                // The listener fires only when the value really changes; setting the current value
                // again is silent.
                if (animation != enabled1) {
                    ((ToggleListener) toggleState.listener).onChanged(enabled1);
                    break;
                }
                break;
            default:
                com.loper7.date_time_picker.number_picker.NumberPicker loper7NumberPicker = (com.loper7.date_time_picker.number_picker.NumberPicker) target;
                boolean enabled2 = this.enabled;
                ValueFormatter valueFormatter = com.loper7.date_time_picker.number_picker.NumberPicker.Z0;
                loper7NumberPicker.a(enabled2);
                loper7NumberPicker.postDelayed(this, loper7NumberPicker.c0);
                break;
        }
    }

    /**
     * Picker constructor; enabled stays false unless the public field is set before run.
     */
    public PickerRunnable(LinearLayout linearLayout, int mode) {
        this.mode = mode;
        this.target = linearLayout;
    }

    public PickerRunnable(ToggleSwitch toggle, boolean enabled) {
        this.mode = 1;
        this.target = toggle;
        this.enabled = enabled;
    }
}
