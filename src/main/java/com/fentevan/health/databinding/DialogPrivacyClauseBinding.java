/*
 * Gives typed access to the views of the dialog_privacy_clause layout, exposing the cancel,
 * content and ok text views. inflate creates the tree from the layout and passes its root to bind.
 * bind checks six ids in order and builds the binding only when all are found. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogPrivacyClauseBinding implements ViewBinding {

    /**
     * bind casts the passed root to ConstraintLayout, so this holds the same view object and a
     * differently typed layout root fails with ClassCastException.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull public final AppCompatTextView tvCancel;

    @NonNull public final AppCompatTextView tvContent;

    @NonNull public final AppCompatTextView tvOk;

    public DialogPrivacyClauseBinding(@NonNull ConstraintLayout root,
                                       @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvContent,
                                       @NonNull AppCompatTextView tvOk) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the caller must
        // attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a non-null parent still lends its
        // layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_privacy_clause, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyClauseBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // iv_icon, ll_btn and tv_title are required like the kept views, so removing any of
            // them from the layout breaks binding even though the binding exposes none of them.
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The assignment casts to BoldTextView, so a view of another type under tv_title
            // raises ClassCastException here rather than the missing-view error.
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogPrivacyClauseBinding((ConstraintLayout) rootView, tvCancel, tvContent,
                    tvOk);
        }
        // id is the last id tried, which is the one whose lookup returned null. For example, a
        // layout lacking tv_ok passes the three checks before it and reports tv_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
