/*
 * Turns the activity_sleep_home layout into a typed holder. inflate loads the layout and hands its
 * root to bind. bind looks up one included layout and three ViewStubs by id and stores them in
 * final fields, with the root cast to FrameLayout. A missing id stops binding with a
 * NullPointerException from missingId, so no partly filled holder is ever returned.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivitySleepHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final LayoutSleepHomeBinding sleepHomeLayout;
    /**
     * ViewStub.inflate() removes the stub from its parent, so after that these fields still point
     * at the detached stub, and a second inflate() on it throws IllegalStateException.
     */
    @NonNull
    public final ViewStub analyzingStub;
    @NonNull
    public final ViewStub loadingStub;
    @NonNull
    public final ViewStub quitStub;

    public ActivitySleepHomeBinding(@NonNull FrameLayout rootLayout,
            @NonNull LayoutSleepHomeBinding sleepHomeLayout,
            @NonNull ViewStub analyzingStub,
            @NonNull ViewStub loadingStub,
            @NonNull ViewStub quitStub) {
        this.rootLayout = rootLayout;
        this.sleepHomeLayout = sleepHomeLayout;
        this.analyzingStub = analyzingStub;
        this.loadingStub = loadingStub;
        this.quitStub = quitStub;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout's own root, which bind
        // needs; passing true would return parent instead. A non-null parent still supplies layout
        // params for that root.
        View root = inflater.inflate(R.layout.activity_sleep_home, parent, false);
        // A true value with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepHomeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.layout_sleep_home;
        View sleepHome = ViewBindings.findChildViewById(rootView, id);
        if (sleepHome == null) {
            throw missingId(rootView, id);
        }
        // The included layout is bound through its own binding, and any id missing inside it
        // throws before the three stubs below are checked.
        LayoutSleepHomeBinding sleepHomeLayout = LayoutSleepHomeBinding.bind(sleepHome);

        id = R.id.vs_sleep_analyzing;
        ViewStub analyzingStub = ViewBindings.findChildViewById(rootView, id);
        if (analyzingStub == null) {
            throw missingId(rootView, id);
        }

        id = R.id.vs_sleep_loading;
        ViewStub loadingStub = ViewBindings.findChildViewById(rootView, id);
        if (loadingStub == null) {
            throw missingId(rootView, id);
        }

        id = R.id.vs_sleep_quit;
        ViewStub quitStub = ViewBindings.findChildViewById(rootView, id);
        if (quitStub == null) {
            throw missingId(rootView, id);
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new ActivitySleepHomeBinding((FrameLayout) rootView, sleepHomeLayout,
                analyzingStub, loadingStub, quitStub);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
