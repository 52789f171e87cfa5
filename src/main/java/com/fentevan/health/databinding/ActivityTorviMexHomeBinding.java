/*
 * View binding for the activity_ai_doctor_home layout: inflate expands the layout and passes the
 * root to bind, which checks eighteen child ids in order and either constructs the binding or
 * throws naming the first one not found. Twelve of the views and the root are kept as fields, most
 * under names that differ from their ids. fabTop, ivDoctorPhoto, llyQa, notNet, tvPrompts and
 * tvTip only need to exist. notNet is also passed to ActivityNotNetBinding.bind, whose result is
 * not kept.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityTorviMexHomeBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView toolbarBack;
    @NonNull
    public final AppCompatTextView consultText;
    /**
     * headLayout holds llyHead, historyLayout holds llyHistory, and toolbarLayout holds the view
     * with id toolbar.
     */
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final AppCompatTextView qaMoreText;
    /**
     * qaList holds rvQa and historyList holds rvHistory.
     */
    @NonNull
    public final RecyclerView qaList;
    /**
     * The only kept view whose field name equals its layout id.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Holds the flyTop view, not the fabTop button, which bind checks but does not keep.
     */
    @NonNull
    public final FrameLayout topFlyer;
    @NonNull
    public final AppCompatImageView toolbarBg;
    @NonNull
    public final AppCompatImageView toolbarHistory;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order follows the lookup order in bind, not the field order, with consultText and
     * qaMoreText last; swapping two arguments of the same type still compiles but binds the wrong
     * views.
     */
    public ActivityTorviMexHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout topFlyer, @NonNull AppCompatImageView toolbarBack,
            @NonNull AppCompatImageView toolbarBg, @NonNull AppCompatImageView toolbarHistory,
            @NonNull ConstraintLayout headLayout, @NonNull LinearLayout historyLayout,
            @NonNull RecyclerView historyList, @NonNull RecyclerView qaList,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbarLayout,
            @NonNull AppCompatTextView consultText, @NonNull AppCompatTextView qaMoreText) {
        this.rootView = rootView;
        this.topFlyer = topFlyer;
        this.toolbarBack = toolbarBack;
        this.toolbarBg = toolbarBg;
        this.toolbarHistory = toolbarHistory;
        this.headLayout = headLayout;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
        this.qaList = qaList;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        this.consultText = consultText;
        this.qaMoreText = qaMoreText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTorviMexHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTorviMexHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes attach false so that bind sees the layout root; attaching afterwards
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ai_doctor_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTorviMexHomeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported
        int id;
        // Each id is stored before its search, so a break leaves the first missing id for the
        // message; with both llyQa and tvTip absent, llyQa is reported because it is searched
        // earlier.
        missingId: {
            // fabTop is required, but its reference is dropped after the null check.
            id = R.id.fabTop;
            FloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
            if (fabTop == null) {
                break missingId;
            }

            id = R.id.flyTop;
            FrameLayout flyTop = ViewBindings.findChildViewById(rootView, id);
            if (flyTop == null) {
                break missingId;
            }

            id = R.id.ivDoctorPhoto;
            AppCompatImageView ivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorPhoto == null) {
                break missingId;
            }

            id = R.id.ivToolbarBack;
            AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.ivToolbarBg;
            AppCompatImageView ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBg == null) {
                break missingId;
            }

            id = R.id.ivToolbarHistory;
            AppCompatImageView ivToolbarHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarHistory == null) {
                break missingId;
            }

            id = R.id.llyHead;
            ConstraintLayout llyHead = ViewBindings.findChildViewById(rootView, id);
            if (llyHead == null) {
                break missingId;
            }

            id = R.id.llyHistory;
            LinearLayout llyHistory = ViewBindings.findChildViewById(rootView, id);
            if (llyHistory == null) {
                break missingId;
            }

            // llyQa, like ivDoctorPhoto, must exist yet is not stored.
            id = R.id.llyQa;
            LinearLayout llyQa = ViewBindings.findChildViewById(rootView, id);
            if (llyQa == null) {
                break missingId;
            }

            id = R.id.notNet;
            View notNet = ViewBindings.findChildViewById(rootView, id);
            if (notNet == null) {
                break missingId;
            }
            // The notNet view is bound through ActivityNotNetBinding.bind before rvHistory is
            // searched, so an exception from that call comes first; the returned binding is
            // discarded.
            ActivityNotNetBinding.bind(notNet);

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.rvQa;
            RecyclerView rvQa = ViewBindings.findChildViewById(rootView, id);
            if (rvQa == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvConsult;
            AppCompatTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
            if (tvConsult == null) {
                break missingId;
            }

            // tvPrompts and tvTip are checked only for presence, while tvQaMore, searched between
            // them, is kept.
            id = R.id.tvPrompts;
            AppCompatTextView tvPrompts = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompts == null) {
                break missingId;
            }

            id = R.id.tvQaMore;
            AppCompatTextView tvQaMore = ViewBindings.findChildViewById(rootView, id);
            if (tvQaMore == null) {
                break missingId;
            }

            id = R.id.tvTip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ActivityTorviMexHomeBinding((ConstraintLayout) rootView, flyTop,
                    ivToolbarBack, ivToolbarBg, ivToolbarHistory, llyHead, llyHistory, rvHistory,
                    rvQa, scrollView, toolbar, tvConsult, tvQaMore);
        }
        // The resource name of the first missing view goes into the exception text, for example
        // "com.fentevan.health:id/notNet".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind see no declared
        // failure for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
