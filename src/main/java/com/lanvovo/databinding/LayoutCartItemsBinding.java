/*
 * Binds the ten named views of the layout_cart_items layout to public final fields of one object:
 * image views, text views, a nested ConstraintLayout and a plain View. inflate builds the tree
 * from the layout resource and passes its root to bind. bind can also be called on a tree inflated
 * elsewhere. bind finds each id under the root in a fixed order and throws on the first one
 * missing, so a constructed instance holds a non-null reference in every field.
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

public final class LayoutCartItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imagAdd;

  @NonNull
  public final ImageView imageMinus;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItems;

  /**
   * Declared as plain View, so the lookup accepts any widget type for this id, while the other
   * fields need the stated class for the assignment to succeed.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPriceAmount;

  /**
   * Only bind calls this, after all ten lookups have returned non-null.
   */
  private LayoutCartItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imagAdd,
      @NonNull ImageView imageMinus, @NonNull ImageView ivDelete, @NonNull ImageView ivItems,
      @NonNull View line1, @NonNull TextView outOfStock, @NonNull TextView textCount,
      @NonNull TextView tvItemTitle, @NonNull TextView tvPriceAmount) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imagAdd = imagAdd;
    this.imageMinus = imageMinus;
    this.ivDelete = ivDelete;
    this.ivItems = ivItems;
    this.line1 = line1;
    this.outOfStock = outOfStock;
    this.textCount = textCount;
    this.tvItemTitle = tvItemTitle;
    this.tvPriceAmount = tvPriceAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the root itself; parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.layout_cart_items, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so if bind then throws for a missing id, the
      // root stays attached to parent. A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks follow declaration order. If only textCount were missing, constraintLayout3 through
    // outOfStock would be found first, then the break would leave id at R.id.textCount, and
    // tvItemTitle and tvPriceAmount would not be looked up.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imagAdd;
      ImageView imagAdd = rootView.findViewById(id);
      if (imagAdd == null) {
        break missingId;
      }

      id = R.id.imageMinus;
      ImageView imageMinus = rootView.findViewById(id);
      if (imageMinus == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivItems;
      ImageView ivItems = rootView.findViewById(id);
      if (ivItems == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      TextView outOfStock = rootView.findViewById(id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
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

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new LayoutCartItemsBinding((ConstraintLayout) rootView, constraintLayout3, imagAdd,
          imageMinus, ivDelete, ivItems, line1, outOfStock, textCount, tvItemTitle, tvPriceAmount);
    }
    // Resolves the saved id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
