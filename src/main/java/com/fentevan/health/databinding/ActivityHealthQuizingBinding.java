/*
 * Finds the views of the activity_health_quizing layout, including an included block bound through
 * ActivityNotNetBinding, and keeps them in final fields. inflate inflates the layout and passes
 * its root to bind, which stops at the first missing id with a NullPointerException naming it.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fentevan.health.R;

public final class ActivityHealthQuizingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Binding for the view found under netError, built by ActivityNotNetBinding.bind.
     */
    public final ActivityNotNetBinding netErrorBinding;
    public final ProgressBar progressBar;
    public final ViewPager2 contentPager;

    public ActivityHealthQuizingBinding(ConstraintLayout rootView, ActivityNotNetBinding netErrorBinding, ProgressBar progressBar, ViewPager2 contentPager) {
        this.rootView = rootView;
        this.netErrorBinding = netErrorBinding;
        this.progressBar = progressBar;
        this.contentPager = contentPager;
    }

    @NonNull
    public static ActivityHealthQuizingBinding bind(@NonNull View view) {
        // id always holds the lookup in progress, so the message below names whichever of
        // netError, pbQuiz or vpContent was missing.
        int id = R.id.netError;
        View netErrorView = ViewBindings.findChildViewById(view, id);
        if (netErrorView != null) {
            // The included view is bound before pbQuiz and vpContent are looked up, so
            // ActivityNotNetBinding.bind runs on it first.
            ActivityNotNetBinding bind = ActivityNotNetBinding.bind(netErrorView);
            id = R.id.pbQuiz;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.vpContent;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (viewPager2 != null) {
                    return new ActivityHealthQuizingBinding((ConstraintLayout) view, bind, progressBar, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityHealthQuizingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHealthQuizingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attachToRoot false gives the root layout params from
        // the parent without attaching it; the root is added below only when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.activity_health_quizing, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
