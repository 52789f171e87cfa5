/*
 * Binds the notify_ver_update_normal_31 layout. bind verifies a tv_title child and keeps just the
 * LinearLayout root, which getRoot returns; the inflate overloads inflate the layout and delegate
 * to bind.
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

public final class NotifyVerUpdateNormal31Binding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyVerUpdateNormal31Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyVerUpdateNormal31Binding bind(@NonNull View view) {
        // Any root type other than LinearLayout throws ClassCastException here, before tv_title is
        // looked up.
        LinearLayout rootView = (LinearLayout) view;
        int id = R.id.tv_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            // The message carries the full resource name, e.g. "com.fentevan.health:id/tv_title".
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new NotifyVerUpdateNormal31Binding(rootView);}

    @NonNull
    public static NotifyVerUpdateNormal31Binding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyVerUpdateNormal31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, LayoutInflater returns the layout root itself; a true attachToParent then
        // adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.notify_ver_update_normal_31, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
