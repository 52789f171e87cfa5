/*
 * Kotlin Function0 that inflates a fresh view binding on each invoke, choosing the layout by the
 * mode given at construction: 0 the fun button, 1 the measure record, 2 the medication reminder
 * card, and any other value the second reminder card.
 */
package app.medication.callbacks;

import android.content.Context;
import android.view.LayoutInflater;

import com.fentevan.health.databinding.LayoutHomeFunButtonBinding;
import com.fentevan.health.databinding.LayoutHomeMeasureRecordBinding;
import com.fentevan.health.databinding.ViewMedicationReminderCard2Binding;
import com.fentevan.health.databinding.ViewMedicationReminderCardBinding;
import com.fentevan.health.ui.widget.HomeFunButton;
import com.fentevan.health.ui.widget.HomeMeasureRecord;
import com.fentevan.health.ui.widget.MedicationReminderCard;
import com.fentevan.health.ui.widget.MedicationReminderCard2;

import kotlin.jvm.functions.Function0;

public final class BindingFactory implements Function0 {
    public final Context context;
    public final int mode;

    public BindingFactory(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any mode outside 0 to 2, such as 3 or -1, falls to the default branch.
        switch (this.mode) {
            case 0:
                int i = HomeFunButton.ZERO_VALUE;
                // Each case inflates without a parent, using a LayoutInflater obtained from the
                // stored context.
                return LayoutHomeFunButtonBinding.inflate(LayoutInflater.from(this.context));
            case 1:
                int i2 = HomeMeasureRecord.ZERO_VALUE;
                return LayoutHomeMeasureRecordBinding.inflate(LayoutInflater.from(this.context));
            case 2:
                int i3 = MedicationReminderCard.DEFAULT_VALUE;
                return ViewMedicationReminderCardBinding.inflate(LayoutInflater.from(this.context));
            default:
                int i4 = MedicationReminderCard2.DEFAULT_VALUE;
                return ViewMedicationReminderCard2Binding.inflate(LayoutInflater.from(this.context));
        }
    }
}
