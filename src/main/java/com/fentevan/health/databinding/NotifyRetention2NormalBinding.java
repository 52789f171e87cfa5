/*
 * Inflates or wraps the notify_retention2_normal layout, requiring ImageViews iv_close and
 * iv_icon, a LinearLayout rl_top and three TextViews under a LinearLayout root. The one-argument
 * inflate defers to the three-argument one, which inflates, optionally attaches and then calls
 * bind, so all paths share its checks. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first one absent; on success only the root is kept.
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

public final class NotifyRetention2NormalBinding implements ViewBinding {
    /**
     * Root of the inflated layout, assigned once in the constructor and handed out by getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyRetention2NormalBinding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotifyRetention2NormalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment gives a detached root whose XML layout_ attributes are
        // not made into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyRetention2NormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout root is returned; the parent supplies
        // LayoutParams, and attaching is left to the branch below.
        View root = inflater.inflate(R.layout.notify_retention2_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyRetention2NormalBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked as iv_close, iv_icon, rl_top, tv_confirm, tv_logo_name,
        // tv_type_name, with id set before each lookup. For example, if everything through
        // tv_confirm is found but tv_logo_name is not, id ends as R.id.tv_logo_name.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_top;
            // The generic lookup means an rl_top child of another class fails the assignment with
            // ClassCastException instead of reaching the null check.
            LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // The cast comes after the first three checks, so those misses are reported before a
            // wrong root type, which otherwise fails before tv_confirm.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_logo_name;
            TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoName == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            return new NotifyRetention2NormalBinding(rootView_);
        }
        // Resolves the int id into package:type/entry form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
