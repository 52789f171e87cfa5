/*
 * Inflates or wraps the notify_resident_normal layout, requiring an ImageView, a nested
 * LinearLayout and ten TextViews under the root before returning a binding around the root
 * LinearLayout. The one-argument inflate defers to the three-argument one, which inflates,
 * optionally attaches and then calls bind, so every path shares bind's checks. A failed check
 * throws a NullPointerException naming the missing child; a successful bind keeps only the root.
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

public final class NotifyResidentNormalBinding implements ViewBinding {
    /**
     * Root of the inflated layout, assigned once in the constructor and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyResidentNormalBinding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotifyResidentNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root comes back detached, and its XML layout_
        // attributes are not converted into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyResidentNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root. The parent, when
        // given, is still used to generate matching LayoutParams.
        View root = inflater.inflate(R.layout.notify_resident_normal, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if bind then throws, the root is already a child
            // of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyResidentNormalBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first missing id is reported.
        int id;
        // Lookups run in a fixed order, from iv_progress to tv_value, and id is set before each
        // one so the break leaves it on the first failure. For example, if iv_progress and ll_view
        // are found but tv_all_count is not, the exception names tv_all_count and nothing later is
        // checked.
        missingId: {
            id = R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.ll_view;
            // findChildViewById is generic, so a child with this id that is not a LinearLayout
            // fails the assignment with ClassCastException instead of reaching the null branch.
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.tv_all_count;
            TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCount == null) {
                break missingId;
            }

            id = R.id.tv_count1;
            TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount1 == null) {
                break missingId;
            }

            id = R.id.tv_count2;
            TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount2 == null) {
                break missingId;
            }

            id = R.id.tv_count3;
            TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount3 == null) {
                break missingId;
            }

            id = R.id.tv_count_desc;
            TextView tvCountDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDesc == null) {
                break missingId;
            }

            id = R.id.tv_proportion1;
            TextView tvProportion1 = ViewBindings.findChildViewById(rootView, id);
            if (tvProportion1 == null) {
                break missingId;
            }

            id = R.id.tv_proportion2;
            TextView tvProportion2 = ViewBindings.findChildViewById(rootView, id);
            if (tvProportion2 == null) {
                break missingId;
            }

            id = R.id.tv_proportion3;
            TextView tvProportion3 = ViewBindings.findChildViewById(rootView, id);
            if (tvProportion3 == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast runs after all twelve lookups, so a missing child is reported ahead of a
            // wrong root type.
            return new NotifyResidentNormalBinding((LinearLayout) rootView);
        }
        // The int id is resolved to its package:type/entry name so the message reads as
        // id/tv_all_count rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
