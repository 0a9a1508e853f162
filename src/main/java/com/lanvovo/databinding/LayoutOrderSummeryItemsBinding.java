/*
 * Binds the order-summary row layout and exposes an image, a divider view and five text views as
 * final fields on a holder rooted at a ConstraintLayout. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks each child id in a fixed order and throws a
 * NullPointerException naming the first one that cannot be found.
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

public final class LayoutOrderSummeryItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItems;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup in bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQuantity;

  private LayoutOrderSummeryItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItems, @NonNull View line1, @NonNull TextView outOfStock,
      @NonNull TextView tvItemTitle, @NonNull TextView tvPriceAmount, @NonNull TextView tvQty,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivItems = ivItems;
    this.line1 = line1;
    this.outOfStock = outOfStock;
    this.tvItemTitle = tvItemTitle;
    this.tvPriceAmount = tvPriceAmount;
    this.tvQty = tvQty;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSummeryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummeryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so when asked, and that path
    // requires a non-null parent. The parent otherwise only lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_order_summery_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummeryItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each search, so after a break it names the failing view. For example, if
    // tvPriceAmount is missing, ivItems, line1, outOfStock and tvItemTitle were found and
    // R.id.tvPriceAmount is reported. Views later in the sequence are not checked after that.
    missingId: {
      id = R.id.ivItems;
      ImageView ivItems = rootView.findViewById(id);
      if (ivItems == null) {
        break missingId;
      }

      id = R.id.line1;
      // A View lookup cannot fail on type, only on a missing id.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      TextView outOfStock = rootView.findViewById(id);
      if (outOfStock == null) {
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

      id = R.id.tvQty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new LayoutOrderSummeryItemsBinding((ConstraintLayout) rootView, ivItems, line1,
          outOfStock, tvItemTitle, tvPriceAmount, tvQty, tvQuantity);
    }
    // The id from the failed lookup becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
