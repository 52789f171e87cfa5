/*
 * Binds the notify_take_retention_normal_31 layout. bind requires three children, checked in order
 * iv_icon, tv_confirm, tv_type_name, and returns a binding that keeps only the LinearLayout root;
 * inflate creates the tree and passes it to bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class NotifyTakeRetentionNormal31Binding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyTakeRetentionNormal31Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyTakeRetentionNormal31Binding bind(@NonNull View view) {
        // The single id variable is reassigned before each lookup, so when a check fails it still
        // holds the ID that was missing.
        int id = R.id.iv_icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            // The root cast happens only after iv_icon is found, so a missing iv_icon is reported
            // before a wrong root type would be.
            LinearLayout rootView = (LinearLayout) view;
            id = R.id.tv_confirm;
            TextView confirm = ViewBindings.findChildViewById(view, id);
            if (confirm != null) {
                id = R.id.tv_type_name;
                TextView typeName = ViewBindings.findChildViewById(view, id);
                if (typeName != null) {
                    return new NotifyTakeRetentionNormal31Binding(rootView);
                }
            }
        }
        // Reached when any lookup returns null. For example, with iv_icon present but tv_confirm
        // absent, id is R.id.tv_confirm and the message ends with "id/tv_confirm".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NotifyTakeRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyTakeRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned View the layout root; the optional addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.notify_take_retention_normal_31, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
