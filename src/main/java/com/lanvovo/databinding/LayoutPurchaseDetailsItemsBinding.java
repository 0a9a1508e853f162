/*
 * Binds the layout_purchase_details_items layout, whose root is a ConstraintLayout, to one image
 * view and four text views. Inflation always ends in bind, which resolves each child by id and
 * fails on the first one that is absent. The constructor is private, so every instance holds all
 * five views.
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
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutPurchaseDetailsItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the same view that was passed to bind, cast
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItems;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvQuantity;

  private LayoutPurchaseDetailsItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItems, @NonNull TextView tv1, @NonNull TextView tvItemTitle,
      @NonNull TextView tvPriceAmount, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivItems = ivItems;
    this.tv1 = tv1;
    this.tvItemTitle = tvItemTitle;
    this.tvPriceAmount = tvPriceAmount;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseDetailsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseDetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_purchase_details_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseDetailsItemsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // name the missing view.
    int id;
    missingId: {
      id = R.id.ivItems;
      ImageView ivItems = rootView.findViewById(id);
      if (ivItems == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceAmount;
      TextView tvPriceAmount = rootView.findViewById(id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new LayoutPurchaseDetailsItemsBinding((ConstraintLayout) rootView, ivItems, tv1,
          tvItemTitle, tvPriceAmount, tvQuantity);
    }
    // For example, a layout without tvPriceAmount breaks with id set to R.id.tvPriceAmount, and
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
