/*
 * Binds the empty-state layout: a ConstraintLayout root with an image and a text view. bind
 * requires both ivEmpty and tvEmpty to exist and throws naming the first missing one. The binding
 * keeps only the root and the image, so the text view is checked and then not stored.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutNoDataBinding implements ViewBinding {
    /**
     * Named rootView rather than root, unlike the other bindings here; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView emptyImage;

    public LayoutNoDataBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView emptyImage) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivEmpty is checked first, so if both views are missing the exception names ivEmpty.
            id = R.id.ivEmpty;
            AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            // Assigning to AppCompatTextView casts the found view, so a tvEmpty that is not an
            // AppCompatTextView fails with ClassCastException.
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The constructor takes the root and image only, so emptyText goes no further than the
            // check above.
            return new LayoutNoDataBinding((ConstraintLayout) rootView, emptyImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
