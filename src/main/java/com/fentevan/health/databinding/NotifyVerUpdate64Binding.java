/*
 * Binds the notify_ver_update_64 layout. bind first requires an ll_icon child, then a tv_title,
 * and wraps the LinearLayout root once both exist; inflate supplies freshly inflated trees to
 * bind.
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

public final class NotifyVerUpdate64Binding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyVerUpdate64Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyVerUpdate64Binding bind(@NonNull View view) {
        // ll_icon is checked first and is typed as LinearLayout, so a view of another type under
        // that ID throws ClassCastException.
        int id = R.id.ll_icon;
        LinearLayout logoName = ViewBindings.findChildViewById(view, id);
        if (logoName != null) {
            // The root is cast only after ll_icon is found, so a missing ll_icon is reported
            // before a wrong root type would be.
            LinearLayout rootView = (LinearLayout) view;
            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new NotifyVerUpdate64Binding(rootView);
            }
        }
        // id holds whichever lookup failed: R.id.ll_icon if the first check fails, R.id.tv_title
        // if only the second does.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NotifyVerUpdate64Binding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyVerUpdate64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the layout root as the return value; the parent is only used for
        // layout params unless attachToParent adds it below.
        View root = inflater.inflate(R.layout.notify_ver_update_64, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
