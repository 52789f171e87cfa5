/*
 * View binding for the activity_ai_doctor_history layout. bind requires two children, the empty
 * view and the rvHistory list, checked in that order. The empty view is wrapped in a
 * LayoutNoDataBinding, so its contents are reached through emptyBinding. inflate expands the
 * layout without attaching, attaches by hand when asked, and returns bind's result.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityTorviMexHistoryBinding implements ViewBinding {
    @NonNull
    public final LayoutNoDataBinding emptyBinding;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityTorviMexHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutNoDataBinding emptyBinding, @NonNull RecyclerView historyList) {
        this.rootView = rootView;
        this.emptyBinding = emptyBinding;
        this.historyList = historyList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTorviMexHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTorviMexHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false here keeps bind working on the layout root; a true attachToParent with a
        // null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_ai_doctor_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTorviMexHistoryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported
        int id;
        // If empty is missing, the search stops before rvHistory, so only the id of empty is
        // reported even when both are absent.
        missingId: {
            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // Wrapping happens before rvHistory is looked up, so an exception from
            // LayoutNoDataBinding.bind comes ahead of a missing list.
            LayoutNoDataBinding emptyBinding = LayoutNoDataBinding.bind(empty);

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityTorviMexHistoryBinding((ConstraintLayout) rootView, emptyBinding,
                    rvHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
