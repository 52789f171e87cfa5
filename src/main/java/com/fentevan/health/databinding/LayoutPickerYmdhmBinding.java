/*
 * Binds a combined date and time picker layout whose ConstraintLayout root must hold five
 * NumberPickers: day, hour, minute, month and year. inflate creates the layout and passes it to
 * bind. bind checks each picker by id and returns a binding that exposes only the root, or throws
 * naming the first picker it could not find.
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

public final class LayoutPickerYmdhmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LayoutPickerYmdhmBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPickerYmdhmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerYmdhmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_picker_ymdhm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerYmdhmBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go day, hour, minute, month, year, which is not calendar order. So with year and
        // hour both missing, the message names np_datetime_hour.
        missingId: {
            id = R.id.np_datetime_day;
            // Each assignment casts the found view to NumberPicker, so a matching id on another
            // view type throws ClassCastException instead of breaking out.
            NumberPicker npDatetimeDay = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeDay == null) {
                break missingId;
            }

            id = R.id.np_datetime_hour;
            NumberPicker npDatetimeHour = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeHour == null) {
                break missingId;
            }

            id = R.id.np_datetime_minute;
            NumberPicker npDatetimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeMinute == null) {
                break missingId;
            }

            id = R.id.np_datetime_month;
            NumberPicker npDatetimeMonth = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeMonth == null) {
                break missingId;
            }

            id = R.id.np_datetime_year;
            NumberPicker npDatetimeYear = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeYear == null) {
                break missingId;
            }

            return new LayoutPickerYmdhmBinding((ConstraintLayout) rootView);
        }
        // The error path is reached only through a break, so id is always one of the five picker
        // ids here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
