/*
 * Binds the activity_loyalty_points layout to its back arrow, two text views and a RecyclerView.
 * inflate builds the tree and calls bind, which finds imageBack, nodataCon, rvLoyaltyPoints and
 * textView6 in that order under the root. If any is missing, bind throws a NullPointerException
 * with the resource name of the first one. Fields are final and set once, so a binding never holds
 * a null view.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_loyalty_points layout: the points total, the history list and its
 * empty-state text.
 */
public final class ActivityLoyaltyPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * nodataCon and rvLoyaltyPoints are bound side by side; bind changes no visibility, so which of
   * them shows is up to the caller and the layout.
   */
  @NonNull
  public final TextView nodataCon;

  @NonNull
  public final RecyclerView rvLoyaltyPoints;

  /**
   * bind requires the textView6 id to be present, just like the others.
   */
  @NonNull
  public final TextView textView6;

  private ActivityLoyaltyPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView nodataCon, @NonNull RecyclerView rvLoyaltyPoints,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.nodataCon = nodataCon;
    this.rvLoyaltyPoints = rvLoyaltyPoints;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyPointsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets four lookups share one failure path: any break skips the return and
    // lands on the throw, with id still set to the view that was not found.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.nodataCon;
      TextView nodataCon = rootView.findViewById(id);
      if (nodataCon == null) {
        break missingId;
      }

      id = R.id.rvLoyaltyPoints;
      RecyclerView rvLoyaltyPoints = rootView.findViewById(id);
      if (rvLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new ActivityLoyaltyPointsBinding((LinearLayout) rootView, imageBack, nodataCon,
          rvLoyaltyPoints, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
