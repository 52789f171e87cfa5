/*
 * Inflates or wraps the notify_resident_normal_3 layout and confirms that nine TextView children
 * are present before handing back a binding around the root LinearLayout. Both inflate overloads
 * end in bind, so every instance has passed the same presence checks. Only the root is kept in the
 * binding. A missing child ends in a NullPointerException that carries that child's resource name.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class NotifyResidentNormal3Binding implements ViewBinding {
    /**
     * Root of the inflated layout, set once by the constructor; getRoot hands it out typed as a
     * plain View.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyResidentNormal3Binding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotifyResidentNormal3Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false yields a detached root. Its XML layout_ attributes are
        // not turned into LayoutParams, because LayoutInflater has no container to build them
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyResidentNormal3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. The parent is still passed so LayoutParams are generated for it, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.notify_resident_normal_3, parent, false);
        if (attachToParent) {
            // The root joins the parent before bind runs, so a missing-child exception is thrown
            // after the view is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyResidentNormal3Binding bind(@NonNull View rootView) {
        // Every required child must exist; the first missing id is reported.
        int id;
        // Each step stores id before its lookup, so breaking out leaves id on the first child not
        // found. For example, if tv_count and tv_count1 exist but tv_count2 does not, id ends as
        // R.id.tv_count2.
        missingId: {
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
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

            // The root is cast only after all nine checks, so a missing child is reported before a
            // non-LinearLayout root would fail with ClassCastException.
            return new NotifyResidentNormal3Binding((LinearLayout) rootView);
        }
        // getResourceName turns the int id into package:type/entry form, so the message in the
        // example ends in id/tv_count2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
