/*
 * Inflates or wraps the item_common_toolbar_pop layout and requires iv_icon, line, switch_compat
 * and tv_name under a ConstraintLayout root. It keeps only line and the root. Lookups run in that
 * order, and the first absent id is reported by name in a NullPointerException.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.R;

/**
 * Binding for R.layout.item_common_toolbar_pop; of its four required child views, only line is
 * exposed.
 */
public final class ItemCommonToolbarPopBinding implements ViewBinding {
    /**
     * Typed as plain View, so any view class under R.id.line is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Has no parameters for the icon, switch or name label, so the binding gives no typed access
     * to them.
     */
    public ItemCommonToolbarPopBinding(@NonNull ConstraintLayout rootView, @NonNull View line) {
        this.rootView = rootView;
        this.line = line;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_common_toolbar_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonToolbarPopBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks past the return, leaving id set for the error
        // message below.
        missingId:
        {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // switch_compat must be a SwitchCompat or a subclass; another class there throws
            // ClassCastException at this assignment instead of the missing-view error.
            id = R.id.switch_compat;
            SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
            if (switchCompat == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // ivIcon, switchCompat and tvName are dropped here after their presence checks.
            return new ItemCommonToolbarPopBinding((ConstraintLayout) rootView, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
