/*
 * Binds the layout_products_cell layout, whose root is a CardView, to twelve final view fields so
 * callers reach each child without repeated lookups. Both inflate overloads create the views and
 * hand the root to bind, which looks up every child by id and constructs the object only when all
 * are found. Callers can also call bind directly on a view inflated elsewhere, and getRoot returns
 * the card for adding to a container.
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

public final class LayoutProductsCellBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the View return type of ViewBinding to CardView.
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
   * The view with id like must be a SmallBangView or a subclass of it, otherwise the typed
   * assignment in bind throws ClassCastException.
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

  private LayoutProductsCellBinding(@NonNull CardView rootView,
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

  @NonNull
  public static LayoutProductsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build LayoutParams from and the
    // layout attributes on the root element in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand means the returned root is always the inflated card,
    // never the parent, while the parent still decides the LayoutParams type.
    View root = inflater.inflate(R.layout.layout_products_cell, parent, false);
    // Calling this with attachToParent true and a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductsCellBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // this fixed order.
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

      // The cast throws ClassCastException when bind receives a root that is not a CardView.
      return new LayoutProductsCellBinding((CardView) rootView, constraintLayout3, imagAdd,
          imageMinus, ivItem, ivLike, like, textCount, textOffer, textOfferPrice, textPrice,
          textProduct, textWeight);
    }
    // If ivLike were absent, id would still hold R.id.ivLike and the message would end with its
    // full resource name, such as package:id/ivLike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
