/*
 * Wraps the notify_science_64 layout, whose LinearLayout root must contain iv_bg, iv_image and
 * tv_title. The inflate overloads funnel into bind, which checks those three in order and throws
 * on the first missing one. Only the root is kept.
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

public final class NotifyScience64Binding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyScience64Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyScience64Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyScience64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView when attachToParent is true means parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.notify_science_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyScience64Binding bind(@NonNull View rootView) {
        // id always names the view just looked up, so falling through to the throw reports it. For
        // example, if iv_bg is present but iv_image is not, the message names iv_image.
        int id = R.id.iv_bg;
        if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.iv_image;
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                // The root is cast only once both images are found, so a missing iv_bg or iv_image
                // is reported ahead of any ClassCastException.
                LinearLayout rootLayout = (LinearLayout) rootView;
                id = R.id.tv_title;
                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    return new NotifyScience64Binding(rootLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
