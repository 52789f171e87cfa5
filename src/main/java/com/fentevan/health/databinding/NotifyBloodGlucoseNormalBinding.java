/*
 * Binds the notify_blood_glucose_normal layout and, unlike the smaller variants, keeps five
 * children as public fields: the close icon plus the time/date, unit, unit-spacing and value
 * texts. inflate builds the tree from the layout and delegates to bind. bind verifies each
 * required child in order, including several it does not store, and only then calls the
 * constructor. Once built, every field refers to a view inside the tree returned by getRoot. A
 * missing child raises a NullPointerException naming its resource.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class NotifyBloodGlucoseNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view found under R.id.iv_close.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * The TextView found under R.id.tv_time_date.
   */
  @NonNull
  public final TextView timeDateText;

  /**
   * The TextView found under R.id.tv_unit.
   */
  @NonNull
  public final TextView unitText;

  /**
   * The TextView found under R.id.tv_unit_space.
   */
  @NonNull
  public final TextView unitSpaceText;

  /**
   * The TextView found under R.id.tv_value.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Stores the views exactly as given. bind passes the root plus the children it found, so all of
   * them belong to one tree. A direct caller must keep that pairing itself.
   */
  public NotifyBloodGlucoseNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView timeDateText, @NonNull TextView unitText,
      @NonNull TextView unitSpaceText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.timeDateText = timeDateText;
    this.unitText = unitText;
    this.unitSpaceText = unitSpaceText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBloodGlucoseNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBloodGlucoseNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is deferred to the explicit addView
    // so that it happens only on request.
    View root = inflater.inflate(R.layout.notify_blood_glucose_normal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBloodGlucoseNormalBinding bind(@NonNull View rootView) {
    // Every required child must exist; a missing one is reported by its resource name.
    int id;
    // Lookups run in the written order, and each sets id first. A break therefore always carries
    // the id of the first child that could not be found.
    missingId: {
      id = R.id.iv_close;
      // The variable type requires the child with this id to be an ImageView. A view of another
      // type makes this assignment fail with a ClassCastException instead of the missing-view
      // error.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast only runs after both iv_close and ll_add have
      // been found.
      LinearLayout llAdd2 = (LinearLayout) rootView;

      // ll_root2, rl_top, tv_add_now and tv_logo_name are required to exist but are not stored on
      // the binding.
      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView timeDateText = ViewBindings.findChildViewById(rootView, id);
      if (timeDateText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_unit_space;
      TextView unitSpaceText = ViewBindings.findChildViewById(rootView, id);
      if (unitSpaceText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is wrapped along with the five stored children. The remaining lookups served only
      // to confirm presence.
      return new NotifyBloodGlucoseNormalBinding(llAdd2, closeImage, timeDateText,
          unitText, unitSpaceText, valueText);
    }
    // Example: if tv_logo_name is absent, the lookups for tv_time_date and later are never
    // reached, and the message names tv_logo_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
