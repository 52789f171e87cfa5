/*
 * Finds the views of the activity_health_quiz_topic_info layout by id and keeps them in final
 * fields. inflate inflates that layout and passes its root to bind, which looks up eleven ids in
 * turn, each inside the previous null check, and stores every view it finds. The first missing id
 * ends the chain with a NullPointerException naming that id, so an object returned by bind has no
 * null view. getRoot returns the same root bind was given.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityHealthQuizTopicInfoBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; any other root type makes bind throw
     * ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout startLayout;
    public final ImageView headImage;
    public final AppCompatImageView sourceImage;
    /**
     * Taken from the id ivToolbarBack, not ivBack, so a layout change has to keep that id.
     */
    public final AppCompatImageView backImage;
    public final ConstraintLayout toolbar;
    public final TextView contentText;
    public final TextView lookResultText;
    public final TextView minsText;
    public final TextView questionsText;
    public final AppCompatTextView startText;
    public final TextView titleText;

    /**
     * Assigns the views without checks; bind only ever passes non-null ones.
     */
    public ActivityHealthQuizTopicInfoBinding(ConstraintLayout rootView, FrameLayout startLayout, ImageView headImage, AppCompatImageView sourceImage, AppCompatImageView backImage, ConstraintLayout toolbar, TextView contentText, TextView lookResultText, TextView minsText, TextView questionsText, AppCompatTextView startText, TextView titleText) {
        this.rootView = rootView;
        this.startLayout = startLayout;
        this.headImage = headImage;
        this.sourceImage = sourceImage;
        this.backImage = backImage;
        this.toolbar = toolbar;
        this.contentText = contentText;
        this.lookResultText = lookResultText;
        this.minsText = minsText;
        this.questionsText = questionsText;
        this.startText = startText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityHealthQuizTopicInfoBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, on failure, the exception below names the view
        // that was missing; if tvMins is absent, for example, id is R.id.tvMins when the chain
        // falls through.
        int id = R.id.flyStart;
        // findChildViewById searches below view, through its children and their descendants, and
        // returns null when no view has the id.
        FrameLayout startLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (startLayout != null) {
            id = R.id.ivHead;
            ImageView headImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (headImage != null) {
                id = R.id.ivSource;
                AppCompatImageView sourceImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (sourceImage != null) {
                    id = R.id.ivToolbarBack;
                    AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (backImage != null) {
                        id = R.id.toolbar;
                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            id = R.id.tvContent;
                            TextView contentText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (contentText != null) {
                                id = R.id.tvLookResult;
                                TextView lookResultText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (lookResultText != null) {
                                    id = R.id.tvMins;
                                    TextView minsText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (minsText != null) {
                                        id = R.id.tvQuestions;
                                        TextView questionsText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (questionsText != null) {
                                            id = R.id.tvStart;
                                            AppCompatTextView startText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (startText != null) {
                                                id = R.id.tvTitle;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (titleText != null) {
                                                    // Reached only when all eleven lookups found a view,
                                                    // so every id checked here is kept in a field.
                                                    return new ActivityHealthQuizTopicInfoBinding((ConstraintLayout) view, startLayout, headImage, sourceImage, backImage, toolbar, contentText, lookResultText, minsText, questionsText, startText, titleText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null from any lookup ends up here, with the resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityHealthQuizTopicInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHealthQuizTopicInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Using viewGroup with attachToRoot false lets the parent supply layout params while the
        // inflated root itself is returned; it is then added by hand only when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.activity_health_quiz_topic_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing view is only reported once the root may already
        // sit in the parent.
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
