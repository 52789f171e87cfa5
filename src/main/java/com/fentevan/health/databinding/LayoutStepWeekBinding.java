/*
 * Binds the weekly step layout layout_step_week: inflate builds the tree, optionally adds it to a
 * parent, and bind checks three children in order. The RecyclerView and the tv_week_value text
 * view become fields, while tv_week_title is checked only for presence; a missing child stops
 * binding with a NullPointerException naming the first absent id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutStepWeekBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * From recycler_week; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerWeek;

    /**
     * From tv_week_value; its neighbor tv_week_title has no field.
     */
    @NonNull
    public final TextView weekValue;

    public LayoutStepWeekBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerWeek, @NonNull TextView weekValue) {
        this.root = rootView;
        this.recyclerWeek = recyclerWeek;
        this.weekValue = weekValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here and done below only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_step_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStepWeekBinding bind(@NonNull View rootView) {
        // Every required child is looked up in order; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.recycler_week;
            RecyclerView recyclerWeek = ViewBindings.findChildViewById(rootView, id);
            if (recyclerWeek == null) {
                break missingId;
            }

            id = R.id.tv_week_title;
            TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekTitle == null) {
                break missingId;
            }

            id = R.id.tv_week_value;
            TextView weekValue = ViewBindings.findChildViewById(rootView, id);
            if (weekValue == null) {
                break missingId;
            }

            // bind casts the root to ConstraintLayout, so a layout with any other top element
            // fails here with ClassCastException.
            return new LayoutStepWeekBinding((ConstraintLayout) rootView, recyclerWeek, weekValue);
        }
        // If recycler_week were missing, the break happens at the first lookup and the message
        // names recycler_week; later ids are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
