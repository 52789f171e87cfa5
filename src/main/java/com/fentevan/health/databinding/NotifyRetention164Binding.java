/*
 * Inflates or wraps the notify_retention1_64 layout, whose root must be a LinearLayout holding a
 * tv_type_name TextView. Both inflate overloads finish in bind, which checks for that one child
 * and returns a binding that keeps only the root. A missing child raises a NullPointerException
 * carrying its resource name.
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

public final class NotifyRetention164Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyRetention164Binding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotifyRetention164Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root has no parent, and its XML layout_ attributes are not
        // applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyRetention164Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds LayoutParams for it but returns the layout
        // root; attaching is left to the branch below.
        View root = inflater.inflate(R.layout.notify_retention1_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyRetention164Binding bind(@NonNull View rootView) {
        // The cast precedes the lookup, so a root of another type throws ClassCastException before
        // tv_type_name is checked.
        LinearLayout rootView_ = (LinearLayout) rootView;
        int id;
        // With one lookup, R.id.tv_type_name is the only id that can reach the throw below.
        missingId: {
            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            return new NotifyRetention164Binding(rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
