/*
 * Binds the notify_step_normal_31 layout. Inflation leads into bind, which fails unless a tv_title
 * child is present and otherwise wraps the LinearLayout root as the only exposed view.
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

public final class NotifyStepNormal31Binding implements ViewBinding {
    /**
     * The layout root; it is the only view this binding holds and the one getRoot returns.
     */
    public final LinearLayout rootView;

    public NotifyStepNormal31Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyStepNormal31Binding bind(@NonNull View view) {
        LinearLayout rootView = (LinearLayout) view;
        int id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new NotifyStepNormal31Binding(rootView);}

    /**
     * Convenience form with no parent, so the inflated root gets no parent layout params and stays
     * detached.
     */
    @NonNull
    public static NotifyStepNormal31Binding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyStepNormal31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned View the layout root; the optional addView below does
        // the attaching, so bind always receives that root.
        View root = inflater.inflate(R.layout.notify_step_normal_31, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
