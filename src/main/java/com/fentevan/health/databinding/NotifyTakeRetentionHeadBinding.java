/*
 * Binds the notify_take_retention_head layout. bind verifies that tv_type_name exists and then
 * wraps the LinearLayout root; both inflate overloads inflate the layout and delegate to bind.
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

public final class NotifyTakeRetentionHeadBinding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyTakeRetentionHeadBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyTakeRetentionHeadBinding bind(@NonNull View view) {
        // Casting first means a non-LinearLayout root throws ClassCastException before
        // tv_type_name is searched for.
        LinearLayout rootView = (LinearLayout) view;
        int id = R.id.tv_type_name;
        TextView typeName = ViewBindings.findChildViewById(view, id);
        // The lookup is only a presence check; a null result produces a NullPointerException
        // naming the missing ID.
        if (typeName == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new NotifyTakeRetentionHeadBinding(rootView);}

    @NonNull
    public static NotifyTakeRetentionHeadBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyTakeRetentionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached here; a true attachToParent adds
        // the root afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.notify_take_retention_head, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
