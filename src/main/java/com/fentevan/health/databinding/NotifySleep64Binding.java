/*
 * Wraps the notify_sleep_64 layout, whose LinearLayout root must contain tv_btn and tv_name. Both
 * inflate overloads end in bind, which checks tv_btn first and then tv_name, with a separate throw
 * for each. Only the root is kept.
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

public final class NotifySleep64Binding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifySleep64Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifySleep64Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifySleep64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by addView only on request, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.notify_sleep_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifySleep64Binding bind(@NonNull View rootView) {
        // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
        // before either child is looked up.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // tv_btn is checked first. If both children are missing, the exception names tv_btn and
        // tv_name is never looked up.
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_btn)) != null) {
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name)) != null) {
                return new NotifySleep64Binding(rootLayout);
            }
            // This point is reached only when tv_btn was found but tv_name was not.
            String missingId = rootView.getResources().getResourceName(R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when tv_btn itself is missing.
        String missingId2 = rootView.getResources().getResourceName(R.id.tv_btn);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
