/*
 * Binds the dialogue_common layout: two buttons, a LinearLayout and two text views, with the
 * ConstraintLayout root exposed both as rootView and as layParent. inflate creates the tree and
 * calls bind. bind finds the children by ID and casts the root partway through the lookups. bind
 * either returns a binding with every view or throws NullPointerException naming the first missing
 * ID.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class DialogueCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * Same object as rootView: bind assigns the root here instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout layParent;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private DialogueCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull LinearLayout layBottom, @NonNull ConstraintLayout layParent,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layBottom = layBottom;
    this.layParent = layParent;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned and the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialogue_common, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueCommonBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID is reported. If both btnPositive and txtTitle are missing,
    // the break happens at btnPositive and only that ID appears in the message.
    missingId: {
      id = R.id.btnNegative;
      AppCompatButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing btnNegative, btnPositive or layBottom is
      // therefore reported first, and a root that is not a ConstraintLayout fails here with
      // ClassCastException before txtMessage and txtTitle are checked.
      ConstraintLayout layParent = (ConstraintLayout) rootView;

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The first argument repeats the cast already done for layParent, so it cannot fail at this
      // point.
      return new DialogueCommonBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          layBottom, layParent, txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
