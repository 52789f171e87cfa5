/*
 * Binds the play control layout layout_story_play_control and keeps every child that bind looks
 * up: a container, five image views, two text views and a RecyclerView. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind, which checks the nine ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutStoryPlayControlBinding implements ViewBinding {
  /**
   * Named rootView; getRoot returns it, and bind casts the inflated view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Field names do not all follow ids: controlBg is iv_control_bg, cover is iv_cover, chapterName
   * is tv_chapter_name, while ivClose, ivList and ivStatus keep their prefixes.
   */
  @NonNull
  public final AppCompatImageView controlBg;

  /**
   * A Material ShapeableImageView, so the layout's iv_cover must be that class or a subclass for
   * the cast on assignment to succeed.
   */
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final BoldTextView chapterName;

  @NonNull
  public final AppCompatTextView storyName;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Arguments are positional and several share a type: close, controlBg, list and status are all
   * AppCompatImageView, so a swap in the call from bind would compile yet bind the wrong views;
   * control goes to clControl and storyChapter to chapterName.
   */
  public LayoutStoryPlayControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout control, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView controlBg, @NonNull ShapeableImageView cover,
      @NonNull AppCompatImageView list, @NonNull AppCompatImageView status,
      @NonNull BoldTextView storyChapter, @NonNull AppCompatTextView storyName,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.clControl = control;
    this.ivClose = close;
    this.controlBg = controlBg;
    this.cover = cover;
    this.ivList = list;
    this.ivStatus = status;
    this.chapterName = storyChapter;
    this.storyName = storyName;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call and done explicitly below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_story_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryPlayControlBinding bind(@NonNull View rootView) {
    // Every required child is looked up in order; the first missing id is reported.
    int id;
    // Each lookup assigns id first, so breaking out of this block leaves id naming exactly the
    // child that was not found.
    missingId: {
      id = R.id.cl_control;
      ConstraintLayout control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_control_bg;
      AppCompatImageView controlBg = ViewBindings.findChildViewById(rootView, id);
      if (controlBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_list;
      AppCompatImageView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      BoldTextView storyChapter = ViewBindings.findChildViewById(rootView, id);
      if (storyChapter == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      AppCompatTextView storyName = ViewBindings.findChildViewById(rootView, id);
      if (storyName == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // All nine found views go to the constructor in its parameter order, which matches the id
      // order of the lookups above.
      return new LayoutStoryPlayControlBinding((ConstraintLayout) rootView, control, close,
          controlBg, cover, list, status, storyChapter, storyName, viewRecycler);
    }
    // If only view_recycler were missing, all earlier lookups pass and the message names
    // view_recycler with its package and id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
