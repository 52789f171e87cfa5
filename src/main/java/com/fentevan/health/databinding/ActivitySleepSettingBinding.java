/*
 * Wraps the activity_sleep_setting layout. inflate loads it, and bind resolves two LinearLayouts
 * and two TextViews by id under a FrameLayout root and stores them in final fields. Lookups stop
 * at the first missing id with a NullPointerException naming it, so a returned holder always has
 * all four views set.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivitySleepSettingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final LinearLayout sleepLayout;
    @NonNull
    public final LinearLayout wakeupLayout;
    @NonNull
    public final TextView sleepTimeText;
    @NonNull
    public final TextView wakeupTimeText;

    /**
     * Plain assignment with no checks; bind is the path that proves each argument came from the
     * inflated layout.
     */
    public ActivitySleepSettingBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull LinearLayout sleepLayout,
            @NonNull LinearLayout wakeupLayout,
            @NonNull TextView sleepTimeText,
            @NonNull TextView wakeupTimeText) {
        this.rootLayout = rootLayout;
        this.sleepLayout = sleepLayout;
        this.wakeupLayout = wakeupLayout;
        this.sleepTimeText = sleepTimeText;
        this.wakeupTimeText = wakeupTimeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, no container layout params and
        // no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root for bind; a true
        // attachToParent below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sleep_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepSettingBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.ll_sleep;
        LinearLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
        if (sleepLayout == null) throw missingId(rootView, id);

        id = R.id.ll_wakeup;
        LinearLayout wakeupLayout = ViewBindings.findChildViewById(rootView, id);
        if (wakeupLayout == null) throw missingId(rootView, id);

        // tv_sleep_time and tv_wakeup_time are ids in the report layout too. findChildViewById
        // searches only below this rootView, so the two layouts do not collide.
        id = R.id.tv_sleep_time;
        TextView sleepTimeText = ViewBindings.findChildViewById(rootView, id);
        if (sleepTimeText == null) throw missingId(rootView, id);

        id = R.id.tv_wakeup_time;
        TextView wakeupTimeText = ViewBindings.findChildViewById(rootView, id);
        if (wakeupTimeText == null) throw missingId(rootView, id);

        // Throws ClassCastException if the root is not a FrameLayout.
        return new ActivitySleepSettingBinding((FrameLayout) rootView, sleepLayout, wakeupLayout,
                sleepTimeText, wakeupTimeText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
