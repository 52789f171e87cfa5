/*
 * Inflates or wraps the layout_common_toolbar_pop layout, requires one lly_body LinearLayout
 * beneath a FrameLayout root, and keeps only the root.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.R;

/**
 * Binding for R.layout.layout_common_toolbar_pop; it exposes only the FrameLayout root.
 */
public final class LayoutCommonToolbarPopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutCommonToolbarPopBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only contributes layout params; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_common_toolbar_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonToolbarPopBinding bind(@NonNull View rootView) {
        // With only one required child, a plain if takes the place of the labeled block; a missing
        // lly_body is still reported by its resource name.
        int id = R.id.lly_body;
        LinearLayout llyBody = ViewBindings.findChildViewById(rootView, id);
        if (llyBody == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // llyBody is discarded after the check. The FrameLayout cast runs last, so a different
        // root type throws ClassCastException.
        return new LayoutCommonToolbarPopBinding((FrameLayout) rootView);
    }
}
