/*
 * Inflates or wraps the new-arrivals cell layout and exposes its twelve child views as typed final
 * fields on a holder whose root is a CardView. Both inflate overloads end in bind, which looks up
 * each child by id under the given root in a fixed order. It builds the holder only if every
 * lookup succeeds, and the first missing id aborts with a NullPointerException naming that
 * resource. The fields are final and set once, so a caller can keep the holder and read views from
 * it without repeating the lookups.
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

import xyz.hanks.library.bang.SmallBangView;

/**
 * Instances come only from bind, because the constructor is private, and each instance holds
 * references to views that live inside the root it was given.
 */
public final class LayoutNewArrivalsCellBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns it so callers can place the whole
   * cell in a parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imagAdd;

  @NonNull
  public final ImageView imageMinus;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivLike;

  /**
   * Assigned from findViewById as a SmallBangView, so the layout must declare that view type at
   * this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmallBangView like;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textOffer;

  @NonNull
  public final TextView textOfferPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final TextView textWeight;

  /**
   * Stores views that bind has already checked; the constructor does no checking of its own.
   */
  private LayoutNewArrivalsCellBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imagAdd,
      @NonNull ImageView imageMinus, @NonNull ImageView ivItem, @NonNull ImageView ivLike,
      @NonNull SmallBangView like, @NonNull TextView textCount, @NonNull TextView textOffer,
      @NonNull TextView textOfferPrice, @NonNull TextView textPrice, @NonNull TextView textProduct,
      @NonNull TextView textWeight) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imagAdd = imagAdd;
    this.imageMinus = imageMinus;
    this.ivItem = ivItem;
    this.ivLike = ivLike;
    this.like = like;
    this.textCount = textCount;
    this.textOffer = textOffer;
    this.textOfferPrice = textOfferPrice;
    this.textPrice = textPrice;
    this.textProduct = textProduct;
    this.textWeight = textWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element produce no LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static LayoutNewArrivalsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewArrivalsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and adds the view itself afterwards, so
    // bind always receives the inflated root and not the parent. The parent is still passed so the
    // inflater can build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.layout_new_arrivals_cell, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewArrivalsCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing view's id in id.
    // For example, if ivItem is absent, the three earlier views were found and id holds
    // R.id.ivItem when control reaches the throw. When several views are missing, only the first
    // in this sequence is reported.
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

      id = R.id.ivItem;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.like;
      SmallBangView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textOffer;
      TextView textOffer = rootView.findViewById(id);
      if (textOffer == null) {
        break missingId;
      }

      id = R.id.textOfferPrice;
      TextView textOfferPrice = rootView.findViewById(id);
      if (textOfferPrice == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textProduct;
      TextView textProduct = rootView.findViewById(id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.textWeight;
      TextView textWeight = rootView.findViewById(id);
      if (textWeight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new LayoutNewArrivalsCellBinding((CardView) rootView, constraintLayout3, imagAdd,
          imageMinus, ivItem, ivLike, like, textCount, textOffer, textOfferPrice, textPrice,
          textProduct, textWeight);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
