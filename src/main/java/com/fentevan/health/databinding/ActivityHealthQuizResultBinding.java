/*
 * Finds the views of the activity_health_quiz_result layout by id and keeps them in final fields,
 * so callers reach each view without searching again. Callers either call inflate, which inflates
 * that layout and hands its root to bind, or call bind on a root they already have. bind checks
 * the expected ids one at a time in a fixed order and stops at the first one that is absent, so an
 * object returned by bind never holds a null view. getRoot returns the same root that bind
 * received, which an activity can pass to setContentView.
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
import com.fentevan.health.ui.activity.quiz.view.HealthQuizSleepRecordView;
import com.fentevan.health.ui.widget.CircleProgressView;

public final class ActivityHealthQuizResultBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, so bind throws ClassCastException if the
     * layout's root is some other type.
     */
    public final ConstraintLayout rootView;
    public final HealthQuizSleepRecordView recordView;
    public final CircleProgressView scoreProgress;
    public final FrameLayout reTestLayout;
    public final AppCompatImageView backImage;
    public final AppCompatImageView sourceImage;
    public final ImageView typeImage;
    public final ConstraintLayout toolbar;
    public final TextView contentText;
    public final AppCompatTextView reTestText;
    public final TextView scoreText;
    public final TextView typeText;

    /**
     * Stores the views as given and checks none of them; bind passes only views it found non-null,
     * so anyone calling this directly has to keep that rule.
     */
    public ActivityHealthQuizResultBinding(ConstraintLayout rootView, HealthQuizSleepRecordView recordView, CircleProgressView scoreProgress, FrameLayout reTestLayout, AppCompatImageView backImage, AppCompatImageView sourceImage, ImageView typeImage, ConstraintLayout toolbar, TextView contentText, AppCompatTextView reTestText, TextView scoreText, TextView typeText) {
        this.rootView = rootView;
        this.recordView = recordView;
        this.scoreProgress = scoreProgress;
        this.reTestLayout = reTestLayout;
        this.backImage = backImage;
        this.sourceImage = sourceImage;
        this.typeImage = typeImage;
        this.toolbar = toolbar;
        this.contentText = contentText;
        this.reTestText = reTestText;
        this.scoreText = scoreText;
        this.typeText = typeText;
    }

    @NonNull
    public static ActivityHealthQuizResultBinding bind(@NonNull View view) {
        // id is set before each lookup and left unchanged on failure, so the exception at the end
        // names the exact id that was missing; for example, if cpvScore is absent, id still holds
        // R.id.cpvScore when the nested ifs fall through.
        int id = R.id.clySleepRecord;
        // findChildViewById searches the children of view and their descendants, and returns null
        // when nothing matches instead of throwing.
        HealthQuizSleepRecordView recordView = (HealthQuizSleepRecordView) ViewBindings.findChildViewById(view, id);
        if (recordView != null) {
            id = R.id.cpvScore;
            CircleProgressView scoreProgress = (CircleProgressView) ViewBindings.findChildViewById(view, id);
            if (scoreProgress != null) {
                id = R.id.flyReTest;
                FrameLayout reTestLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (reTestLayout != null) {
                    id = R.id.ivBack;
                    AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (backImage != null) {
                        id = R.id.ivSleepIcon;
                        // ivSleepIcon must be present, yet no field keeps it, so removing it from
                        // the layout makes bind fail even though nothing here uses the view.
                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.ivSource;
                            AppCompatImageView sourceImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (sourceImage != null) {
                                id = R.id.ivType;
                                ImageView typeImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (typeImage != null) {
                                    id = R.id.toolbar;
                                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        id = R.id.tvContent;
                                        TextView contentText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (contentText != null) {
                                            id = R.id.tvReTest;
                                            AppCompatTextView reTestText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (reTestText != null) {
                                                id = R.id.tvRecord;
                                                // tvRecord, like ivSleepIcon, is only checked for
                                                // presence.
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tvScore;
                                                    TextView scoreText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (scoreText != null) {
                                                        id = R.id.tvTitle;
                                                        // tvTitle is also checked for presence only and is
                                                        // not passed on.
                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.tvType;
                                                            TextView typeText = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (typeText != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null; eleven of them plus the root become
                                                                // fields.
                                                                return new ActivityHealthQuizResultBinding((ConstraintLayout) view, recordView, scoreProgress, reTestLayout, backImage, sourceImage, typeImage, toolbar, contentText, reTestText, scoreText, typeText);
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
                }
            }
        }
        // Every null result along the chain ends here, with the resource name of the last id tried
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityHealthQuizResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHealthQuizResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attachToRoot false lets the parent supply layout params
        // while the inflated root, not the parent, is returned; the root is added by hand below
        // only when attachToParent is set.
        View inflate = layoutInflater.inflate(R.layout.activity_health_quiz_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing view is reported only after the root may
        // already be in the parent.
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
