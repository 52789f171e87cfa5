/*
 * Binds an hour-and-minute picker layout whose ConstraintLayout root contains two NumberPickers of
 * the imported picker type. bind checks that np_datetime_hour and np_datetime_minute are present,
 * then returns a binding that exposes only the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class LayoutPickerHhmmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LayoutPickerHhmmBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPickerHhmmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerHhmmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_picker_hhmm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerHhmmBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the message can name whichever picker was not found.
        int id;
        missingId: {
            id = R.id.np_datetime_hour;
            // The found view is cast to NumberPicker on assignment, so a view of another type with
            // this id throws ClassCastException.
            NumberPicker npDatetimeHour = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeHour == null) {
                break missingId;
            }

            // Minute is checked only after hour is found; with both missing, the exception names
            // np_datetime_hour.
            id = R.id.np_datetime_minute;
            NumberPicker npDatetimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeMinute == null) {
                break missingId;
            }

            // Both pickers are only checked; the returned binding carries just the root.
            return new LayoutPickerHhmmBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
