/*
 * Gives typed access to the views of the dialog_score_guide layout: five frames and five star
 * images, a close icon, a hand image, and content and ok texts. inflate builds the tree from the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up sixteen ids in
 * a fixed order and stops at the first missing one with a NullPointerException naming it. When all
 * are found, it passes fifteen views to the constructor, counting the root, while ll_star and
 * tv_title are checked but not kept.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class DialogScoreGuideBinding implements ViewBinding {

    /**
     * Same object bind received, cast to ConstraintLayout, so a layout rooted in another type
     * fails there with ClassCastException.
     */
    @NonNull public final ConstraintLayout root;

    /**
     * bind fills flyStart1 to flyStart5 from fly_start_1 to fly_start_5, matching by number, and
     * ivStar1 to ivStar5 from iv_star_1 to iv_star_5 the same way.
     */
    @NonNull public final FrameLayout flyStart1;

    @NonNull public final FrameLayout flyStart2;

    @NonNull public final FrameLayout flyStart3;

    @NonNull public final FrameLayout flyStart4;

    @NonNull public final FrameLayout flyStart5;

    @NonNull public final AppCompatImageView ivClose;

    /**
     * Filled from iv_hand, a view this layout's binding keeps but the second-guide binding does
     * not look up.
     */
    @NonNull public final AppCompatImageView ivHand;

    @NonNull public final AppCompatImageView ivStar1;

    @NonNull public final AppCompatImageView ivStar2;

    @NonNull public final AppCompatImageView ivStar3;

    @NonNull public final AppCompatImageView ivStar4;

    @NonNull public final AppCompatImageView ivStar5;

    @NonNull public final TextView tvContent;

    @NonNull public final TextView tvOk;

    /**
     * Arguments are positional and many share a type: five FrameLayouts, seven AppCompatImageViews
     * and two TextViews. Swapping two of the same type compiles but stores the wrong view in a
     * field, so the order here must match the call in bind.
     */
    public DialogScoreGuideBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout flyStart1, @NonNull FrameLayout flyStart2,
            @NonNull FrameLayout flyStart3, @NonNull FrameLayout flyStart4,
            @NonNull FrameLayout flyStart5, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivHand, @NonNull AppCompatImageView ivStar1,
            @NonNull AppCompatImageView ivStar2, @NonNull AppCompatImageView ivStar3,
            @NonNull AppCompatImageView ivStar4, @NonNull AppCompatImageView ivStar5,
            @NonNull TextView tvContent, @NonNull TextView tvOk) {
        this.root = root;
        this.flyStart1 = flyStart1;
        this.flyStart2 = flyStart2;
        this.flyStart3 = flyStart3;
        this.flyStart4 = flyStart4;
        this.flyStart5 = flyStart5;
        this.ivClose = ivClose;
        this.ivHand = ivHand;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogScoreGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params, and the caller has to attach
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScoreGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only lends layout params; addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_score_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScoreGuideBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // A failed lookup breaks out of this labeled block past the return. If iv_star_3 and tv_ok
        // are both missing, the lookups stop at iv_star_3 and the message names only that id;
        // tv_ok is reported only once iv_star_3 exists.
        missingId: {
            id = R.id.fly_start_1;
            FrameLayout flyStart1 = ViewBindings.findChildViewById(rootView, id);
            if (flyStart1 == null) {
                break missingId;
            }

            id = R.id.fly_start_2;
            FrameLayout flyStart2 = ViewBindings.findChildViewById(rootView, id);
            if (flyStart2 == null) {
                break missingId;
            }

            id = R.id.fly_start_3;
            FrameLayout flyStart3 = ViewBindings.findChildViewById(rootView, id);
            if (flyStart3 == null) {
                break missingId;
            }

            id = R.id.fly_start_4;
            FrameLayout flyStart4 = ViewBindings.findChildViewById(rootView, id);
            if (flyStart4 == null) {
                break missingId;
            }

            id = R.id.fly_start_5;
            FrameLayout flyStart5 = ViewBindings.findChildViewById(rootView, id);
            if (flyStart5 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_hand;
            AppCompatImageView ivHand = ViewBindings.findChildViewById(rootView, id);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.iv_star_1;
            AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.iv_star_2;
            AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.iv_star_3;
            AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar3 == null) {
                break missingId;
            }

            id = R.id.iv_star_4;
            AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar4 == null) {
                break missingId;
            }

            id = R.id.iv_star_5;
            AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar5 == null) {
                break missingId;
            }

            // ll_star is looked up as a ConstraintLayout, and a view of another type under that id
            // raises ClassCastException. Like tv_title below, it is required but has no field.
            id = R.id.ll_star;
            ConstraintLayout llStar = ViewBindings.findChildViewById(rootView, id);
            if (llStar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The only success exit: every lookup above returned non-null, so each field gets a
            // real view.
            return new DialogScoreGuideBinding((ConstraintLayout) rootView, flyStart1, flyStart2,
                    flyStart3, flyStart4, flyStart5, ivClose, ivHand, ivStar1, ivStar2, ivStar3,
                    ivStar4, ivStar5, tvContent, tvOk);
        }
        // getResourceName expands the failing id into its resource name for the message, and
        // throws Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
