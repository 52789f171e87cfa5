/*
 * Wraps the activity_sleep_tip layout. inflate loads it, and bind resolves its ids under a
 * ConstraintLayout root. Four views are kept in final fields: a Button, an AppCompatImageView, a
 * LinearLayout and a TextView. Four more ids, iv_icon, tv_bar_title, tv_content and tv_title, are
 * only checked for presence. The first missing id in that sequence ends binding with a
 * NullPointerException from missingId.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivitySleepTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button startButton;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final LinearLayout barLayout;
    @NonNull
    public final TextView neverText;

    /**
     * Stores the four kept views and the root as given; the presence-only ids have no parameter
     * and no field.
     */
    public ActivitySleepTipBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button startButton,
            @NonNull AppCompatImageView backButton,
            @NonNull LinearLayout barLayout,
            @NonNull TextView neverText) {
        this.rootLayout = rootLayout;
        this.startButton = startButton;
        this.backButton = backButton;
        this.barLayout = barLayout;
        this.neverText = neverText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySleepTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the ConstraintLayout root rather than
        // parent. When attachToParent is true, the view is added afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_sleep_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepTipBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.btn_start;
        Button startButton = ViewBindings.findChildViewById(rootView, id);
        if (startButton == null) throw missingId(rootView, id);

        id = R.id.iv_back;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) throw missingId(rootView, id);

        // Required in the layout but not kept as a field
        id = R.id.iv_icon;
        if (ViewBindings.findChildViewById(rootView, id) == null) throw missingId(rootView, id);

        id = R.id.ll_bar;
        LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
        if (barLayout == null) throw missingId(rootView, id);

        id = R.id.tv_bar_title;
        // Presence-only like iv_icon above: the lookup result is discarded right after the null
        // test.
        if (ViewBindings.findChildViewById(rootView, id) == null) throw missingId(rootView, id);

        id = R.id.tv_content;
        if (ViewBindings.findChildViewById(rootView, id) == null) throw missingId(rootView, id);

        id = R.id.tv_never;
        TextView neverText = ViewBindings.findChildViewById(rootView, id);
        if (neverText == null) throw missingId(rootView, id);

        // tv_title is the last id checked, so even a layout with every stored view present fails
        // here if it lacks this one.
        id = R.id.tv_title;
        if (ViewBindings.findChildViewById(rootView, id) == null) throw missingId(rootView, id);

        // The cast needs the root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ActivitySleepTipBinding((ConstraintLayout) rootView, startButton, backButton,
                barLayout, neverText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // For example, a layout without tv_never gives this prefix followed by the
        // package-qualified name ending in id/tv_never.
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
