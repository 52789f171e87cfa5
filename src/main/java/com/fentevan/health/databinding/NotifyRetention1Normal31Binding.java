/*
 * Inflates or wraps the notify_retention1_normal_31 layout and requires an ImageView iv_icon plus
 * TextViews tv_confirm and tv_type_name under a LinearLayout root. Both inflate overloads end in
 * bind, which checks the three children in order and returns a binding holding only the root. The
 * first child that is absent is named in a NullPointerException.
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

public final class NotifyRetention1Normal31Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyRetention1Normal31Binding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotifyRetention1Normal31Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is detached and its XML layout_ attributes are
        // not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyRetention1Normal31Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root while still letting parent
        // shape its LayoutParams; attaching follows only when requested.
        View root = inflater.inflate(R.layout.notify_retention1_normal_31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyRetention1Normal31Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the break leaves it on the first miss. For example, with
        // iv_icon and tv_confirm present but tv_type_name absent, the message names tv_type_name.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast sits after the iv_icon check, so a missing iv_icon is reported first, while
            // a wrong root type throws ClassCastException before tv_confirm is looked up.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            return new NotifyRetention1Normal31Binding(rootView_);
        }
        // Resolves the id to package:type/entry form for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
