/*
 * Gives typed access to the fragment_ai layout. inflate creates the view tree, and bind resolves
 * seventeen IDs in order: toolbar, history list, Q&A list, scroll container, consult row and
 * others. It throws a NullPointerException naming the first ID it cannot find. Ten of the found
 * views are stored in final fields. The rest, including the included notNet layout, must be
 * present but are not exposed. getRoot returns the root ConstraintLayout, which bind reaches by
 * casting the view it was given.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.baseres.widget.BoldTextView;

public final class FragmentAiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flyTop;

  @NonNull
  public final AppCompatImageView ivToolbarHistory;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final ConstraintLayout llyHead;

  @NonNull
  public final LinearLayout llyHistory;

  /**
   * rvHistory and rvQa share a type. Only their IDs, rvHistory and rvQa, decide which list lands
   * in which field.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvQa;

  /**
   * The NestedScrollView found under scrollView. This class stores it but sets nothing on it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvQaMore;

  public FragmentAiBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flyTop,
      @NonNull AppCompatImageView ivToolbarHistory, @NonNull LinearLayout llConsult,
      @NonNull ConstraintLayout llyHead, @NonNull LinearLayout llyHistory,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvQa,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvQaMore) {
    this.rootView = rootView;
    this.flyTop = flyTop;
    this.ivToolbarHistory = ivToolbarHistory;
    this.llConsult = llConsult;
    this.llyHead = llyHead;
    this.llyHistory = llyHistory;
    this.rvHistory = rvHistory;
    this.rvQa = rvQa;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvQaMore = tvQaMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. The root is attached solely by the
    // explicit addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fabTop must exist for binding to succeed, but the binding keeps no field for it.
      id = R.id.fabTop;
      FloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.flyTop;
      FrameLayout flyTop = ViewBindings.findChildViewById(rootView, id);
      if (flyTop == null) {
        break missingId;
      }

      id = R.id.ivToolbarHistory;
      AppCompatImageView ivToolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarHistory == null) {
        break missingId;
      }

      // lavRoboto is also only checked for presence. A view here that is not a LottieAnimationView
      // throws ClassCastException on assignment.
      id = R.id.lavRoboto;
      LottieAnimationView lavRoboto = ViewBindings.findChildViewById(rootView, id);
      if (lavRoboto == null) {
        break missingId;
      }

      id = R.id.llConsult;
      LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.llyHead;
      ConstraintLayout llyHead = ViewBindings.findChildViewById(rootView, id);
      if (llyHead == null) {
        break missingId;
      }

      id = R.id.llyHistory;
      LinearLayout llyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llyHistory == null) {
        break missingId;
      }

      // llyQa is required as a LinearLayout but not stored.
      id = R.id.llyQa;
      LinearLayout llyQa = ViewBindings.findChildViewById(rootView, id);
      if (llyQa == null) {
        break missingId;
      }

      id = R.id.notNet;
      // Found as a plain View so the included layout's root may be any class. Only its presence is
      // checked before binding.
      View notNet = ViewBindings.findChildViewById(rootView, id);
      if (notNet == null) {
        break missingId;
      }
      // The found view is passed to ActivityNotNetBinding.bind. The returned binding is not
      // stored, so neither it nor the notNet view is reachable through this class.
      ActivityNotNetBinding.bind(notNet);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvQa;
      RecyclerView rvQa = ViewBindings.findChildViewById(rootView, id);
      if (rvQa == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvConsult, tvPrompts and tvTip, the three text lookups around tvQaMore, are required as
      // well, yet none is passed to the constructor.
      id = R.id.tvConsult;
      BoldTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvPrompts;
      AppCompatTextView tvPrompts = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompts == null) {
        break missingId;
      }

      id = R.id.tvQaMore;
      AppCompatTextView tvQaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQaMore == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Ten of the seventeen lookups reach the constructor, which takes them by position. Keep
      // this argument list in the same order as the parameters, especially for the two
      // RecyclerViews.
      return new FragmentAiBinding((ConstraintLayout) rootView, flyTop, ivToolbarHistory, llConsult,
          llyHead, llyHistory, rvHistory, rvQa, scrollView, toolbar, tvQaMore);
    }
    // id still holds the first missing ID in lookup order. If fabTop and tvTip were both absent,
    // the message names fabTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
