/*
 * Validates the structure of layout_native_10_placeholder. bind checks that seven child ids exist
 * with the expected classes, but the binding keeps only the root. The children are therefore not
 * reachable through this object after construction. inflate creates the tree and runs the same
 * checks.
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

public final class LayoutNative10PlaceholderBinding implements ViewBinding {
    /**
     * rootView is the only field. None of the children looked up in bind are stored.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutNative10PlaceholderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNative10PlaceholderBinding bind(@NonNull View view) {
        int id;
        // Every lookup sets id first. A break leaves it naming the missing child, and the code
        // after the block turns it into the error.
        missingId: {
            id = R.id.cl_ad;
            ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clAd == null) {
                break missingId;
            }
            id = R.id.iv_1;
            AppCompatImageView iv1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv_ad;
            AppCompatImageView ivAd = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivAd == null) {
                break missingId;
            }
            id = R.id.iv_btn;
            AppCompatImageView ivBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivBtn == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.placeholderAd;
            // placeholderAd is expected to be a ConstraintLayout. Another class under this id
            // throws ClassCastException.
            ConstraintLayout placeholderAd = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (placeholderAd == null) {
                break missingId;
            }
            id = R.id.rl_ad;
            RelativeLayout rlAd = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            // The root is constructed only after rl_ad, the seventh id, is found. The cast
            // requires the root to be a ConstraintLayout.
            if (rlAd != null) {
                return new LayoutNative10PlaceholderBinding((ConstraintLayout) view);
            }
        }
        // Example: if iv_btn is missing, id equals R.id.iv_btn and the message ends with its
        // resource name. Later ids such as iv_icon are never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutNative10PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNative10PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added after inflation, not by inflate, so bind receives the new root. A true
        // attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.layout_native_10_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
