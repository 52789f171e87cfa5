/*
 * Wraps the notify_retention3_normal layout: a LinearLayout root with iv_icon, tv_confirm and
 * tv_type_name inside. Inflating always routes through bind, which walks the three ids in order
 * and stops at the first absent one. The children are only checked, never stored.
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

public final class NotifyRetention3NormalBinding implements ViewBinding {
    public final LinearLayout rootView;

    public NotifyRetention3NormalBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyRetention3NormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyRetention3NormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps attaching under this method's
        // control; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.notify_retention3_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyRetention3NormalBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when the nested ifs fall through, getResourceName
        // gets the id that was missing. If all three are found, the method returns before reaching
        // the throw.
        int id = R.id.iv_icon;
        if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.tv_confirm;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.tv_type_name;
                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    return new NotifyRetention3NormalBinding(rootLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
