/*
 * Maps the activity_sleep_music_player layout onto its ConstraintLayout root plus eighteen named
 * child views: image views, a seek bar, text views, plain views and a PlayControlView. inflate
 * loads the layout and passes the root to bind. bind resolves each id in a fixed order and fails
 * on the first one absent, so a holder exists only when all eighteen are present. Every field is
 * final and is set once in the constructor.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.fragment.home.view.PlayControlView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySleepMusicPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backgroundImage;
    /**
     * The only child typed as a Material ShapeableImageView. The lookup casts without checking, so
     * a plain ImageView under iv_cover would fail with ClassCastException at the assignment in
     * bind.
     */
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final AppCompatImageView coverPlaceholder;
    @NonNull
    public final AppCompatImageView listButton;
    @NonNull
    public final AppCompatImageView modeButton;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final AppCompatImageView previousButton;
    @NonNull
    public final LinearLayout backLayout;
    /**
     * A SeekBar rather than a plain ProgressBar, so it takes touch input and reports changes
     * through OnSeekBarChangeListener.
     */
    @NonNull
    public final AppCompatSeekBar progressBar;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Typed AppCompatTextView while the other text fields are plain TextView; each lookup casts to
     * whatever type its variable declares.
     */
    @NonNull
    public final AppCompatTextView timePauseText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View coverBackground;
    @NonNull
    public final View maskView;
    /**
     * Custom view from the app; bind only checks that a view of this type sits under view_sleep,
     * and nothing in this class configures it.
     */
    @NonNull
    public final PlayControlView sleepControlView;

    /**
     * Performs no lookups or checks. bind is what ensures that all nineteen arguments come from
     * one inflated tree and that none is null.
     */
    public ActivitySleepMusicPlayerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView backgroundImage,
            @NonNull ShapeableImageView coverImage,
            @NonNull AppCompatImageView coverPlaceholder,
            @NonNull AppCompatImageView listButton,
            @NonNull AppCompatImageView modeButton,
            @NonNull AppCompatImageView nextButton,
            @NonNull AppCompatImageView playButton,
            @NonNull AppCompatImageView previousButton,
            @NonNull LinearLayout backLayout,
            @NonNull AppCompatSeekBar progressBar,
            @NonNull TextView currentTimeText,
            @NonNull TextView durationText,
            @NonNull TextView subtitleText,
            @NonNull AppCompatTextView timePauseText,
            @NonNull TextView titleText,
            @NonNull View coverBackground,
            @NonNull View maskView,
            @NonNull PlayControlView sleepControlView) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.coverImage = coverImage;
        this.coverPlaceholder = coverPlaceholder;
        this.listButton = listButton;
        this.modeButton = modeButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.backLayout = backLayout;
        this.progressBar = progressBar;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.timePauseText = timePauseText;
        this.titleText = titleText;
        this.coverBackground = coverBackground;
        this.maskView = maskView;
        this.sleepControlView = sleepControlView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySleepMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's ConstraintLayout rather than
        // parent. When attachToParent is true, the root is added to parent afterwards, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_sleep_music_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepMusicPlayerBinding bind(@NonNull View rootView) {
        // Reused for every lookup so that, when one fails, missingId reports the id that was just
        // tried.
        int id;

        // Lookups run in the order below and stop at the first missing id. For example, if
        // iv_cover and tv_title were both absent, only iv_cover would be reported.
        id = R.id.iv_bg;
        AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) throw missingId(rootView, id);

        id = R.id.iv_cover;
        ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage == null) throw missingId(rootView, id);

        id = R.id.iv_cover_null;
        AppCompatImageView coverPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (coverPlaceholder == null) throw missingId(rootView, id);

        id = R.id.iv_list;
        AppCompatImageView listButton = ViewBindings.findChildViewById(rootView, id);
        if (listButton == null) throw missingId(rootView, id);

        id = R.id.iv_mode;
        AppCompatImageView modeButton = ViewBindings.findChildViewById(rootView, id);
        if (modeButton == null) throw missingId(rootView, id);

        id = R.id.iv_next;
        AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
        if (nextButton == null) throw missingId(rootView, id);

        id = R.id.iv_play;
        AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
        if (playButton == null) throw missingId(rootView, id);

        id = R.id.iv_previous;
        AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
        if (previousButton == null) throw missingId(rootView, id);

        id = R.id.ll_back;
        LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
        if (backLayout == null) throw missingId(rootView, id);

        // The progress bar lookup sits between the back layout and the text views; moving lines
        // here changes which id is reported first but not the result when all are present.
        id = R.id.pb;
        AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) throw missingId(rootView, id);

        id = R.id.tv_cur_time;
        TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
        if (currentTimeText == null) throw missingId(rootView, id);

        id = R.id.tv_duration;
        TextView durationText = ViewBindings.findChildViewById(rootView, id);
        if (durationText == null) throw missingId(rootView, id);

        id = R.id.tv_sub_title;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) throw missingId(rootView, id);

        id = R.id.tv_time_pause;
        AppCompatTextView timePauseText = ViewBindings.findChildViewById(rootView, id);
        if (timePauseText == null) throw missingId(rootView, id);

        id = R.id.tv_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) throw missingId(rootView, id);

        id = R.id.v_cover_bg;
        View coverBackground = ViewBindings.findChildViewById(rootView, id);
        if (coverBackground == null) throw missingId(rootView, id);

        id = R.id.v_mask;
        View maskView = ViewBindings.findChildViewById(rootView, id);
        if (maskView == null) throw missingId(rootView, id);

        // A view under view_sleep that is not a PlayControlView fails here with
        // ClassCastException, not with the missing-id error.
        id = R.id.view_sleep;
        PlayControlView sleepControlView = ViewBindings.findChildViewById(rootView, id);
        if (sleepControlView == null) throw missingId(rootView, id);

        // The root must itself be a ConstraintLayout. Many adjacent parameters share the type
        // AppCompatImageView or TextView, so a swapped argument would still compile and quietly
        // mix up views; keep this list in step with the constructor.
        return new ActivitySleepMusicPlayerBinding((ConstraintLayout) rootView, backgroundImage, coverImage,
                coverPlaceholder, listButton, modeButton, nextButton, playButton, previousButton,
                backLayout, progressBar, currentTimeText, durationText, subtitleText, timePauseText,
                titleText, coverBackground, maskView, sleepControlView);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName returns the package-qualified entry name ending in id/iv_play or
        // similar, which is more useful in a crash log than the integer id.
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
