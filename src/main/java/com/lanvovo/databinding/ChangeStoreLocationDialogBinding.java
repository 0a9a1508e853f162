/*
 * Binds the change_store_location_dialog layout: two buttons, two text views and an inner
 * ConstraintLayout, all found by ID under the root. inflate creates the view tree and defers to
 * bind. bind either returns a binding that holds all five views or throws NullPointerException
 * naming the first missing ID in lookup order. getRoot returns the root, which is kept in its own
 * field.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class ChangeStoreLocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ConstraintLayout constrainChangeStoreLey;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textTitle;

  private ChangeStoreLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnProceed,
      @NonNull ConstraintLayout constrainChangeStoreLey, @NonNull TextView textMsg,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.constrainChangeStoreLey = constrainChangeStoreLey;
    this.textMsg = textMsg;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeStoreLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeStoreLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Because attachToRoot is false, the returned
    // view is the dialog root and not the parent.
    View root = inflater.inflate(R.layout.change_store_location_dialog, parent, false);
    // Needs a non-null parent when true, otherwise the call on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeStoreLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id pointing at the absent
    // view and the message names it.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      AppCompatButton btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.constrainChangeStoreLey;
      ConstraintLayout constrainChangeStoreLey = rootView.findViewById(id);
      if (constrainChangeStoreLey == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass, so a missing view is reported
      // before a wrongly typed root would be.
      return new ChangeStoreLocationDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnProceed, constrainChangeStoreLey, textMsg, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
