/*
 * Inflates or wraps the dialog_loading_view layout and checks that its loading_tips text and
 * lottie_pro animation view exist. It returns a binding that keeps only the LinearLayout root. An
 * absent child raises a NullPointerException naming its resource.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.R;

/**
 * Binding for R.layout.dialog_loading_view; it exposes only the LinearLayout root.
 */
public final class DialogLoadingViewBinding implements ViewBinding {
    /**
     * Named root rather than rootView; getRoot returns this reference unchanged.
     */
    @NonNull
    public final LinearLayout root;

    public DialogLoadingViewBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingViewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks past the return to the error code below, with id
        // holding the missing view's id.
        missingId:
        {
            id = R.id.loading_tips;
            TextView loadingTips = ViewBindings.findChildViewById(rootView, id);
            if (loadingTips == null) {
                break missingId;
            }

            // lottie_pro must be a LottieAnimationView or a subclass, since the assignment casts
            // it.
            id = R.id.lottie_pro;
            LottieAnimationView lottiePro = ViewBindings.findChildViewById(rootView, id);
            if (lottiePro == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after both checks pass.
            return new DialogLoadingViewBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
