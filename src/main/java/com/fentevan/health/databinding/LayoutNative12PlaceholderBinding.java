/*
 * Validates the structure of layout_native_12_placeholder, whose root is a ConstraintSpringButton.
 * bind checks cl_ad, iv_bg, placeholderAd and rl_ad, and also runs a nested bind on the view found
 * at placeholderAd. Only the root is stored. inflate builds the tree and then runs these checks.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative12PlaceholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintSpringButton rootView;

    public LayoutNative12PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNative12PlaceholderBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.cl_ad;
            ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clAd == null) {
                break missingId;
            }
            // The root is cast right after cl_ad is found. A wrong root class throws
            // ClassCastException before iv_bg, placeholderAd and rl_ad are checked.
            ConstraintSpringButton button = (ConstraintSpringButton) view;
            id = R.id.iv_bg;
            ShapeableImageView ivBg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.placeholderAd;
            // placeholderAd is taken as a plain View with no cast, because it is handed whole to
            // the nested bind.
            View placeholderAd = ViewBindings.findChildViewById(view, id);
            if (placeholderAd == null) {
                break missingId;
            }
            // Binding the included layout validates its required children
            LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind(placeholderAd);
            // The nested bind throws its own NullPointerException when it fails. Such an error can
            // therefore name an id from the included layout, not from this one.
            id = R.id.rl_ad;
            RelativeLayout rlAd = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlAd != null) {
                return new LayoutNative12PlaceholderBinding(button);
            }
        }
        // Example: if iv_bg is missing, id equals R.id.iv_bg and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutNative12PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNative12PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_12_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
