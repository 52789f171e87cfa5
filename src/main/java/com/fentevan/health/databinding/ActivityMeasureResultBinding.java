/*
 * Typed handle on the activity_measure_result layout. inflate builds the tree and passes its root
 * to bind, which looks up 23 children in a fixed order and throws, naming the first one missing.
 * If all are found, it builds the binding from the root and 15 of them. Seven of those fields are
 * nested bindings: for each included layout, bind finds the plain view and wraps it with that
 * layout's own binding class, so views inside it are reached through that field. The other eight
 * lookups only enforce presence.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.activity.result.view.ResultRecommendView;
import com.fentevan.health.ui.widget.RecordDetailsProgress;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.baseres.widget.BoldTextView;

public final class ActivityMeasureResultBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RecyclerView recyclerScience;

  @NonNull
  public final BoldTextView tvAdd;

  @NonNull
  public final BoldTextView tvExplain1;

  @NonNull
  public final AppCompatTextView tvExplain2;

  @NonNull
  public final BoldTextView tvViewExplain;

  /**
   * Holds the nested binding built from the view_ad include rather than the included view itself.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  /**
   * Same binding class as viewAd but built from the separate view_ad2 view, so the two are
   * independent objects.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd2;

  @NonNull
  public final LayoutBarchartMeasureBinding viewBarchart;

  @NonNull
  public final LayoutResultIndexBinding viewIndex;

  @NonNull
  public final LayoutResultMeasureRemindBinding viewMeasureRemind;

  @NonNull
  public final LayoutResultMoreRecordBinding viewMoreRecord;

  @NonNull
  public final RecordDetailsProgress viewProgress;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final LayoutResultTakeRemindBinding viewTakeRemind;

  public ActivityMeasureResultBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bannerAd,
      @NonNull RecyclerView recyclerScience, @NonNull BoldTextView tvAdd, @NonNull BoldTextView tvExplain1,
      @NonNull AppCompatTextView tvExplain2, @NonNull BoldTextView tvViewExplain,
      @NonNull LayoutNative1PlaceholderBinding viewAd,
      @NonNull LayoutNative1PlaceholderBinding viewAd2, @NonNull LayoutBarchartMeasureBinding viewBarchart,
      @NonNull LayoutResultIndexBinding viewIndex, @NonNull LayoutResultMeasureRemindBinding viewMeasureRemind,
      @NonNull LayoutResultMoreRecordBinding viewMoreRecord, @NonNull RecordDetailsProgress viewProgress,
      @NonNull NestedScrollView viewScroll, @NonNull LayoutResultTakeRemindBinding viewTakeRemind) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.recyclerScience = recyclerScience;
    this.tvAdd = tvAdd;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvViewExplain = tvViewExplain;
    this.viewAd = viewAd;
    this.viewAd2 = viewAd2;
    this.viewBarchart = viewBarchart;
    this.viewIndex = viewIndex;
    this.viewMeasureRemind = viewMeasureRemind;
    this.viewMoreRecord = viewMoreRecord;
    this.viewProgress = viewProgress;
    this.viewScroll = viewScroll;
    this.viewTakeRemind = viewTakeRemind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent supplies layout parameters and nothing is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned and the parent only lends
    // layout parameters. Attaching by hand below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every lookup sets id first, so a break leaves it on the failing one. With both banner_ad and
    // view_scroll absent, banner_ad is reported because it is checked first.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // barrier, cl_explain, fl_progress and iv_add are fetched only to require them; none of them
      // reaches the constructor.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_explain;
      ConstraintLayout clExplain = ViewBindings.findChildViewById(rootView, id);
      if (clExplain == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      ConstraintLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // The generic lookup casts to the declared type, so a view of another class under iv_add
      // throws ClassCastException here rather than breaking out.
      FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.recycler_science;
      RecyclerView recyclerScience = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScience == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BoldTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_explain1;
      BoldTextView tvExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain1 == null) {
        break missingId;
      }

      id = R.id.tv_explain2;
      AppCompatTextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tv_go_details;
      BoldTextView tvGoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetails == null) {
        break missingId;
      }

      id = R.id.tv_parse_title;
      BoldTextView tvParseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParseTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_more;
      AppCompatTextView tvResultMore = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMore == null) {
        break missingId;
      }

      id = R.id.tv_view_explain;
      BoldTextView tvViewExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvViewExplain == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Included layouts are looked up as plain Views and then handed to their own binding's bind.
      // That call runs before the next lookup, so it happens only when every earlier ID was found.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding viewAdBinding = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_ad2;
      View viewAd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAd2 == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding viewAd2Binding = LayoutNative1PlaceholderBinding.bind(viewAd2);

      id = R.id.view_barchart;
      View viewBarchart = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart == null) {
        break missingId;
      }
      LayoutBarchartMeasureBinding viewBarchartBinding = LayoutBarchartMeasureBinding.bind(viewBarchart);

      id = R.id.view_index;
      View viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }
      LayoutResultIndexBinding viewIndexBinding = LayoutResultIndexBinding.bind(viewIndex);

      id = R.id.view_measure_remind;
      View viewMeasureRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasureRemind == null) {
        break missingId;
      }
      LayoutResultMeasureRemindBinding viewMeasureRemindBinding = LayoutResultMeasureRemindBinding.bind(viewMeasureRemind);

      id = R.id.view_more_record;
      View viewMoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreRecord == null) {
        break missingId;
      }
      LayoutResultMoreRecordBinding viewMoreRecordBinding = LayoutResultMoreRecordBinding.bind(viewMoreRecord);

      // view_progress is kept as the custom view itself, unlike the included layouts around it,
      // which are wrapped in bindings.
      id = R.id.view_progress;
      RecordDetailsProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // view_rr must exist, though the binding keeps no field for it.
      id = R.id.view_rr;
      ResultRecommendView viewRr = ViewBindings.findChildViewById(rootView, id);
      if (viewRr == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_take_remind;
      View viewTakeRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewTakeRemind == null) {
        break missingId;
      }
      LayoutResultTakeRemindBinding viewTakeRemindBinding = LayoutResultTakeRemindBinding.bind(viewTakeRemind);

      // Arguments follow the constructor's parameter order. The seven nested bindings, not the raw
      // included views, are what get stored.
      return new ActivityMeasureResultBinding((ConstraintLayout) rootView, bannerAd,
          recyclerScience, tvAdd, tvExplain1, tvExplain2, tvViewExplain, viewAdBinding,
          viewAd2Binding, viewBarchartBinding, viewIndexBinding, viewMeasureRemindBinding,
          viewMoreRecordBinding, viewProgress, viewScroll, viewTakeRemindBinding);
    }
    // Reached only through a break. Converts the numeric ID into its full resource name for the
    // message and signals the missing view with a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
