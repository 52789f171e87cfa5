/*
 * Binds the notify_take_retention_normal layout. bind checks six children in a fixed order,
 * iv_close, iv_icon, rl_top, tv_confirm, tv_logo_name, tv_type_name, and stops at the first one
 * missing; on success it keeps only the LinearLayout root. The inflate overloads inflate the
 * layout and hand the root to bind.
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

public final class NotifyTakeRetentionNormalBinding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyTakeRetentionNormalBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {return rootView;
    }

    @NonNull
    public static NotifyTakeRetentionNormalBinding bind(@NonNull View view) {
        // Each nested check reassigns id before its lookup, so the failure path below always names
        // the first missing child.
        int id = R.id.iv_close;
        ImageView close = ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.rl_top;
                // Assigning the generic lookup to a LinearLayout means an rl_top of another view
                // type throws ClassCastException instead of the missing-view error.
                LinearLayout rl_top = ViewBindings.findChildViewById(view, id);
                if (rl_top != null) {
                    // The root cast comes only after the first three children are found; a missing
                    // iv_close, iv_icon or rl_top is reported first.
                    LinearLayout rootView = (LinearLayout) view;
                    id = R.id.tv_confirm;
                    TextView confirm = ViewBindings.findChildViewById(view, id);
                    if (confirm != null) {
                        id = R.id.tv_logo_name;
                        TextView logoName = ViewBindings.findChildViewById(view, id);
                        if (logoName != null) {
                            id = R.id.tv_type_name;
                            TextView typeName = ViewBindings.findChildViewById(view, id);
                            if (typeName != null) {
                                // All six views exist here, but only the root is kept.
                                return new NotifyTakeRetentionNormalBinding(rootView);
                            }
                        }
                    }
                }
            }
        }
        // For example, with iv_close, iv_icon and rl_top present but tv_confirm missing, id is
        // R.id.tv_confirm, so the message names tv_confirm and the later IDs are never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NotifyTakeRetentionNormalBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyTakeRetentionNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root; addView attaches it only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.notify_take_retention_normal, parent, false);
        if (attachToParent) {parent.addView(root);
        }
        return bind(root);
    }
}
