/*
 * Wraps the option-value layout, exposing its one text view and its ConstraintLayout root. Both
 * inflate overloads end in bind, which finds the text view by id or throws a NullPointerException
 * naming that id.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutOptionsValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView77;

  private LayoutOptionsValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView77) {
    this.rootView = rootView;
    this.textView77 = textView77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no LayoutParams at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind gets this layout's root; passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_options_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only one lookup, so a break always carries R.id.textView77 to the throw.
    missingId: {
      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      // The root is cast only after the text view is found; any root type other than
      // ConstraintLayout throws ClassCastException here.
      return new LayoutOptionsValueBinding((ConstraintLayout) rootView, textView77);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
