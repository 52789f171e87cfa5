/*
 * Binds the reminder layout layout_step_reminder to typed view references. Either inflate overload
 * builds the view tree, optionally adds it to a parent, and passes it to bind, which checks three
 * children before building the binding. Only the root and the tv_reminder text view are kept as
 * fields; ll_reminder and tv_notify_tip must exist but are checked only for presence.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutPrileMexBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value of getRoot; bind casts the given view to
     * LinearLayout, so the layout's top element must be one or binding throws ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BoldTextView reminder;

    public LayoutPrileMexBinding(@NonNull LinearLayout rootView,
            @NonNull BoldTextView reminder) {
        this.root = rootView;
        this.reminder = reminder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPrileMexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrileMexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets its layout params apply to the root without
        // adding it; the add happens just below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_step_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrileMexBinding bind(@NonNull View rootView) {
        // Every required child is looked up in order; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.ll_reminder;
            LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
            if (llReminder == null) {
                break missingId;
            }

            id = R.id.tv_notify_tip;
            BoldTextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyTip == null) {
                break missingId;
            }

            id = R.id.tv_reminder;
            BoldTextView reminder = ViewBindings.findChildViewById(rootView, id);
            if (reminder == null) {
                break missingId;
            }

            return new LayoutPrileMexBinding((LinearLayout) rootView, reminder);
        }
        // id still holds the lookup that failed, so if tv_notify_tip is absent the message ends
        // with its full resource name, of the form package:id/tv_notify_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
