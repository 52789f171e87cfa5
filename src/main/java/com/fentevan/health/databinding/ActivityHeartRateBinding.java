/*
 * Finds the views of the activity_heart_rate layout by id and keeps them in final fields. inflate
 * inflates that layout and passes its root to bind, which runs thirteen lookups in a fixed order,
 * each nested inside the previous null check. The first id that is absent ends the chain with a
 * NullPointerException naming it, so an object returned by bind has no null view. Four of the
 * lookups only confirm that a view exists and keep no reference to it. getRoot returns the root
 * bind received.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.fentevan.health.ui.widget.GradientRoundProgress;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHeartRateBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; another root type makes bind throw
     * ClassCastException.
     */
    public final ConstraintLayout rootView;
    /**
     * A Lottie animation view, found under anim_ripple.
     */
    public final LottieAnimationView animRipple;
    /**
     * Found under camera_layout_area.
     */
    public final FrameLayout cameraLayout;
    public final CardView cardHow;
    /**
     * Kept as a plain View with no cast, so the layout may use any view type for face_region.
     */
    public final View faceRegion;
    public final FrameLayout flyClose;
    /**
     * Found under fly_heart_rate_pre.
     */
    public final FrameLayout heartRatePreLayout;
    public final GradientRoundProgress progressBar;
    /**
     * Found under tv_bmp_info.
     */
    public final AppCompatTextView bmpInfoText;
    /**
     * Found under tv_finger_tip.
     */
    public final AppCompatTextView fingerTipText;

    /**
     * Stores each view as given without checks; bind passes only views it found non-null.
     */
    public ActivityHeartRateBinding(ConstraintLayout rootView, LottieAnimationView animRipple, FrameLayout cameraLayout, CardView cardHow, View faceRegion, FrameLayout flyClose, FrameLayout heartRatePreLayout, GradientRoundProgress progressBar, AppCompatTextView bmpInfoText, AppCompatTextView fingerTipText) {
        this.rootView = rootView;
        this.animRipple = animRipple;
        this.cameraLayout = cameraLayout;
        this.cardHow = cardHow;
        this.faceRegion = faceRegion;
        this.flyClose = flyClose;
        this.heartRatePreLayout = heartRatePreLayout;
        this.progressBar = progressBar;
        this.bmpInfoText = bmpInfoText;
        this.fingerTipText = fingerTipText;
    }

    @NonNull
    public static ActivityHeartRateBinding bind(@NonNull View view) {
        // id holds the lookup in progress so that the exception below names the first missing
        // view; if card_how is absent, for example, id is R.id.card_how when the chain falls
        // through.
        int id = R.id.anim_ripple;
        // findChildViewById searches the children of view and their descendants, returning null
        // when no view has the id.
        LottieAnimationView animRipple = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (animRipple != null) {
            id = R.id.camera_layout_area;
            FrameLayout cameraLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (cameraLayout != null) {
                id = R.id.card_how;
                CardView cardHow = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardHow != null) {
                    id = R.id.face_region;
                    View faceRegion = ViewBindings.findChildViewById(view, id);
                    if (faceRegion != null) {
                        id = R.id.fly_close;
                        FrameLayout flyClose = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (flyClose != null) {
                            id = R.id.fly_heart_rate_pre;
                            FrameLayout heartRatePreLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (heartRatePreLayout != null) {
                                id = R.id.iv_heart_rate_pre;
                                // iv_heart_rate_pre must exist as an AppCompatImageView but is
                                // only checked, not kept.
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.ll_bmp_infp;
                                    // ll_bmp_infp is checked for presence and cast to
                                    // ConstraintLayout, then dropped.
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.progress_bar;
                                        GradientRoundProgress progressBar = (GradientRoundProgress) ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            id = R.id.tv_bmp_info;
                                            AppCompatTextView bmpInfoText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (bmpInfoText != null) {
                                                id = R.id.tv_bmp_unit;
                                                // tv_bmp_unit must be present as a BoldTextView but
                                                // has no field.
                                                if ((BoldTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_finger_tip;
                                                    AppCompatTextView fingerTipText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (fingerTipText != null) {
                                                        id = R.id.tv_measuring_tip;
                                                        // tv_measuring_tip is the last required view and is
                                                        // also only checked, not kept.
                                                        if ((BoldTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // nine found views and the root become fields.
                                                            return new ActivityHeartRateBinding((ConstraintLayout) view, animRipple, cameraLayout, cardHow, faceRegion, flyClose, heartRatePreLayout, progressBar, bmpInfoText, fingerTipText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to this throw, using the resource name of the last id
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attachToRoot false lets the parent build layout params
        // while the inflated root is returned; it is added by hand only when attachToParent is
        // set.
        View inflate = layoutInflater.inflate(R.layout.activity_heart_rate, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The root may already be in viewGroup if bind then throws for a missing view.
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
