/*
 * Binds the views of layout activity_order_summary to typed final fields behind one
 * ConstraintLayout root. inflate creates the hierarchy, attaches it only when asked, and hands the
 * root to bind. bind resolves twenty-four ids in declaration order and builds the binding only
 * when every one is found. On the first missing id it throws a NullPointerException naming that
 * resource, so callers never get a partly filled binding. Field types are what bind enforces,
 * whatever the names suggest.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class ActivityOrderSummaryBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; each public field was found by searching from this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChange;

  /**
   * Despite its name this field is a ConstraintLayout, and bind's assignment enforces that type
   * for the id.
   */
  @NonNull
  public final ConstraintLayout cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraintLoyalty;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout parentCon;

  @NonNull
  public final AppCompatButton placeOrderedBtn;

  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvItemsListHead;

  /**
   * Typed as CheckBox, so the view with this id must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox tvLoyalty;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvViewPriceDetails;

  /**
   * Declared as plain View, so any view type with this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View view2;

  /**
   * Stores the references without checking them; bind is the only caller and passes only non-null
   * views.
   */
  private ActivityOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChange, @NonNull ConstraintLayout cardView4,
      @NonNull CardView cardView5, @NonNull ConstraintLayout constraint1,
      @NonNull ConstraintLayout constraintLoyalty, @NonNull ImageView imageBack,
      @NonNull ConstraintLayout parentCon, @NonNull AppCompatButton placeOrderedBtn,
      @NonNull RecyclerView rvOrderSummary, @NonNull RecyclerView rvPrice,
      @NonNull NestedScrollView scrollView, @NonNull TextView textUserName,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tv5, @NonNull TextView tvAddress,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvItemsListHead,
      @NonNull CheckBox tvLoyalty, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvPriceDetails, @NonNull TextView tvTotal,
      @NonNull TextView tvViewPriceDetails, @NonNull View view2) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.constraint1 = constraint1;
    this.constraintLoyalty = constraintLoyalty;
    this.imageBack = imageBack;
    this.parentCon = parentCon;
    this.placeOrderedBtn = placeOrderedBtn;
    this.rvOrderSummary = rvOrderSummary;
    this.rvPrice = rvPrice;
    this.scrollView = scrollView;
    this.textUserName = textUserName;
    this.toolbar = toolbar;
    this.tv5 = tv5;
    this.tvAddress = tvAddress;
    this.tvGrandTotal = tvGrandTotal;
    this.tvItemsListHead = tvItemsListHead;
    this.tvLoyalty = tvLoyalty;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPriceDetails = tvPriceDetails;
    this.tvTotal = tvTotal;
    this.tvViewPriceDetails = tvViewPriceDetails;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is what bind expects.
    // Attaching inside inflate would instead return parent, and the cast in bind would then depend
    // on the parent's type.
    View root = inflater.inflate(R.layout.activity_order_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSummaryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id' for the error message.
    int id;
    // Earlier lookups win. For example, if btnChange and view2 are both missing, the exception
    // names btnChange, and view2 is never looked up.
    missingId: {
      id = R.id.btnChange;
      TextView btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.cardView4;
      // findViewById is generic, so the type check happens at this assignment. If the id belongs
      // to a view that is not a ConstraintLayout, a ClassCastException is thrown here rather than
      // the missing-view exception.
      ConstraintLayout cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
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

      id = R.id.constraintLoyalty;
      ConstraintLayout constraintLoyalty = rootView.findViewById(id);
      if (constraintLoyalty == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.parentCon;
      ConstraintLayout parentCon = rootView.findViewById(id);
      if (parentCon == null) {
        break missingId;
      }

      id = R.id.placeOrderedBtn;
      AppCompatButton placeOrderedBtn = rootView.findViewById(id);
      if (placeOrderedBtn == null) {
        break missingId;
      }

      id = R.id.rvOrderSummary;
      RecyclerView rvOrderSummary = rootView.findViewById(id);
      if (rvOrderSummary == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = rootView.findViewById(id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvItemsListHead;
      TextView tvItemsListHead = rootView.findViewById(id);
      if (tvItemsListHead == null) {
        break missingId;
      }

      id = R.id.tvLoyalty;
      // The same cast rule applies: a plain TextView under this id throws ClassCastException even
      // though it exists.
      CheckBox tvLoyalty = rootView.findViewById(id);
      if (tvLoyalty == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceDetails;
      TextView tvPriceDetails = rootView.findViewById(id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvViewPriceDetails;
      TextView tvViewPriceDetails = rootView.findViewById(id);
      if (tvViewPriceDetails == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast beyond View, so this lookup can fail only when the id is absent.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order. Most are TextViews or ConstraintLayouts, so a
      // reordering would compile silently but bind the wrong views.
      return new ActivityOrderSummaryBinding((ConstraintLayout) rootView, btnChange, cardView4,
          cardView5, constraint1, constraintLoyalty, imageBack, parentCon, placeOrderedBtn,
          rvOrderSummary, rvPrice, scrollView, textUserName, toolbar, tv5, tvAddress, tvGrandTotal,
          tvItemsListHead, tvLoyalty, tvMobile, tvName, tvPriceDetails, tvTotal, tvViewPriceDetails,
          view2);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the message.
    // For example, a missing tvTotal gives a message ending in id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
