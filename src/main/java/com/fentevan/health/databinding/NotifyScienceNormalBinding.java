/*
 * Wraps the notify_science_normal layout and, unlike a bare root wrapper, keeps references to its
 * background image, main image, icon LinearLayout and title TextView. bind checks five children in
 * a fixed order and throws for the first missing one. Only when all five are present does it build
 * the binding, and it also requires iv_close, though that view is not stored.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class NotifyScienceNormalBinding implements ViewBinding {
    /**
     * Holds the iv_bg view found by bind.
     */
    public final ImageView background;
    public final ImageView image;
    /**
     * Holds the ll_icon LinearLayout found by bind.
     */
    public final LinearLayout iconLayout;
    public final LinearLayout rootView;
    public final TextView title;

    /**
     * Called by bind only after every argument has been found; it stores them as given without
     * checking them.
     */
    public NotifyScienceNormalBinding(LinearLayout rootView, ImageView background, ImageView image, LinearLayout iconLayout, TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.image = image;
        this.iconLayout = iconLayout;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyScienceNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyScienceNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; when attachToParent is true, addView below appends the
        // root, so parent must be non-null.
        View root = inflater.inflate(R.layout.notify_science_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyScienceNormalBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the shared throw names the first child not found. For
        // example, if iv_bg is present and iv_close is absent, the message names iv_close and
        // iv_image is never looked up.
        int id = R.id.iv_bg;
        ImageView backgroundView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backgroundView != null) {
            id = R.id.iv_close;
            // iv_close must exist for bind to succeed, but the found view is not passed to the
            // constructor.
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.iv_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.ll_icon;
                    LinearLayout iconView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        // The root is cast only after four children are found, so a missing child
                        // among them is reported before any ClassCastException.
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        id = R.id.tv_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            // the found ll_icon layout is passed as the icon layout
                            return new NotifyScienceNormalBinding(rootLayout, backgroundView, imageView, iconView, titleView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
