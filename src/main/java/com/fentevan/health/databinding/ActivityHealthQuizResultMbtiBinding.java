/*
 * Finds the views of the activity_health_quiz_result_mbti layout by id and keeps them in final
 * fields for the screen that uses them. inflate inflates that layout and passes its root to bind,
 * and bind walks a chain of id lookups, each nested inside the previous null check. The first id
 * that is not found ends the chain with a NullPointerException naming that id, so a returned
 * object has every field set. Two of the lookups only confirm that a view exists and keep no
 * reference to it. getRoot gives back the root bind received, for use as the content view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityHealthQuizResultMbtiBinding implements ViewBinding {
    /**
     * The root that bind received, cast to ConstraintLayout; a layout whose root is another type
     * makes bind throw ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout reTestLayout;
    public final AppCompatImageView backImage;
    public final AppCompatImageView sourceImage;
    public final ImageView typeImage;
    /**
     * Found under rvCharacter; the surrounding llyCharacter container is checked but not kept.
     */
    public final RecyclerView characterListView;
    /**
     * Found under rvType.
     */
    public final RecyclerView typeListView;
    public final ConstraintLayout toolbar;
    public final TextView conclusionText;
    public final TextView introductionText;
    public final TextView personalityText;
    public final AppCompatTextView reTestText;
    public final TextView scoreText;

    /**
     * Stores each view unchecked; only bind guarantees that none of them is null.
     */
    public ActivityHealthQuizResultMbtiBinding(ConstraintLayout rootView, FrameLayout reTestLayout, AppCompatImageView backImage, AppCompatImageView sourceImage, ImageView typeImage, RecyclerView characterListView, RecyclerView typeListView, ConstraintLayout toolbar, TextView conclusionText, TextView introductionText, TextView personalityText, AppCompatTextView reTestText, TextView scoreText) {
        this.rootView = rootView;
        this.reTestLayout = reTestLayout;
        this.backImage = backImage;
        this.sourceImage = sourceImage;
        this.typeImage = typeImage;
        this.characterListView = characterListView;
        this.typeListView = typeListView;
        this.toolbar = toolbar;
        this.conclusionText = conclusionText;
        this.introductionText = introductionText;
        this.personalityText = personalityText;
        this.reTestText = reTestText;
        this.scoreText = scoreText;
    }

    @NonNull
    public static ActivityHealthQuizResultMbtiBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, so the failure message at the end
        // names the first missing view; if ivSource is absent, for example, the message carries
        // the name of R.id.ivSource.
        int id = R.id.flyReTest;
        // findChildViewById looks through the children of view and their descendants, and gives
        // null rather than an exception when no view has the id.
        FrameLayout reTestLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (reTestLayout != null) {
            id = R.id.ivBack;
            AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (backImage != null) {
                id = R.id.ivSource;
                AppCompatImageView sourceImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (sourceImage != null) {
                    id = R.id.ivType;
                    ImageView typeImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (typeImage != null) {
                        id = R.id.llyCharacter;
                        // llyCharacter must exist and must be a LinearLayoutCompat, but it is only
                        // tested here and not stored, so callers reach it only through
                        // findViewById.
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.rvCharacter;
                            RecyclerView characterListView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (characterListView != null) {
                                id = R.id.rvType;
                                RecyclerView typeListView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (typeListView != null) {
                                    id = R.id.toolbar;
                                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        id = R.id.tvConclusion;
                                        TextView conclusionText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (conclusionText != null) {
                                            id = R.id.tvIntroduction;
                                            TextView introductionText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (introductionText != null) {
                                                id = R.id.tvPersonality;
                                                TextView personalityText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (personalityText != null) {
                                                    id = R.id.tvReTest;
                                                    AppCompatTextView reTestText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (reTestText != null) {
                                                        id = R.id.tvScore;
                                                        TextView scoreText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (scoreText != null) {
                                                            id = R.id.tvTitle;
                                                            // tvTitle is required for bind to succeed, yet no
                                                            // field holds it.
                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                // Reached only after all fourteen lookups succeed;
                                                                // twelve found views and the root go into the new
                                                                // object.
                                                                return new ActivityHealthQuizResultMbtiBinding((ConstraintLayout) view, reTestLayout, backImage, sourceImage, typeImage, characterListView, typeListView, toolbar, conclusionText, introductionText, personalityText, reTestText, scoreText);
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
        // Any failed lookup falls through every enclosing if to this throw, which uses the
        // resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityHealthQuizResultMbtiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHealthQuizResultMbtiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the parent build layout params while the
        // inflated root stays the returned view; it is attached below only when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.activity_health_quiz_result_mbti, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The root may already be in viewGroup by the time bind throws on a missing view.
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
