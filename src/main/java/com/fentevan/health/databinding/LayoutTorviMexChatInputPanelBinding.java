/*
 * Binds the chat input panel, which is inflated from layout_ai_doctor_chat_input_panel. The
 * inflate overloads create the tree and call bind, which requires seven child views by id. If one
 * is absent, bind throws a NullPointerException naming the first one missing. Otherwise bind
 * returns a binding holding the ConstraintLayout root, the text input, the keyboard FrameLayout,
 * the send icon and the evaluate and FAQ LinearLayouts. The fields are final and set once, so one
 * binding always serves one inflated panel.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutTorviMexChatInputPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The AppCompatEditText under etInput, where the panel's text is entered.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final FrameLayout flyKeybord;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llyEvaluate;

  @NonNull
  public final LinearLayout llyFaq;

  public LayoutTorviMexChatInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull FrameLayout flyKeybord,
      @NonNull AppCompatImageView ivSend, @NonNull LinearLayout llyEvaluate,
      @NonNull LinearLayout llyFaq) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flyKeybord = flyKeybord;
    this.ivSend = ivSend;
    this.llyEvaluate = llyEvaluate;
    this.llyFaq = llyFaq;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTorviMexChatInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTorviMexChatInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so lookups below use the ids of
    // layout_ai_doctor_chat_input_panel. The root is added to parent only when the flag is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_doctor_chat_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTorviMexChatInputPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found. llyInputPanel and lly_tip must also exist for bind to succeed, but the binding has no
    // fields for them.
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flyKeybord;
      FrameLayout flyKeybord = ViewBindings.findChildViewById(rootView, id);
      if (flyKeybord == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llyEvaluate;
      LinearLayout llyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llyEvaluate == null) {
        break missingId;
      }

      id = R.id.llyFaq;
      LinearLayout llyFaq = ViewBindings.findChildViewById(rootView, id);
      if (llyFaq == null) {
        break missingId;
      }

      id = R.id.llyInputPanel;
      LinearLayout llyInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (llyInputPanel == null) {
        break missingId;
      }

      // The local variable is named lyTip while the id is lly_tip. The check fails on the id
      // alone, whatever the variable is called.
      id = R.id.lly_tip;
      LinearLayout lyTip = ViewBindings.findChildViewById(rootView, id);
      if (lyTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new LayoutTorviMexChatInputPanelBinding((ConstraintLayout) rootView, etInput, flyKeybord,
          ivSend, llyEvaluate, llyFaq);
    }
    // Reached only through a break. For example, a missing ivSend makes the message end with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
