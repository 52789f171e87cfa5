/*
 * Holds the root ConstraintLayout of the small white-icon ad placeholder layout and nothing else.
 * inflate loads the layout resource and passes the result to bind, which rejects null and casts
 * the view. The binding keeps that view for getRoot.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fentevan.health.R;

public final class LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg_icon_white_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding((ConstraintLayout) rootView);
    }
}
