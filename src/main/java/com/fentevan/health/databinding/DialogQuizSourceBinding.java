/*
 * Gives typed access to the dialog_quiz_source layout's confirm and source-value text views.
 * inflate builds the tree and passes it to bind. bind requires tvConfirm, tvSourceValue and tvTip
 * in that order, and builds the binding only when all three exist.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class DialogQuizSourceBinding implements ViewBinding {

    /**
     * Holds the view given to bind, cast to ConstraintLayout, so another root type in the layout
     * fails with ClassCastException.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull public final AppCompatTextView tvConfirm;

    @NonNull public final AppCompatTextView tvSourceValue;

    public DialogQuizSourceBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvSourceValue) {
        this.root = root;
        this.tvConfirm = tvConfirm;
        this.tvSourceValue = tvSourceValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogQuizSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuizSourceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only provides layout params here; attachToParent true with a null
        // parent would fail at addView.
        View root = inflater.inflate(R.layout.dialog_quiz_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuizSourceBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.tvConfirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvSourceValue;
            AppCompatTextView tvSourceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceValue == null) {
                break missingId;
            }

            // tvTip has to exist for binding to succeed, though no field keeps it.
            id = R.id.tvTip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new DialogQuizSourceBinding((ConstraintLayout) rootView, tvConfirm,
                    tvSourceValue);
        }
        // Reached only after a break, with id set to the lookup that failed. A layout lacking only
        // tvTip passes two checks and reports tvTip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
