/*
 * View binding for the activity_add_pressure layout: inflate expands the layout and passes its
 * root to bind, which looks up each required child by id and either builds the binding or throws.
 * Eighteen ids are checked in a fixed order, yet only seven of those views plus the root are kept
 * as fields. The rest must exist in the layout but cannot be reached through the binding. The kept
 * views sit in final fields set once in the constructor.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.MeasureAttrView;
import com.fentevan.health.ui.widget.NumberPicker;
import com.project.baseres.widget.BoldTextView;

/**
 * Instances made through bind have every field found in the layout; the public constructor does no
 * checking of its own.
 */
public final class ActivityAddPressureBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bannerAd;
    @NonNull
    public final AppCompatImageView handImage;
    @NonNull
    public final NumberPicker picker1;
    @NonNull
    public final NumberPicker picker2;
    @NonNull
    public final NumberPicker picker3;
    @NonNull
    public final AppCompatTextView saveText;
    @NonNull
    public final MeasureAttrView attrView;
    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout, so any other root type fails
     * there.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityAddPressureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bannerAd, @NonNull AppCompatImageView handImage,
            @NonNull NumberPicker picker1, @NonNull NumberPicker picker2,
            @NonNull NumberPicker picker3, @NonNull AppCompatTextView saveText,
            @NonNull MeasureAttrView attrView) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.handImage = handImage;
        this.picker1 = picker1;
        this.picker2 = picker2;
        this.picker3 = picker3;
        this.saveText = saveText;
        this.attrView = attrView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false so that bind receives the layout's own
        // root rather than the parent, while a non-null parent still supplies layout params.
        // Attaching is then done by hand, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_add_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPressureBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first view
        // not found; if iv_bg_1 and picker_2 are both absent, the search stops at iv_bg_1 and that
        // is the id reported.
        missingId: {
            id = R.id.banner_ad;
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            // The background images, iv_bottom, and the tv_pressure and tv_tips texts are only
            // checked for presence; their references are not passed to the constructor.
            id = R.id.iv_bg_1;
            ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.iv_bg_2;
            ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.iv_bg_3;
            ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg3 == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_hand;
            AppCompatImageView handImage = ViewBindings.findChildViewById(rootView, id);
            if (handImage == null) {
                break missingId;
            }

            id = R.id.picker_1;
            // The three pickers become picker1 to picker3 in the same order as their ids.
            NumberPicker picker1 = ViewBindings.findChildViewById(rootView, id);
            if (picker1 == null) {
                break missingId;
            }

            id = R.id.picker_2;
            NumberPicker picker2 = ViewBindings.findChildViewById(rootView, id);
            if (picker2 == null) {
                break missingId;
            }

            id = R.id.picker_3;
            NumberPicker picker3 = ViewBindings.findChildViewById(rootView, id);
            if (picker3 == null) {
                break missingId;
            }

            id = R.id.tv_pressure1;
            BoldTextView tvPressure1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure1 == null) {
                break missingId;
            }

            id = R.id.tv_pressure1_1;
            AppCompatTextView tvPressure11 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure11 == null) {
                break missingId;
            }

            id = R.id.tv_pressure2;
            BoldTextView tvPressure2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure2 == null) {
                break missingId;
            }

            id = R.id.tv_pressure2_1;
            AppCompatTextView tvPressure21 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure21 == null) {
                break missingId;
            }

            id = R.id.tv_pressure3;
            BoldTextView tvPressure3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure3 == null) {
                break missingId;
            }

            id = R.id.tv_pressure3_1;
            AppCompatTextView tvPressure31 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure31 == null) {
                break missingId;
            }

            // tv_save is stored as saveText and view_attr as attrView, so these field names differ
            // from the layout ids.
            id = R.id.tv_save;
            AppCompatTextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_attr;
            MeasureAttrView attrView = ViewBindings.findChildViewById(rootView, id);
            if (attrView == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast of rootView to
            // ConstraintLayout throws ClassCastException if the layout root is another type.
            return new ActivityAddPressureBinding((ConstraintLayout) rootView, bannerAd,
                    handImage, picker1, picker2, picker3, saveText, attrView);
        }
        // This is reached only through a break. getResourceName gives the "package:type/entry"
        // form, for example "com.fentevan.health:id/iv_bg_2".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, which is unchecked, so callers of
        // inflate and bind get no compile-time warning.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
