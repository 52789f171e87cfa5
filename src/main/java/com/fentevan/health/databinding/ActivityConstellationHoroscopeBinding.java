/*
 * Binds the activity_constellation_horoscope layout: a toolbar with a back button, a constellation
 * picker with image and text, four horoscope texts, a tip text, and an emptyPage child. inflate
 * builds the tree and hands the root to bind, which checks thirteen ids in a fixed order and
 * throws on the first id with no view. The emptyPage view is not stored directly; it is passed to
 * LayoutCommonNoContent2Binding.bind and that binding is kept instead. The remaining found views,
 * apart from those bind only checks for presence, go to the constructor and stay in final fields
 * beside the root returned by getRoot.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityConstellationHoroscopeBinding implements ViewBinding {
  /**
   * Filled by bind from its argument cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding LayoutCommonNoContent2Binding.bind produced from the emptyPage view, not a
   * View.
   */
  @NonNull
  public final LayoutCommonNoContent2Binding emptyPage;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayoutCompat llyConstellationChoose;

  /**
   * toolbar is a ConstraintLayout, so a view of another class with this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvHoroscopeContent;

  @NonNull
  public final TextView tvHoroscopeName;

  @NonNull
  public final TextView tvHoroscopeSource;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the arguments positionally; five share the TextView type, so their order must match the
   * parameter list or the text fields will point at the wrong views.
   */
  public ActivityConstellationHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonNoContent2Binding emptyPage, @NonNull ImageView ivConstellation,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull LinearLayoutCompat llyConstellationChoose,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvConstellation,
      @NonNull TextView tvHoroscopeContent, @NonNull TextView tvHoroscopeName,
      @NonNull TextView tvHoroscopeSource, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.emptyPage = emptyPage;
    this.ivConstellation = ivConstellation;
    this.ivToolbarBack = ivToolbarBack;
    this.llyConstellationChoose = llyConstellationChoose;
    this.toolbar = toolbar;
    this.tvConstellation = tvConstellation;
    this.tvHoroscopeContent = tvHoroscopeContent;
    this.tvHoroscopeName = tvHoroscopeName;
    this.tvHoroscopeSource = tvHoroscopeSource;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place getRoot on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; the false flag keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.activity_constellation_horoscope, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationHoroscopeBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path can name the one that failed.
    int id;
    // Any failed lookup breaks out here, bypassing the return and reaching the throw below.
    missingId: {
      // clContent and clHead are looked up only to require them; no field keeps them.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.emptyPage;
      // Fetched as a plain View because it is passed on to another binding's bind rather than
      // stored.
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // Runs as soon as emptyPage is found, before the later ids are checked; the id variable
      // still holds R.id.emptyPage while it runs.
      LayoutCommonNoContent2Binding binding_emptyPage = LayoutCommonNoContent2Binding.bind(emptyPage);

      id = R.id.ivArrow;
      // ivArrow has no field, but its absence still stops bind.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivConstellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.llyConstellationChoose;
      LinearLayoutCompat llyConstellationChoose = ViewBindings.findChildViewById(rootView, id);
      if (llyConstellationChoose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConstellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tvHoroscopeContent;
      TextView tvHoroscopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeContent == null) {
        break missingId;
      }

      id = R.id.tvHoroscopeName;
      TextView tvHoroscopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeName == null) {
        break missingId;
      }

      id = R.id.tvHoroscopeSource;
      TextView tvHoroscopeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeSource == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the emptyPage argument is the nested binding built
      // above, not the raw view.
      return new ActivityConstellationHoroscopeBinding((ConstraintLayout) rootView,
          binding_emptyPage, ivConstellation, ivToolbarBack, llyConstellationChoose, toolbar,
          tvConstellation, tvHoroscopeContent, tvHoroscopeName, tvHoroscopeSource, tvTip);
    }
    // getResourceName gives the full resource name of the failed id, such as package:id/tvTip when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
