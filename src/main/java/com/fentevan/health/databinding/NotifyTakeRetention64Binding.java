/*
 * Binds the notify_take_retention_64 layout. Unlike the step layouts, bind requires a tv_type_name
 * child; once that is found it keeps only the LinearLayout root for getRoot, and inflate feeds
 * freshly inflated trees into bind.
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

public final class NotifyTakeRetention64Binding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyTakeRetention64Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyTakeRetention64Binding bind(@NonNull View view) {
        LinearLayout rootView = (LinearLayout) view;
        // The check is for tv_type_name, not tv_title; a layout lacking it throws with that ID's
        // resource name.
        int id = R.id.tv_type_name;
        TextView typeName = ViewBindings.findChildViewById(view, id);
        if (typeName == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The found TextView is dropped, so the binding exposes nothing beyond the root.
        return new NotifyTakeRetention64Binding(rootView);}

    @NonNull
    public static NotifyTakeRetention64Binding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyTakeRetention64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned View is the layout root; addView below
        // attaches it only when asked.
        View root = inflater.inflate(R.layout.notify_take_retention_64, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
