/*
 * Wraps the notify_retention4_64 layout, whose root must be a LinearLayout containing
 * tv_type_name. Both inflate overloads hand the inflated view to bind, which can also be called
 * directly on an existing view.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class NotifyRetention464Binding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyRetention464Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyRetention464Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyRetention464Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the root take layout params from parent
        // without being added; adding happens only when attachToParent is true and parent is
        // non-null.
        View root = inflater.inflate(R.layout.notify_retention4_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyRetention464Binding bind(@NonNull View rootView) {
        // The root is cast before the check, so a non-LinearLayout root throws ClassCastException
        // instead of the missing-view exception.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Only the presence of tv_type_name is checked; the found view is not kept.
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_type_name)) == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_type_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new NotifyRetention464Binding(rootLayout);
    }
}
