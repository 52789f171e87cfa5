/*
 * Binds the fragment_health layout, a NestedScrollView root holding an article list with its title
 * text, a MedicationReminderCard, and five included layouts. bind finds each view in a fixed
 * order, wraps every included view in its own binding class, and throws on the first id it cannot
 * find. inflate reaches the same checks through bind. The fields are final and set once, so
 * callers reach every view through this object.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.MedicationReminderCard;

public final class FragmentHealthBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView articleList;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MedicationReminderCard reminderCard;

  /**
   * Each of the five included-layout fields, from here down to waterBinding, is a binding built
   * from that include's root view. The views inside an include are reached through its binding.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adPlaceholder;

  @NonNull
  public final ItemMoreBinding recipeMoreBinding;

  @NonNull
  public final LayoutMainSleepBinding sleepBinding;

  @NonNull
  public final LayoutMainStepBinding stepBinding;

  @NonNull
  public final LayoutMainWaterBinding waterBinding;

  public FragmentHealthBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView articleList, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull MedicationReminderCard reminderCard,
      @NonNull LayoutNative1PlaceholderBinding adPlaceholder,
      @NonNull ItemMoreBinding recipeMoreBinding, @NonNull LayoutMainSleepBinding sleepBinding,
      @NonNull LayoutMainStepBinding stepBinding, @NonNull LayoutMainWaterBinding waterBinding) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.reminderCard = reminderCard;
    this.adPlaceholder = adPlaceholder;
    this.recipeMoreBinding = recipeMoreBinding;
    this.sleepBinding = sleepBinding;
    this.stepBinding = stepBinding;
    this.waterBinding = waterBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_article;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no lookup and no null check. The cast
      // throws ClassCastException if the root has another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_article_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_medication_reminder_card;
      MedicationReminderCard reminderCard = ViewBindings.findChildViewById(rootView, id);
      if (reminderCard == null) {
        break missingId;
      }

      // From here on, each id names an included layout. The found view must exist before it is
      // handed to its binding, which then looks up its own children.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_adPlaceholder = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_recipe_more;
      View viewRecipeMore = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeMore == null) {
        break missingId;
      }
      ItemMoreBinding binding_recipeMoreBinding = ItemMoreBinding.bind(viewRecipeMore);

      id = R.id.view_sleep;
      View viewSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewSleep == null) {
        break missingId;
      }
      LayoutMainSleepBinding binding_sleepBinding = LayoutMainSleepBinding.bind(viewSleep);

      id = R.id.view_step;
      View viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }
      LayoutMainStepBinding binding_stepBinding = LayoutMainStepBinding.bind(viewStep);

      id = R.id.view_water;
      View viewWater = ViewBindings.findChildViewById(rootView, id);
      if (viewWater == null) {
        break missingId;
      }
      LayoutMainWaterBinding binding_waterBinding = LayoutMainWaterBinding.bind(viewWater);

      // rootView and scrollView receive the same instance.
      return new FragmentHealthBinding((NestedScrollView) rootView, articleList, scrollView,
          titleText, reminderCard, binding_adPlaceholder, binding_recipeMoreBinding,
          binding_sleepBinding, binding_stepBinding, binding_waterBinding);
    }
    // id still holds the last id tried. For example, if every earlier lookup succeeded and only
    // view_water is absent, the message names view_water.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
