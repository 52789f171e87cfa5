/*
 * Binds layout_story_assembly_view but keeps only its root: bind requires tv_more, tv_title and
 * view_pager to exist, yet stores none of them, so any access to those children has to go through
 * the root view. inflate builds the tree, optionally adds it to a parent, and calls bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutStoryAssemblyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores only the root; the presence checks in bind are the binding's sole guarantee about the
     * children.
     */
    public LayoutStoryAssemblyViewBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutStoryAssemblyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoryAssemblyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here and done below only when requested, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_story_assembly_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoryAssemblyViewBinding bind(@NonNull View rootView) {
        // Every required child is looked up in order; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.tv_more;
            BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The pager is the androidx.viewpager ViewPager class; a ViewPager2 under this id
            // would fail the cast on assignment.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new LayoutStoryAssemblyViewBinding((ConstraintLayout) rootView);
        }
        // id names the first failed lookup, for example tv_title when tv_more exists but tv_title
        // does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
