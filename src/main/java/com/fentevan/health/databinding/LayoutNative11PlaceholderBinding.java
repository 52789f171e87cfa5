/*
 * Validates the structure of layout_native_11_placeholder, whose root is a ConstraintSpringButton.
 * bind walks nine child ids in a fixed order and throws at the first one that is missing. Only the
 * root is stored. inflate builds the tree and then runs the same checks.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative11PlaceholderBinding implements ViewBinding {
    /**
     * The root is held as ConstraintSpringButton, so a layout whose root has another class fails
     * the cast in bind.
     */
    @NonNull
    public final ConstraintSpringButton rootView;

    public LayoutNative11PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNative11PlaceholderBinding bind(@NonNull View view) {
        int id;
        // id tracks the current lookup so that, after a break, the error names the exact child
        // that was absent.
        missingId: {
            id = R.id.cl_ad;
            ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clAd == null) {
                break missingId;
            }
            id = R.id.iv_1;
            // iv_1 and iv_4 are cast to ShapeableImageView, while iv_2 and iv_3 are cast to
            // AppCompatImageView. A class change in the XML must be matched here.
            ShapeableImageView iv1 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv_2;
            AppCompatImageView iv2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv_3;
            AppCompatImageView iv3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (iv3 == null) {
                break missingId;
            }
            id = R.id.iv_4;
            ShapeableImageView iv4 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (iv4 == null) {
                break missingId;
            }
            id = R.id.iv_bg;
            ShapeableImageView ivBg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.placeholderAd;
            ConstraintLayout placeholderAd = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (placeholderAd == null) {
                break missingId;
            }
            id = R.id.rl_ad;
            RelativeLayout rlAd = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            // The root cast happens only after all nine children are found. A wrong root class
            // therefore surfaces as ClassCastException only when the layout is otherwise complete.
            if (rlAd != null) {
                return new LayoutNative11PlaceholderBinding((ConstraintSpringButton) view);
            }
        }
        // Example: if iv_3 is missing, iv_1 and iv_2 have passed, id equals R.id.iv_3, and the
        // exception message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutNative11PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNative11PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation followed by addView keeps the returned root as the new view. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_native_11_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
