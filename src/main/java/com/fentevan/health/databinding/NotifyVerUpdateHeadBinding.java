/*
 * Binds the notify_ver_update_head layout. bind requires a tv_title child and builds a binding
 * around the LinearLayout root; both inflate overloads inflate the layout and then call bind.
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

public final class NotifyVerUpdateHeadBinding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyVerUpdateHeadBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyVerUpdateHeadBinding bind(@NonNull View view) {
        // The root is cast before the lookup, so a non-LinearLayout root throws ClassCastException
        // first.
        LinearLayout rootView = (LinearLayout) view;
        int id = R.id.tv_title;
        // The title view serves only as a presence check and is not stored in the binding.
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new NotifyVerUpdateHeadBinding(rootView);}

    @NonNull
    public static NotifyVerUpdateHeadBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyVerUpdateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately after inflation so the View passed to bind stays the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.notify_ver_update_head, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
