/*
 * Binds layout_main_water to typed view references. inflate builds the view tree and hands its
 * root to bind. bind looks up eight child ids in a fixed order and keeps four of them, plus the
 * root, in final fields. Both entry points end in the same checks. So if a layout edit removes or
 * retypes any of these ids, the failure shows up at bind time, not later when a field is used.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainWaterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvCups;

    @NonNull
    public final TextView tvDrinking;

    @NonNull
    public final BoldTextView tvMore;

    @NonNull
    public final AppCompatTextView tvWater;

    /**
     * The parameter order differs from the field order: tvDrinking comes first and rootView
     * fourth. bind passes arguments by position in exactly this order, so change both together.
     */
    public LayoutMainWaterBinding(@NonNull TextView tvDrinking, @NonNull AppCompatTextView tvCups,
            @NonNull AppCompatTextView tvWater, @NonNull ConstraintLayout rootView,
            @NonNull BoldTextView tvMore) {
        this.rootView = rootView;
        this.tvCups = tvCups;
        this.tvDrinking = tvDrinking;
        this.tvMore = tvMore;
        this.tvWater = tvWater;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMainWaterBinding bind(@NonNull View view) {
        int id;
        // Each step stores the id before searching. A break out of this labelled block therefore
        // leaves id holding the first child that was not found. The views under iv_icon_bg,
        // tv_cups_title, tv_title and tv_water_title must exist but are not kept.
        missingId: {
            id = R.id.iv_icon_bg;
            // findChildViewById searches the root's children, not the root itself. The cast throws
            // ClassCastException if the view under this id has a different class.
            ShapeableImageView ivIconBg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivIconBg == null) {
                break missingId;
            }
            id = R.id.tv_cups;
            AppCompatTextView tvCups = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvCups == null) {
                break missingId;
            }
            id = R.id.tv_cups_title;
            AppCompatTextView tvCupsTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvCupsTitle == null) {
                break missingId;
            }
            id = R.id.tv_drinking;
            TextView tvDrinking = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDrinking == null) {
                break missingId;
            }
            id = R.id.tv_more;
            BoldTextView tvMore = (BoldTextView) ViewBindings.findChildViewById(view, id);
            if (tvMore == null) {
                break missingId;
            }
            id = R.id.tv_title;
            BoldTextView tvTitle = (BoldTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_water;
            AppCompatTextView tvWater = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvWater == null) {
                break missingId;
            }
            id = R.id.tv_water_title;
            AppCompatTextView tvWaterTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            // The method returns only when all eight lookups succeed. A null here falls through to
            // the throw, with id still set to tv_water_title.
            if (tvWaterTitle != null) {
                // The root must itself be a ConstraintLayout, or this cast throws.
                return new LayoutMainWaterBinding(tvDrinking, tvCups, tvWater, (ConstraintLayout) view,
                        tvMore);
            }
        }
        // Example: if tv_cups is absent, id equals R.id.tv_cups and the message ends with that
        // id's full resource name, ending in id/tv_cups.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMainWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated with attachToRoot false and added afterwards. This lets the parent
        // supply layout params while bind still receives the inflated root; with attach true,
        // inflate would return the parent instead. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_main_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
