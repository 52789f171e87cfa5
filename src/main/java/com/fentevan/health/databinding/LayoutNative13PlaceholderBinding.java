/*
 * Validates the structure of layout_native_13_placeholder, whose root is a ConstraintSpringButton.
 * bind checks six child ids in a fixed order and throws at the first one absent. Only the root is
 * kept. inflate builds the tree and passes it through the same checks.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative13PlaceholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintSpringButton rootView;

    public LayoutNative13PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNative13PlaceholderBinding bind(@NonNull View view) {
        int id;
        // Each step records its id before searching. On a break, id names the missing child, and
        // the code after the block reports it.
        missingId: {
            id = R.id.cl_ad;
            ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clAd == null) {
                break missingId;
            }
            // The cast is done right after cl_ad is found. A wrong root class throws
            // ClassCastException before the remaining ids are checked.
            ConstraintSpringButton button = (ConstraintSpringButton) view;
            id = R.id.iv_ad;
            AppCompatImageView ivAd = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivAd == null) {
                break missingId;
            }
            id = R.id.iv_bg;
            ShapeableImageView ivBg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.placeholderAd;
            // placeholderAd must be a ConstraintLayout Group here, which is a helper view. A plain
            // layout under this id fails the cast.
            Group placeholderAd = (Group) ViewBindings.findChildViewById(view, id);
            if (placeholderAd == null) {
                break missingId;
            }
            id = R.id.rl_ad;
            RelativeLayout rlAd = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            // The stored button is returned only once rl_ad, the last id, is present.
            if (rlAd != null) {
                return new LayoutNative13PlaceholderBinding(button);
            }
        }
        // Example: if iv_logo is missing, the checks for cl_ad, iv_ad and iv_bg have passed, id
        // equals R.id.iv_logo, and the message carries its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutNative13PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNative13PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards gives bind the new root. If attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_native_13_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
