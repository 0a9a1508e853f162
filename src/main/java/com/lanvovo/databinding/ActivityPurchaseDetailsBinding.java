/*
 * Gives typed, non-null handles to the views of the purchase details layout. Both inflate
 * overloads build the tree from R.layout.activity_purchase_details and hand its root to bind. bind
 * resolves every required ID against that tree, and the private constructor runs only once all of
 * them are found. The first ID with no matching view ends the search and raises a
 * NullPointerException carrying that ID's resource name. The root is not looked up by ID; it is
 * the view given to bind, cast to ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * A view binding class for the layout activity_purchase_details.xml.
 */
public final class ActivityPurchaseDetailsBinding implements ViewBinding {
  /**
   * The layout root exactly as passed to bind. It is never searched for by ID, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the layout IDs, so renaming an ID in the layout needs matching changes here
   * and in bind. rejectReason is the one field whose name differs from its ID.
   */
  @NonNull
  public final ConstraintLayout LayOrderStatus;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDelivered;

  @NonNull
  public final ImageView imageOutDelivery;

  /**
   * Typed only as View, as are imagePlacedLine, view2 and view4, so callers get no ImageView or
   * TextView methods through these fields.
   */
  @NonNull
  public final View imageOutDeliveryLine;

  @NonNull
  public final ImageView imagePlaced;

  @NonNull
  public final View imagePlacedLine;

  @NonNull
  public final ConstraintLayout layOrderDetails;

  @NonNull
  public final ConstraintLayout layPaymentDetails;

  @NonNull
  public final TextView orderstatus1;

  @NonNull
  public final TextView orderstatus2;

  @NonNull
  public final TextView orderstatus3;

  @NonNull
  public final ConstraintLayout parentCon;

  /**
   * Bound from R.id.reject_reason, which is spelled differently from the field, so a missing view
   * is reported under reject_reason rather than rejectReason.
   */
  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvPurchaseDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveredAddressTitle;

  @NonNull
  public final TextView tvDeliveredOn;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentDetailsTitle;

