/*
 * View binding for the activity_ai_doctor_chat layout: inflate expands the layout and hands its
 * root to bind, which checks twelve child ids in order and either constructs the binding or throws
 * naming the first id not found. One child, lly_empty, is wrapped in its own
 * LayoutTorviMexChatEmptyBinding, so the empty-state views are reached through that nested object.
 * Eight views, the nested binding and the root are kept. space, tvTip and tvToolbarTitle only have
 * to exist.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.torvimex.TorviMexInputPanel;
import com.fentevan.health.ui.widget.torvimex.BottomRecyclerView;

public final class ActivityTorviMexChatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bannerAd;
    @NonNull
    public final BottomRecyclerView chatContent;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Nested binding over the lly_empty view, held instead of a plain View.
     */
    @NonNull
    public final LayoutTorviMexChatEmptyBinding emptyBinding;
    @NonNull
    public final TorviMexInputPanel inputPanel;
    @NonNull
    public final AppCompatImageView toolbarBack;
    @NonNull
    public final AppCompatImageView toolbarHistory;
    @NonNull
    public final AppCompatImageView toolbarMore;
    /**
     * Holds the clToolbar view; like most fields here, its name does not follow the layout id.
     */
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order follows the lookup order in bind rather than the field declarations, and the
     * emptyBinding argument is the nested binding, not the raw view.
     */
    public ActivityTorviMexChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bannerAd, @NonNull ConstraintLayout toolbarLayout,
            @NonNull TorviMexInputPanel inputPanel, @NonNull AppCompatImageView toolbarBack,
            @NonNull AppCompatImageView toolbarHistory, @NonNull AppCompatImageView toolbarMore,
            @NonNull LinearLayout contentLayout,
            @NonNull LayoutTorviMexChatEmptyBinding emptyBinding,
            @NonNull BottomRecyclerView chatContent) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.toolbarLayout = toolbarLayout;
        this.inputPanel = inputPanel;
        this.toolbarBack = toolbarBack;
        this.toolbarHistory = toolbarHistory;
        this.toolbarMore = toolbarMore;
        this.contentLayout = contentLayout;
        this.emptyBinding = emptyBinding;
        this.chatContent = chatContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTorviMexChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTorviMexChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This class binds the activity_ai_doctor_chat layout. Inflation always passes attach
        // false and attaches afterwards, so bind sees the layout root; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_ai_doctor_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTorviMexChatBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported
        int id;
        // The first null lookup breaks out with id still set to that view's id, skipping the
        // return.
        missingId: {
            id = R.id.banner_ad;
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.inputPanel;
            TorviMexInputPanel inputPanel = ViewBindings.findChildViewById(rootView, id);
            if (inputPanel == null) {
                break missingId;
            }

            id = R.id.ivToolbarBack;
            AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.ivToolbarHistory;
            AppCompatImageView ivToolbarHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarHistory == null) {
                break missingId;
            }

            id = R.id.ivToolbarMore;
            AppCompatImageView ivToolbarMore = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarMore == null) {
                break missingId;
            }

            id = R.id.llyContent;
            LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
            if (llyContent == null) {
                break missingId;
            }

            id = R.id.lly_empty;
            View llyEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llyEmpty == null) {
                break missingId;
            }
            // lly_empty is bound through LayoutTorviMexChatEmptyBinding.bind before
            // rv_chat_content and the rest are searched, so any exception from that call surfaces
            // ahead of a missing later view.
            LayoutTorviMexChatEmptyBinding emptyBinding = LayoutTorviMexChatEmptyBinding.bind(llyEmpty);

            id = R.id.rv_chat_content;
            BottomRecyclerView rvChatContent = ViewBindings.findChildViewById(rootView, id);
            if (rvChatContent == null) {
                break missingId;
            }

            // space, tvTip and tvToolbarTitle must be present for bind to succeed, but none of
            // them is stored.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvTip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityTorviMexChatBinding((ConstraintLayout) rootView, bannerAd,
                    clToolbar, inputPanel, ivToolbarBack, ivToolbarHistory, ivToolbarMore,
                    llyContent, emptyBinding, rvChatContent);
        }
        // getResourceName turns the saved id into its package:type/entry name for the message, for
        // example "com.fentevan.health:id/clToolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
