/*
 * Binds the views of the layout_cancel_order layout to typed fields, so callers can reach the
 * title, the editable text field, tvAlertButtonOk and textView123 without their own lookups. An
 * instance comes from inflate, which builds the view tree and then hands its root to bind, or from
 * bind called directly on a tree that is already inflated. bind looks up each required id under
 * the root and throws if any one is absent.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView tvAlertButtonOk;

  @NonNull
  public final AppCompatEditText tvAlertText;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private LayoutCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView123, @NonNull TextView tvAlertButtonOk,
      @NonNull AppCompatEditText tvAlertText, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.textView123 = textView123;
    this.tvAlertButtonOk = tvAlertButtonOk;
    this.tvAlertText = tvAlertText;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachment is
    // left false and done by the addView below. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so the reported id is the first missing one. If tvAlertButtonOk
    // is absent, id still holds R.id.tvAlertButtonOk when the break fires, and the two lookups
    // after it never run.
    missingId: {
      id = R.id.textView123;
      TextView textView123 = rootView.findViewById(id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.tvAlertButtonOk;
      TextView tvAlertButtonOk = rootView.findViewById(id);
      if (tvAlertButtonOk == null) {
        break missingId;
      }

      id = R.id.tvAlertText;
      AppCompatEditText tvAlertText = rootView.findViewById(id);
      if (tvAlertText == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = rootView.findViewById(id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      return new LayoutCancelOrderBinding((ConstraintLayout) rootView, textView123,
          tvAlertButtonOk, tvAlertText, tvAlertTitle);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // exception message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
