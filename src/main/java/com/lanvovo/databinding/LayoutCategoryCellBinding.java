/*
 * Binds the card, image and text views of the layout_category_cell layout to fields of one object
 * whose root is a ConstraintLayout. inflate builds the tree and delegates to bind, which looks up
 * the three ids in order and throws naming the first one it cannot find.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutCategoryCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private LayoutCategoryCellBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached below when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_category_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryCellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With card present but imageView absent, id holds R.id.imageView at the break, and textView
    // is never searched.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutCategoryCellBinding((ConstraintLayout) rootView, card, imageView, textView);
    }
    // Builds a readable package:id/entry name from the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
