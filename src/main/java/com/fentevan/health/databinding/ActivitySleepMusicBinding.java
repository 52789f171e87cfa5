/*
 * Wraps the activity_sleep_music layout. inflate loads it, and bind requires a FrameLayout with id
 * fl under the ConstraintLayout root, then stores both views in final fields. If that view is
 * absent, bind throws a NullPointerException naming the id instead of returning a holder.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivitySleepMusicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout playerFrame;

    public ActivitySleepMusicBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout playerFrame) {
        this.rootLayout = rootLayout;
        this.playerFrame = playerFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySleepMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root rather than parent;
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_sleep_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepMusicBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.fl;
        FrameLayout playerFrame = ViewBindings.findChildViewById(rootView, id);
        if (playerFrame == null) {
            throw missingId(rootView, id);
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example
        // when bind is handed some other view tree.
        return new ActivitySleepMusicBinding((ConstraintLayout) rootView, playerFrame);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName gives the package-qualified name ending in id/fl, so the message points
        // at the exact missing entry rather than a raw integer.
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
