/*
 * Holds direct references to the views of the activity_gender_select_ver layout, so callers reach
 * them without repeated lookups. Callers either use an inflate overload, which loads the layout
 * and then delegates to bind, or call bind on a root they already inflated. bind checks every
 * required child ID in a fixed order and either builds the holder or throws, naming the first ID
 * it could not find. All fields are final and set once in the constructor, so one holder stays
 * tied to the single view tree it was built from.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.CommonB11_1;

public final class ActivityGenderSelectVerBinding implements ViewBinding {
  /**
   * The layout's root, taken by casting the view passed to bind; getRoot returns this same object
   * on every call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ageBg;

  @NonNull
  public final BoldTextView beBornText;

  @NonNull
  public final AppCompatImageView femaleBg;

  @NonNull
  public final CommonB11_1 femaleCheck;

  @NonNull
  public final AppCompatImageView maleBg;

  @NonNull
  public final CommonB11_1 maleCheck;

  @NonNull
  public final AppCompatImageView otherBg;

  @NonNull
  public final CommonB11_1 otherCheck;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView skipButton;

  /**
   * Binding object for the included layout found at view_ad, not a plain View; its inner views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatImageView selectIcon;

  /**
   * Parameter order differs from field order, and bind passes arguments by position. Five
   * parameters are AppCompatImageView and three are CommonB11_1, so a swapped argument still
   * compiles but wires the wrong view to a field.
   */
  public ActivityGenderSelectVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ageBg, @NonNull AppCompatImageView femaleBg,
      @NonNull AppCompatImageView maleBg, @NonNull AppCompatImageView otherBg,
      @NonNull AppCompatImageView selectIcon, @NonNull BoldTextView beBornText,
      @NonNull AppCompatTextView okButton, @NonNull AppCompatTextView skipButton,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull CommonB11_1 femaleCheck,
      @NonNull CommonB11_1 maleCheck, @NonNull CommonB11_1 otherCheck,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.ageBg = ageBg;
    this.beBornText = beBornText;
    this.femaleBg = femaleBg;
    this.femaleCheck = femaleCheck;
    this.maleBg = maleBg;
    this.maleCheck = maleCheck;
    this.otherBg = otherBg;
    this.otherCheck = otherCheck;
    this.okButton = okButton;
    this.skipButton = skipButton;
    this.viewAd = viewAd;
    this.scroll = scroll;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectVerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent is used only to build the root's
    // layout params, and attaching happens below with addView.
    View root = inflater.inflate(R.layout.activity_gender_select_ver, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown while
    // the root is already in the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the cast at the end throws ClassCastException, and
   * every ID below must be found among its descendants.
   */
  @NonNull
  public static ActivityGenderSelectVerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv_1 must exist even though no field keeps it; a layout without it fails here.
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The check order decides the message: if both iv_age_bg and tv_ok are missing, the error
      // names iv_age_bg, because it is checked first.
      id = R.id.iv_age_bg;
      AppCompatImageView ageBg = ViewBindings.findChildViewById(rootView, id);
      if (ageBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_female;
      AppCompatImageView ivAvatarFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFemale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_male;
      AppCompatImageView ivAvatarMale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_other;
      AppCompatImageView ivAvatarOther = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOther == null) {
        break missingId;
      }

      id = R.id.iv_female_bg;
      AppCompatImageView femaleBg = ViewBindings.findChildViewById(rootView, id);
      if (femaleBg == null) {
        break missingId;
      }

      id = R.id.iv_male_bg;
      AppCompatImageView maleBg = ViewBindings.findChildViewById(rootView, id);
      if (maleBg == null) {
        break missingId;
      }

      id = R.id.iv_other_bg;
      AppCompatImageView otherBg = ViewBindings.findChildViewById(rootView, id);
      if (otherBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // tv_1, tv_desc, tv_female, tv_male, tv_other and tv_title are also checked only for
      // presence; none of them becomes a field.
      id = R.id.tv_1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_beborn;
      BoldTextView beBornText = ViewBindings.findChildViewById(rootView, id);
      if (beBornText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, so viewAd exposes the included layout's
      // views rather than the bare container.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_female_check;
      CommonB11_1 femaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheck == null) {
        break missingId;
      }

      id = R.id.view_male_check;
      CommonB11_1 maleCheck = ViewBindings.findChildViewById(rootView, id);
      if (maleCheck == null) {
        break missingId;
      }

      id = R.id.view_other_check;
      CommonB11_1 otherCheck = ViewBindings.findChildViewById(rootView, id);
      if (otherCheck == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; for example, iv_female_bg becomes femaleBg,
      // tv_beborn becomes beBornText, tv_ok becomes okButton, tv_skip becomes skipButton and
      // view_scroll becomes scroll.
      return new ActivityGenderSelectVerBinding((ConstraintLayout) rootView, ageBg, femaleBg,
          maleBg, otherBg, selectIcon, beBornText, okButton, skipButton, binding_viewAd,
          femaleCheck, maleCheck, otherCheck, scroll);
    }
    // getResourceName gives the full name, for example "com.fentevan.health:id/tv_ok", so the
    // message names the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the ID whose lookup failed, because each break comes right after that ID is
    // assigned; the exception reaches the caller of bind or inflate uncaught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
