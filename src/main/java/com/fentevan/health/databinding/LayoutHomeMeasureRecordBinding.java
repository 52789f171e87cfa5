/*
 * Binds the home measure-record section. Only the root and the more link are kept in fields, while
 * several other children must still exist. inflate creates the tree from
 * R.layout.layout_home_measure_record and calls bind. bind checks the last-measure text, the item
 * row and the link first, then the three included record items.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutHomeMeasureRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  public LayoutHomeMeasureRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMeasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_measure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMeasureRecordBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.last_measure;
      // last_measure and ll_item must be present for bind to succeed, but neither reaches the
      // constructor.
      TextView lastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lastMeasure == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_heart;
      View viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }
      // The result of this nested bind is discarded, so no field gives typed access into the
      // heart-rate item; any exception from the call propagates out of this bind.
      ItemHeartRateRecordSplashBinding.bind(viewHeart);

      id = R.id.view_pressure;
      View viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }
      ItemPressureSplashBinding.bind(viewPressure);

      id = R.id.view_sugar;
      View viewSugar = ViewBindings.findChildViewById(rootView, id);
      if (viewSugar == null) {
        break missingId;
      }
      ItemBloodGlucoseRecordSplashBinding.bind(viewSugar);

      // With all six children found, the holder carries only the LinearLayout root and tvMore.
      return new LayoutHomeMeasureRecordBinding((LinearLayout) rootView, tvMore);
    }
    // id names whichever of the six lookups failed first. For example, a layout without view_sugar
    // reports id/view_sugar after the other five were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
