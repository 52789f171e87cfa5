/*
 * Binds layout_measure_add to typed view references. inflate builds the tree and passes its root
 * to bind. bind looks up twelve child ids in a fixed order and, if all exist, stores eleven of
 * them plus the root in final fields. The view under iv_bg is required but dropped. Any missing id
 * stops the lookups and throws, so a binding never holds a null field.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutMeasureAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * clContent is a nested ConstraintLayout found by id under the root. It is a separate object
     * from rootView.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final AppCompatImageView ivBgAll;

    @NonNull
    public final AppCompatImageView ivCenter;

    /**
     * The image and text fields come in left, center and right sets, each made of an icon, a
     * ShapeableImageView background and a text view.
     */
    @NonNull
    public final ShapeableImageView ivCenterBg;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final ShapeableImageView ivLeftBg;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final ShapeableImageView ivRightBg;

    @NonNull
    public final AppCompatTextView tvCenter;

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final AppCompatTextView tvRight;

    /**
     * The argument order matches the field order after rootView. Runs of same-typed parameters sit
     * next to each other, such as three AppCompatTextView at the end, so a swapped argument still
     * compiles and silently wires the wrong view.
     */
    public LayoutMeasureAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivBgAll,
            @NonNull AppCompatImageView ivCenter, @NonNull ShapeableImageView ivCenterBg,
            @NonNull AppCompatImageView ivLeft, @NonNull ShapeableImageView ivLeftBg,
            @NonNull AppCompatImageView ivRight, @NonNull ShapeableImageView ivRightBg,
            @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvLeft,
            @NonNull AppCompatTextView tvRight) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivBgAll = ivBgAll;
        this.ivCenter = ivCenter;
        this.ivCenterBg = ivCenterBg;
        this.ivLeft = ivLeft;
        this.ivLeftBg = ivLeftBg;
        this.ivRight = ivRight;
        this.ivRightBg = ivRightBg;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMeasureAddBinding bind(@NonNull View view) {
        int id;
        // id is updated before every lookup, so when a break leaves this block, id names the child
        // that was missing.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clContent == null) {
                break missingId;
            }
            // iv_bg is looked up as a ConstraintLayout, not an image view. It must exist with that
            // class, but the reference is not passed on.
            id = R.id.iv_bg;
            ConstraintLayout ivBg = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.iv_bg_all;
            AppCompatImageView ivBgAll = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivBgAll == null) {
                break missingId;
            }
            id = R.id.iv_center;
            AppCompatImageView ivCenter = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivCenter == null) {
                break missingId;
            }
            id = R.id.iv_center_bg;
            // Each cast throws ClassCastException if the layout declares a different class under
            // that id.
            ShapeableImageView ivCenterBg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivCenterBg == null) {
                break missingId;
            }
            id = R.id.iv_left;
            AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivLeft == null) {
                break missingId;
            }
            id = R.id.iv_left_bg;
            ShapeableImageView ivLeftBg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivLeftBg == null) {
                break missingId;
            }
            id = R.id.iv_right;
            AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.iv_right_bg;
            ShapeableImageView ivRightBg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivRightBg == null) {
                break missingId;
            }
            id = R.id.tv_center;
            AppCompatTextView tvCenter = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvCenter == null) {
                break missingId;
            }
            id = R.id.tv_left;
            AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvLeft == null) {
                break missingId;
            }
            id = R.id.tv_right;
            AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            // Construction happens only after the twelfth lookup succeeds. A null tv_right falls
            // to the throw below.
            if (tvRight != null) {
                // The root passed to bind must be a ConstraintLayout, or this cast throws.
                return new LayoutMeasureAddBinding((ConstraintLayout) view, clContent, ivBgAll,
                        ivCenter, ivCenterBg, ivLeft, ivLeftBg, ivRight, ivRightBg, tvCenter,
                        tvLeft, tvRight);
            }
        }
        // Example: if iv_left_bg is absent, the nine earlier lookups pass, id equals
        // R.id.iv_left_bg, and the message names that resource, so the fault points straight to
        // the layout XML.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMeasureAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params have no container to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMeasureAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than the parent,
        // and the view is added by hand afterwards. With attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.layout_measure_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
