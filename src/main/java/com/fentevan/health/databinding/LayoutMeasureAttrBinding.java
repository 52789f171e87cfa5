/*
 * Binds layout_measure_attr to typed view references. bind looks up six child ids in order and
 * keeps every one, plus the root, in final fields. inflate builds the tree first and then runs the
 * same checks. The first id that cannot be found aborts the bind with an exception naming that id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMeasureAttrBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The two line fields are typed as plain ImageView, so any ImageView subclass in the layout
     * passes the cast.
     */
    @NonNull
    public final ImageView ivStatusLine;

    @NonNull
    public final ImageView ivTimeLine;

    @NonNull
    public final BoldTextView tvAge;

    @NonNull
    public final BoldTextView tvGender;

    @NonNull
    public final BoldTextView tvStatus;

    @NonNull
    public final BoldTextView tvTime;

    /**
     * Four BoldTextView parameters sit next to each other. Swapping two of them still compiles, so
     * keep this order in step with the call in bind.
     */
    public LayoutMeasureAttrBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivStatusLine, @NonNull ImageView ivTimeLine,
            @NonNull BoldTextView tvAge, @NonNull BoldTextView tvGender,
            @NonNull BoldTextView tvStatus, @NonNull BoldTextView tvTime) {
        this.rootView = rootView;
        this.ivStatusLine = ivStatusLine;
        this.ivTimeLine = ivTimeLine;
        this.tvAge = tvAge;
        this.tvGender = tvGender;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMeasureAttrBinding bind(@NonNull View view) {
        int id;
        // Leaving this labelled block by break means the lookup just made came back null. The id
        // it used is still in id for the error message.
        missingId: {
            id = R.id.iv_status_line;
            ImageView ivStatusLine = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivStatusLine == null) {
                break missingId;
            }
            id = R.id.iv_time_line;
            ImageView ivTimeLine = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivTimeLine == null) {
                break missingId;
            }
            id = R.id.tv_age;
            // The text views must be BoldTextView or a subclass of it. A plain TextView under
            // tv_age throws ClassCastException here, not the missing-id exception.
            BoldTextView tvAge = (BoldTextView) ViewBindings.findChildViewById(view, id);
            if (tvAge == null) {
                break missingId;
            }
            id = R.id.tv_gender;
            BoldTextView tvGender = (BoldTextView) ViewBindings.findChildViewById(view, id);
            if (tvGender == null) {
                break missingId;
            }
            id = R.id.tv_status;
            BoldTextView tvStatus = (BoldTextView) ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_time;
            BoldTextView tvTime = (BoldTextView) ViewBindings.findChildViewById(view, id);
            // The method returns only when the sixth lookup also succeeds.
            if (tvTime != null) {
                return new LayoutMeasureAttrBinding((ConstraintLayout) view, ivStatusLine, ivTimeLine,
                        tvAge, tvGender, tvStatus, tvTime);
            }
        }
        // Example: if tv_gender is missing, tv_age has already passed, id equals R.id.tv_gender,
        // and the message gives its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView means bind always gets the inflated root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_measure_attr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
