/*
 * Binds the notify_step_normal layout. bind checks the tree for tv_title and wraps its
 * LinearLayout root; the inflate overloads create the tree first and then call bind.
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

public final class NotifyStepNormalBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Stores the root as given; any checks on the tree happen in bind before this runs.
     */
    public NotifyStepNormalBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyStepNormalBinding bind(@NonNull View view) {
        // A root of any other type throws ClassCastException here, before the tv_title check is
        // reached.
        LinearLayout rootView = (LinearLayout) view;
        int id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new NotifyStepNormalBinding(rootView);}

    @NonNull
    public static NotifyStepNormalBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyStepNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notify_step_normal, parent, false);
        // Attaching after inflation rather than inside inflate keeps bind's argument the layout
        // root; attachToParent true requires a non-null parent.
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
