/*
 * Binds the layout_purchase_history_item layout, rooted at a ConstraintLayout, to a RecyclerView,
 * nine text views and a plain View. The root itself also serves as the con field, so bind looks up
 * only the eleven children by id. Both inflate overloads delegate to bind. A missing child aborts
 * construction with an exception naming its resource, so a returned binding never holds a null
 * field.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutPurchaseHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so con and getRoot refer to one layout.
   */
  @NonNull
  public final ConstraintLayout con;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyItem;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSDate;

  @NonNull
  public final TextView tvSubmitDelivered;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Declared as a plain View, so any widget that carries the id view1 passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View view1;

  private LayoutPurchaseHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull RecyclerView recyItem, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvOrderId, @NonNull TextView tvSDate,
      @NonNull TextView tvSubmitDelivered, @NonNull TextView tvTotalAmount, @NonNull View view1) {
    this.rootView = rootView;
    this.con = con;
    this.recyItem = recyItem;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvOrderId = tvOrderId;
    this.tvSDate = tvSDate;
    this.tvSubmitDelivered = tvSubmitDelivered;
    this.tvTotalAmount = tvTotalAmount;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the check below so the inflater returns the item root itself; the parent
    // only determines the LayoutParams.
    View root = inflater.inflate(R.layout.layout_purchase_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast here instead of being found with findViewById, so this step needs no null
      // check and never takes the missing-id path. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout con = (ConstraintLayout) rootView;

      // From here on, id is updated before each lookup so the exception below can report exactly
      // which child is missing.
      id = R.id.recyItem;
      RecyclerView recyItem = rootView.findViewById(id);
      if (recyItem == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = rootView.findViewById(id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvSDate;
      TextView tvSDate = rootView.findViewById(id);
      if (tvSDate == null) {
        break missingId;
      }

      id = R.id.tvSubmitDelivered;
      TextView tvSubmitDelivered = rootView.findViewById(id);
      if (tvSubmitDelivered == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both fields end up referencing the
      // same instance.
      return new LayoutPurchaseHistoryItemBinding((ConstraintLayout) rootView, con, recyItem, tv1,
          tv2, tv3, tv4, tvDeliveryDate, tvOrderId, tvSDate, tvSubmitDelivered, tvTotalAmount,
          view1);
    }
    // If tvSDate were absent, the first seven lookups would succeed, id would hold R.id.tvSDate,
    // and the message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
