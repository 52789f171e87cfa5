/*
 * Binds the news head layout, a ConstraintLayout root holding one RecyclerView with id
 * recycler_view. inflate builds the layout and calls bind. bind finds that RecyclerView and stores
 * it beside the root, or throws if it is absent.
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

public final class LayoutNewsHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found among the root's children by bind, so it is never null once the binding exists.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutNewsHeadBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_news_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsHeadBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break can only mean recycler_view is missing, so id still holds that
        // id when the message is built.
        missingId: {
            id = R.id.recycler_view;
            // A child with this id that is not a RecyclerView throws ClassCastException at this
            // assignment.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new LayoutNewsHeadBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
