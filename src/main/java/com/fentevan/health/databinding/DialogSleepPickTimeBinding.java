/*
 * Holds typed references to the views of the dialog_sleep_pick_time layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind. bind requires six child ids, keeps
 * five of them plus the root, and throws with the name of the first id it cannot find. The kept
 * views are a button, a close image, a switch row with its SwitchCompat, and a DateTimePicker from
 * an external date-time library.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogSleepPickTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final DateTimePicker pickTime;

  @NonNull
  public final SwitchCompat switchView;

  public DialogSleepPickTimeBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinue,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llSwitch,
      @NonNull DateTimePicker pickTime, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.llSwitch = llSwitch;
    this.pickTime = pickTime;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params; attaching happens below, so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_sleep_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepPickTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      // lly_menu must be present in the layout, but it is dropped after this check, and no field
      // exposes it.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.pick_time;
      DateTimePicker pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; binding a view of another type
      // fails here.
      return new DialogSleepPickTimeBinding((FrameLayout) rootView, btnContinue, ivClose, llSwitch,
          pickTime, switchView);
    }
    // id still holds the id set just before the failed lookup, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
