/*
 * Binds the notify_step_head layout. Both inflate overloads end in bind, which insists on a
 * tv_title child and builds a binding holding just the LinearLayout root.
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

public final class NotifyStepHeadBinding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyStepHeadBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyStepHeadBinding bind(@NonNull View view) {
        LinearLayout rootView = (LinearLayout) view;
        int id = R.id.tv_title;
        // The TextView is fetched only to prove it exists; it is not stored, so callers reach it
        // through getRoot.
        TextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            // getResourceName yields the full name, e.g. "com.fentevan.health:id/tv_title", which
            // is appended to the exception message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new NotifyStepHeadBinding(rootView);}

    @NonNull
    public static NotifyStepHeadBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyStepHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand, so the value handed to bind is always
        // the layout root and never the parent.
        View root = inflater.inflate(R.layout.notify_step_head, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
