/*
 * View binding for the activity_ai_doctor_faq layout, which requires a single child, the rvFaq
 * list, and keeps it as faqList beside the ConstraintLayout root. inflate expands the layout
 * detached, attaches it by hand when asked, and hands the root to bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityTorviMexFaqBinding implements ViewBinding {
    @NonNull
    public final RecyclerView faqList;
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityTorviMexFaqBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView faqList) {
        this.rootView = rootView;
        this.faqList = faqList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTorviMexFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTorviMexFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_ai_doctor_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTorviMexFaqBinding bind(@NonNull View rootView) {
        // With only one lookup there is no labelled block: a null result throws at once with the
        // resource name of rvFaq, and a root that is not a ConstraintLayout fails at the cast
        // below.
        int id = R.id.rvFaq;
        RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
        if (faqList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityTorviMexFaqBinding((ConstraintLayout) rootView, faqList);
    }
}
