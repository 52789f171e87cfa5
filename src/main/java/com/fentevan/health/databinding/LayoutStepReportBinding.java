/*
 * Binds the step report layout layout_step_report to typed view references. inflate builds the
 * tree, optionally adds it to a parent, and passes it to bind, which requires eight children. The
 * five text views for calories, distance, kcal, km and walking duration become fields; the three
 * ConstraintLayout containers ll_kcal, ll_km and ll_time are checked only for presence. A missing
 * child stops binding with a NullPointerException naming the first absent id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutStepReportBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
     * top element must be that type.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView calories;

    @NonNull
    public final TextView distance;

    /**
     * Bound from the id tvKcal, the one id here written in camel case rather than with
     * underscores, so the layout must keep that exact spelling.
     */
    @NonNull
    public final TextView kcal;

    @NonNull
    public final TextView km;

    @NonNull
    public final TextView walkingDuration;

    public LayoutStepReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView calories, @NonNull TextView distance, @NonNull TextView kcal,
            @NonNull TextView km, @NonNull TextView walkingDuration) {
        this.root = rootView;
        this.calories = calories;
        this.distance = distance;
        this.kcal = kcal;
        this.km = km;
        this.walkingDuration = walkingDuration;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in the inflater call and done explicitly below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_step_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStepReportBinding bind(@NonNull View rootView) {
        // Every required child is looked up in order; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.ll_kcal;
            // findChildViewById is generic and its result is cast to the declared type on
            // assignment, so these ll_ ids must be ConstraintLayout views in the layout or binding
            // throws ClassCastException.
            ConstraintLayout llKcal = ViewBindings.findChildViewById(rootView, id);
            if (llKcal == null) {
                break missingId;
            }

            id = R.id.ll_km;
            ConstraintLayout llKm = ViewBindings.findChildViewById(rootView, id);
            if (llKm == null) {
                break missingId;
            }

            id = R.id.ll_time;
            ConstraintLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_calories;
            TextView calories = ViewBindings.findChildViewById(rootView, id);
            if (calories == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.tvKcal;
            TextView kcal = ViewBindings.findChildViewById(rootView, id);
            if (kcal == null) {
                break missingId;
            }

            id = R.id.tv_km;
            TextView km = ViewBindings.findChildViewById(rootView, id);
            if (km == null) {
                break missingId;
            }

            id = R.id.tv_walking_duration;
            TextView walkingDuration = ViewBindings.findChildViewById(rootView, id);
            if (walkingDuration == null) {
                break missingId;
            }

            return new LayoutStepReportBinding((ConstraintLayout) rootView, calories, distance,
                    kcal, km, walkingDuration);
        }
        // id holds the last lookup tried; if only tv_km were missing, the message would name tv_km
        // with its package and id type prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
