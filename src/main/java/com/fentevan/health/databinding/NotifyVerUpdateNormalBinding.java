/*
 * Binds the notify_ver_update_normal layout. bind checks iv_close, ll_icon, tv_logo_name and
 * tv_title in that order, stops at the first missing one, and builds a binding holding the
 * LinearLayout root and the iv_close image. The inflate overloads inflate the layout and hand the
 * root to bind.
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

public final class NotifyVerUpdateNormalBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Takes the close image found by bind, so it holds a view from the same tree as rootView.
     */
    public NotifyVerUpdateNormalBinding(LinearLayout rootView, ImageView closeIcon) {
        this.rootView = rootView;this.closeIcon = closeIcon;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    /**
     * The iv_close view, the only child this binding exposes; callers use it directly instead of
     * searching the root.
     */
    public  final ImageView closeIcon;

    @NonNull
    public static NotifyVerUpdateNormalBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the failure path below names whichever child was
        // missing first.
        int id = R.id.iv_close;
        ImageView close = ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.ll_icon;
            LinearLayout logoName = ViewBindings.findChildViewById(view, id);
            if (logoName != null) {
                // The cast happens only after iv_close and ll_icon are found, so their absence is
                // reported before a wrong root type would be.
                LinearLayout rootView = (LinearLayout) view;
                id = R.id.tv_logo_name;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.tv_title;
                    TextView title1 = ViewBindings.findChildViewById(view, id);
                    if (title1 != null) {
                        // Only the close image is kept from the found children; ll_icon,
                        // tv_logo_name and tv_title are checked but not stored.
                        return new NotifyVerUpdateNormalBinding(rootView,close);
                    }
                }
            }
        }
        // For example, with iv_close and ll_icon present but tv_logo_name missing, id is
        // R.id.tv_logo_name and the message names that ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NotifyVerUpdateNormalBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyVerUpdateNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned View is the layout root; addView below attaches it
        // only on request.
        View root = inflater.inflate(R.layout.notify_ver_update_normal, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
