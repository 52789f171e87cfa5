/*
 * Binds the recipe-detail layout to typed, non-null view references so callers reach its views
 * without repeated lookups. Either inflate overload inflates R.layout.activity_recipe_detail and
 * passes the root to bind. bind searches the tree for each required id in a fixed order, throws on
 * the first one that is absent, and otherwise hands the found views to the constructor. The
 * instance holds references into that single view tree, and getRoot returns its top-level
 * ConstraintLayout.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.SourceInfoView;
import com.fentevan.health.ui.widget.CircleScaleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; bind is the path that finds and checks those views first.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final RecyclerView recyclerMaterial;

  @NonNull
  public final RecyclerView recyclerNc;

  @NonNull
  public final RecyclerView recyclerStep;

  @NonNull
  public final CircleScaleView scaleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCarbonWaterKcal;

  @NonNull
  public final AppCompatTextView tvCarbonWaterPro;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFatKcal;

  @NonNull
  public final AppCompatTextView tvFatPro;

  @NonNull
  public final BoldTextView tvKcalValue;

  @NonNull
  public final AppCompatTextView tvMaterialCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProteinKcal;

  @NonNull
  public final AppCompatTextView tvProteinPro;

  /**
   * Not a view but a nested binding built from the view with id view_ad, so that included subtree
   * is reached through this object instead of as a plain View.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final SourceInfoView viewSource;

  /**
   * Stores the references exactly as given, without checks; the non-null annotations hold because
   * bind throws before calling this if any required view is missing.
   */
  public ActivityRecipeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull ShapeableImageView ivBg,
      @NonNull RecyclerView recyclerMaterial, @NonNull RecyclerView recyclerNc,
      @NonNull RecyclerView recyclerStep, @NonNull CircleScaleView scaleView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCarbonWaterKcal,
      @NonNull AppCompatTextView tvCarbonWaterPro, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvFatKcal, @NonNull AppCompatTextView tvFatPro,
      @NonNull BoldTextView tvKcalValue, @NonNull AppCompatTextView tvMaterialCount,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvProteinKcal,
      @NonNull AppCompatTextView tvProteinPro,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull SourceInfoView viewSource) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.ivBg = ivBg;
    this.recyclerMaterial = recyclerMaterial;
    this.recyclerNc = recyclerNc;
    this.recyclerStep = recyclerStep;
    this.scaleView = scaleView;
    this.scrollView = scrollView;
    this.tvCarbonWaterKcal = tvCarbonWaterKcal;
    this.tvCarbonWaterPro = tvCarbonWaterPro;
    this.tvDesc = tvDesc;
    this.tvFatKcal = tvFatKcal;
    this.tvFatPro = tvFatPro;
    this.tvKcalValue = tvKcalValue;
    this.tvMaterialCount = tvMaterialCount;
    this.tvName = tvName;
    this.tvProteinKcal = tvProteinKcal;
    this.tvProteinPro = tvProteinPro;
    this.viewAd = viewAd;
    this.viewSource = viewSource;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Same object as the rootView field, returned as a plain View to satisfy the ViewBinding
    // interface.
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent is passed only so its
    // layout parameters apply to the root, and attaching is done by addView below. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the tree before anything is returned, so a layout edited to drop a required
    // id fails here at inflation rather than later at first use of the view.
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing id is reported.
    int id;
    // The labeled block gives every failure a single exit. Each lookup assigns id first, so when a
    // null result breaks out, id still holds the id that was not found, and the code after the
    // block turns it into the error. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // cl_1 must be present, and a missing one throws like any other view, even though the
      // constructor takes no argument for it; the same holds for the other views found here but
      // not passed on.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_nc;
      ConstraintLayout clNc = ViewBindings.findChildViewById(rootView, id);
      if (clNc == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycler_material;
      RecyclerView recyclerMaterial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMaterial == null) {
        break missingId;
      }

      id = R.id.recycler_nc;
      RecyclerView recyclerNc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNc == null) {
        break missingId;
      }

      id = R.id.recycler_step;
      RecyclerView recyclerStep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStep == null) {
        break missingId;
      }

      id = R.id.scale_view;
      CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_carbon_water;
      AppCompatTextView tvCarbonWater = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonWater == null) {
        break missingId;
      }

      id = R.id.tv_carbon_water_kcal;
      AppCompatTextView tvCarbonWaterKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonWaterKcal == null) {
        break missingId;
      }

      id = R.id.tv_carbon_water_pro;
      AppCompatTextView tvCarbonWaterPro = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonWaterPro == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      AppCompatTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_fat_kcal;
      AppCompatTextView tvFatKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvFatKcal == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_fat_pro, every lookup from banner_ad through tv_fat_kcal
      // succeeds, id becomes R.id.tv_fat_pro, this check breaks out, and the thrown message ends
      // with that id's resource name; ids after it are never searched.
      id = R.id.tv_fat_pro;
      AppCompatTextView tvFatPro = ViewBindings.findChildViewById(rootView, id);
      if (tvFatPro == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_value;
      BoldTextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_count;
      AppCompatTextView tvMaterialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nc;
      AppCompatTextView tvNc = ViewBindings.findChildViewById(rootView, id);
      if (tvNc == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      AppCompatTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_protein_kcal;
      AppCompatTextView tvProteinKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinKcal == null) {
        break missingId;
      }

      id = R.id.tv_protein_pro;
      AppCompatTextView tvProteinPro = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinPro == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Looked up as a plain View because the included layout is wrapped in its own binding on the
      // next line rather than exposed as a widget.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding is created before view_source is checked, so when view_source is
      // missing, this nested bind has already run before the exception is thrown.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_source;
      SourceInfoView viewSource = ViewBindings.findChildViewById(rootView, id);
      if (viewSource == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is the ConstraintLayout at the top of this
      // layout; the root is never looked up by id itself.
      return new ActivityRecipeDetailBinding((ConstraintLayout) rootView, bannerAd, ivBg,
          recyclerMaterial, recyclerNc, recyclerStep, scaleView, scrollView, tvCarbonWaterKcal,
          tvCarbonWaterPro, tvDesc, tvFatKcal, tvFatPro, tvKcalValue, tvMaterialCount, tvName,
          tvProteinKcal, tvProteinPro, binding_viewAd, viewSource);
    }
    // getResourceName turns the numeric id into its full resource name, including package, type
    // and entry name, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports the absent required view. Because later ids are not searched, a
    // layout missing several views shows only one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