  @NonNull
  public final TextView tvSellerInfo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Called only by bind, after all thirty-three ID lookups have succeeded; it copies the
   * references into the final fields without further checks.
   */
  private ActivityPurchaseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayOrderStatus, @NonNull TextView cancelOrder,
      @NonNull CardView cardView5, @NonNull ConstraintLayout constraint1,
      @NonNull ImageView imageBack, @NonNull ImageView imageDelivered,
      @NonNull ImageView imageOutDelivery, @NonNull View imageOutDeliveryLine,
      @NonNull ImageView imagePlaced, @NonNull View imagePlacedLine,
      @NonNull ConstraintLayout layOrderDetails, @NonNull ConstraintLayout layPaymentDetails,
      @NonNull TextView orderstatus1, @NonNull TextView orderstatus2, @NonNull TextView orderstatus3,
      @NonNull ConstraintLayout parentCon, @NonNull TextView rejectReason,
      @NonNull RecyclerView rvPrice, @NonNull RecyclerView rvPurchaseDetails,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv7, @NonNull TextView tvAddress,
      @NonNull TextView tvDeliveredAddressTitle, @NonNull TextView tvDeliveredOn,
      @NonNull TextView tvOrderId, @NonNull TextView tvPaymentDetailsTitle,
      @NonNull TextView tvSellerInfo, @NonNull TextView tvTotalAmount, @NonNull View view2,
      @NonNull View view4) {
    this.rootView = rootView;
    this.LayOrderStatus = LayOrderStatus;
    this.cancelOrder = cancelOrder;
    this.cardView5 = cardView5;
    this.constraint1 = constraint1;
    this.imageBack = imageBack;
    this.imageDelivered = imageDelivered;
    this.imageOutDelivery = imageOutDelivery;
    this.imageOutDeliveryLine = imageOutDeliveryLine;
    this.imagePlaced = imagePlaced;
    this.imagePlacedLine = imagePlacedLine;
    this.layOrderDetails = layOrderDetails;
    this.layPaymentDetails = layPaymentDetails;
    this.orderstatus1 = orderstatus1;
    this.orderstatus2 = orderstatus2;
    this.orderstatus3 = orderstatus3;
    this.parentCon = parentCon;
    this.rejectReason = rejectReason;
    this.rvPrice = rvPrice;
    this.rvPurchaseDetails = rvPurchaseDetails;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv7 = tv7;
    this.tvAddress = tvAddress;
    this.tvDeliveredAddressTitle = tvDeliveredAddressTitle;
    this.tvDeliveredOn = tvDeliveredOn;
    this.tvOrderId = tvOrderId;
    this.tvPaymentDetailsTitle = tvPaymentDetailsTitle;
    this.tvSellerInfo = tvSellerInfo;
    this.tvTotalAmount = tvTotalAmount;
    this.view2 = view2;
    this.view4 = view4;
  }

  /**
   * Returns the same object bind received, with its ConstraintLayout type kept for the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attachment. Nothing is added
   * to any container, and the root's layout_* attributes have no parent to resolve against.
   */
  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value the layout root; attaching it afterwards
   * with addView gives the same hierarchy while bind still receives the correct view. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs one at a time against rootView and its descendants, in declaration order, and
   * returns a binding only if each one is present.
   */
  @NonNull
  public static ActivityPurchaseDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path.
    // Example: with cancelOrder absent, the search stops at the second lookup and the message
    // names cancelOrder, whatever else is missing.
    missingId: {
      id = R.id.LayOrderStatus;
      ConstraintLayout LayOrderStatus = rootView.findViewById(id);
      if (LayOrderStatus == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      TextView cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = rootView.findViewById(id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDelivered;
      ImageView imageDelivered = rootView.findViewById(id);
      if (imageDelivered == null) {
        break missingId;
      }

      id = R.id.imageOutDelivery;
      ImageView imageOutDelivery = rootView.findViewById(id);
      if (imageOutDelivery == null) {
        break missingId;
      }

      id = R.id.imageOutDeliveryLine;
      View imageOutDeliveryLine = rootView.findViewById(id);
      if (imageOutDeliveryLine == null) {
        break missingId;
      }

      id = R.id.imagePlaced;
      ImageView imagePlaced = rootView.findViewById(id);
      if (imagePlaced == null) {
        break missingId;
      }

      id = R.id.imagePlacedLine;
      View imagePlacedLine = rootView.findViewById(id);
      if (imagePlacedLine == null) {
        break missingId;
      }

      id = R.id.layOrderDetails;
      ConstraintLayout layOrderDetails = rootView.findViewById(id);
      if (layOrderDetails == null) {
        break missingId;
      }

      id = R.id.layPaymentDetails;
      ConstraintLayout layPaymentDetails = rootView.findViewById(id);
      if (layPaymentDetails == null) {
        break missingId;
      }

      id = R.id.orderstatus1;
      TextView orderstatus1 = rootView.findViewById(id);
      if (orderstatus1 == null) {
        break missingId;
      }

      id = R.id.orderstatus2;
      TextView orderstatus2 = rootView.findViewById(id);
      if (orderstatus2 == null) {
        break missingId;
      }

      id = R.id.orderstatus3;
      TextView orderstatus3 = rootView.findViewById(id);
      if (orderstatus3 == null) {
        break missingId;
      }

      id = R.id.parentCon;
      ConstraintLayout parentCon = rootView.findViewById(id);
      if (parentCon == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = rootView.findViewById(id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvPurchaseDetails;
      RecyclerView rvPurchaseDetails = rootView.findViewById(id);
      if (rvPurchaseDetails == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveredAddressTitle;
      TextView tvDeliveredAddressTitle = rootView.findViewById(id);
      if (tvDeliveredAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveredOn;
      TextView tvDeliveredOn = rootView.findViewById(id);
      if (tvDeliveredOn == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetailsTitle;
      TextView tvPaymentDetailsTitle = rootView.findViewById(id);
      if (tvPaymentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvSellerInfo;
      TextView tvSellerInfo = rootView.findViewById(id);
      if (tvSellerInfo == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Only here is rootView cast to ConstraintLayout. A root of another type that has every ID
      // present therefore fails with ClassCastException, not with the NullPointerException below.
      return new ActivityPurchaseDetailsBinding((ConstraintLayout) rootView, LayOrderStatus,
          cancelOrder, cardView5, constraint1, imageBack, imageDelivered, imageOutDelivery,
          imageOutDeliveryLine, imagePlaced, imagePlacedLine, layOrderDetails, layPaymentDetails,
          orderstatus1, orderstatus2, orderstatus3, parentCon, rejectReason, rvPrice,
          rvPurchaseDetails, scrollView, tv1, tv2, tv3, tv7, tvAddress, tvDeliveredAddressTitle,
          tvDeliveredOn, tvOrderId, tvPaymentDetailsTitle, tvSellerInfo, tvTotalAmount, view2,
          view4);
    }
    // Rebuilds the readable resource name from the int kept in id. Example: a missing order ID
    // gives a message ending in id/tvOrderId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
