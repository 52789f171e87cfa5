/*
 * Inflates or wraps the dialog_location_choose layout, requires eight child ids to be present, and
 * keeps five of them plus the ConstraintLayout root. bind tries the ids in a fixed order and stops
 * at the first missing one. It reports that id by resource name in a NullPointerException. The two
 * icons and the top row are checked but not stored.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weather.R;

/**
 * Binding for R.layout.dialog_location_choose: the close card and two city rows, each with a name
 * label.
 */
public final class DialogLocationChooseBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView actionClose;

    @NonNull
    public final TextView cityName1;

    @NonNull
    public final TextView cityName2;

    @NonNull
    public final ConstraintLayout itemCity1;

    @NonNull
    public final ConstraintLayout itemCity2;

    /**
     * Holds bind's argument after the cast; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameters are positional with repeated types: two TextViews, then two ConstraintLayout rows
     * after the root. Swapping city 1 and city 2 therefore compiles without error, and bind must
     * pass them in exactly this order.
     */
    public DialogLocationChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView actionClose, @NonNull TextView cityName1,
            @NonNull TextView cityName2, @NonNull ConstraintLayout itemCity1,
            @NonNull ConstraintLayout itemCity2) {
        this.rootView = rootView;
        this.actionClose = actionClose;
        this.cityName1 = cityName1;
        this.cityName2 = cityName2;
        this.itemCity1 = itemCity1;
        this.itemCity2 = itemCity2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_location_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationChooseBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id still set to the failed lookup. For example, if
        // icon_2 is absent, the error names icon_2 and item_city_1 is never searched.
        missingId:
        {
            id = R.id.action_close;
            MaterialCardView actionClose = ViewBindings.findChildViewById(rootView, id);
            if (actionClose == null) {
                break missingId;
            }

            id = R.id.city_name_1;
            TextView cityName1 = ViewBindings.findChildViewById(rootView, id);
            if (cityName1 == null) {
                break missingId;
            }

            id = R.id.city_name_2;
            TextView cityName2 = ViewBindings.findChildViewById(rootView, id);
            if (cityName2 == null) {
                break missingId;
            }

            // icon_1 and icon_2 must be AppCompatImageViews present in the layout, but they are
            // not kept on the binding.
            id = R.id.icon_1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.item_city_1;
            ConstraintLayout itemCity1 = ViewBindings.findChildViewById(rootView, id);
            if (itemCity1 == null) {
                break missingId;
            }

            id = R.id.item_city_2;
            ConstraintLayout itemCity2 = ViewBindings.findChildViewById(rootView, id);
            if (itemCity2 == null) {
                break missingId;
            }

            // top must be a LinearLayout under the root; it too is checked and then discarded.
            id = R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a wrong root type surfaces as
            // ClassCastException only after all eight children were found.
            return new DialogLocationChooseBinding((ConstraintLayout) rootView, actionClose,
                    cityName1, cityName2, itemCity1, itemCity2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
