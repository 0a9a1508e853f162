/*
 * Wraps the wishlist empty-state layout and exposes two guidelines, an image and two text views as
 * final fields, next to its ConstraintLayout root. Both inflate overloads inflate that layout and
 * pass the root to bind. bind searches the children in a fixed order and throws a
 * NullPointerException with the name of the first id it cannot find. constraintNoData is the root
 * cast to ConstraintLayout, so it is the same view that getRoot returns.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutNoDataWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, taken from the cast in bind, and is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintNoData;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewHead;

  private LayoutNoDataWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoData, @NonNull Guideline guideline5,
      @NonNull Guideline guideline7, @NonNull ImageView ivNoData, @NonNull TextView textView1,
      @NonNull TextView textViewHead) {
    this.rootView = rootView;
    this.constraintNoData = constraintNoData;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.ivNoData = ivNoData;
    this.textView1 = textView1;
    this.textViewHead = textViewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes yield no LayoutParams here.
   */
  @NonNull
  public static LayoutNoDataWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches through addView instead, so bind receives
    // this layout's root. The parent, when given, lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_no_data_wishlist, parent, false);
    // Attaching with a null parent fails at addView, so callers who pass true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataWishlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first break leaves the block, so with both ivNoData and textView1 missing, only
    // R.id.ivNoData reaches the message.
    missingId: {
      // Cast happens first, so a root of another type throws ClassCastException before any child
      // is checked.
      ConstraintLayout constraintNoData = (ConstraintLayout) rootView;

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewHead;
      TextView textViewHead = rootView.findViewById(id);
      if (textViewHead == null) {
        break missingId;
      }

      return new LayoutNoDataWishlistBinding((ConstraintLayout) rootView, constraintNoData,
          guideline5, guideline7, ivNoData, textView1, textViewHead);
    }
    // Converts the last tried id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
