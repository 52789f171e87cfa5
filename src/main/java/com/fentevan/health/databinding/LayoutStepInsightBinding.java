/*
 * Binds the step insight layout layout_step_insight to typed view references. inflate builds the
 * tree, optionally adds it to a parent, and passes it to bind, which requires fifteen children in
 * a fixed order. Only five text views, for the average, highest and lowest step counts and the
 * highest and lowest dates, become fields; the three icons and seven label or tip text views are
 * checked only for presence. A missing child stops binding with a NullPointerException naming the
 * first absent id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutStepInsightBinding implements ViewBinding {
    /**
     * Root of the tree and the value of getRoot; bind casts the view it is given to
     * ConstraintLayout, so any other root type fails there.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Each field drops the tv_ prefix of its id: averageStep is tv_average_step, highestDate is
     * tv_highest_date, and the lowest pair follows the same pattern.
     */
    @NonNull
    public final AppCompatTextView averageStep;

    @NonNull
    public final AppCompatTextView highestDate;

    @NonNull
    public final AppCompatTextView highestStep;

    @NonNull
    public final AppCompatTextView lowestDate;

    @NonNull
    public final AppCompatTextView lowestStep;

    /**
     * Stores the references without any lookup or check; bind supplies arguments only after each
     * lookup returned non-null, in this parameter order.
     */
    public LayoutStepInsightBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView averageStep, @NonNull AppCompatTextView highestDate,
            @NonNull AppCompatTextView highestStep, @NonNull AppCompatTextView lowestDate,
            @NonNull AppCompatTextView lowestStep) {
        this.root = rootView;
        this.averageStep = averageStep;
        this.highestDate = highestDate;
        this.highestStep = highestStep;
        this.lowestDate = lowestDate;
        this.lowestStep = lowestStep;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutStepInsightBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so layout params declared on the XML root are not resolved against
        // any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStepInsightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params and attach is false; the add happens
        // explicitly below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_step_insight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStepInsightBinding bind(@NonNull View rootView) {
        // Every required child is looked up in order; the first missing id is reported.
        int id;
        // Any failed lookup breaks out of this labeled block to the shared error path, and id is
        // assigned before each lookup so it names the failing one.
        missingId: {
            id = R.id.iv_average;
            AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
            if (ivAverage == null) {
                break missingId;
            }

            // If iv_highest and tv_title were both missing, the break would happen here and only
            // iv_highest would be named; later ids are never tried.
            id = R.id.iv_highest;
            AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
            if (ivHighest == null) {
                break missingId;
            }

            id = R.id.iv_lowest;
            AppCompatImageView ivLowest = ViewBindings.findChildViewById(rootView, id);
            if (ivLowest == null) {
                break missingId;
            }

            id = R.id.tv_average;
            AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvAverage == null) {
                break missingId;
            }

            id = R.id.tv_average_step;
            AppCompatTextView averageStep = ViewBindings.findChildViewById(rootView, id);
            if (averageStep == null) {
                break missingId;
            }

            id = R.id.tv_average_step_tip;
            AppCompatTextView tvAverageStepTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageStepTip == null) {
                break missingId;
            }

            id = R.id.tv_highest;
            AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
            if (tvHighest == null) {
                break missingId;
            }

            id = R.id.tv_highest_date;
            AppCompatTextView highestDate = ViewBindings.findChildViewById(rootView, id);
            if (highestDate == null) {
                break missingId;
            }

            id = R.id.tv_highest_step;
            AppCompatTextView highestStep = ViewBindings.findChildViewById(rootView, id);
            if (highestStep == null) {
                break missingId;
            }

            id = R.id.tv_highest_step_tip;
            AppCompatTextView tvHighestStepTip = ViewBindings.findChildViewById(rootView, id);
            if (tvHighestStepTip == null) {
                break missingId;
            }

            id = R.id.tv_lowest;
            AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
            if (tvLowest == null) {
                break missingId;
            }

            id = R.id.tv_lowest_date;
            AppCompatTextView lowestDate = ViewBindings.findChildViewById(rootView, id);
            if (lowestDate == null) {
                break missingId;
            }

            id = R.id.tv_lowest_step;
            AppCompatTextView lowestStep = ViewBindings.findChildViewById(rootView, id);
            if (lowestStep == null) {
                break missingId;
            }

            id = R.id.tv_lowest_step_tip;
            AppCompatTextView tvLowestStepTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLowestStepTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only the five kept views are passed, in constructor order; the ten presence-only
            // locals go out of scope here.
            return new LayoutStepInsightBinding((ConstraintLayout) rootView, averageStep,
                    highestDate, highestStep, lowestDate, lowestStep);
        }
        // getResourceName turns the numeric id into its full name, such as package:id/tv_title, so
        // the message states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
