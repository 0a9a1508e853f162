/*
 * Binds the fifteen views of the layout_item_product_cell layout, whose root is a CardView, to
 * public final fields. These include the add and minus images, a count text, price, offer and
 * weight texts, an ivLike image and a SmallBangView named like. inflate creates the tree from the
 * resource and passes the root to bind, and bind may also be applied to an existing tree. bind
 * checks the ids one at a time in declaration order and throws on the first missing one, so a
 * returned binding never has a null field.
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

public final class LayoutItemProductCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imagAdd;

  @NonNull
  public final ImageView imageMinus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLike;

  /**
   * Typed as SmallBangView from the xyz.hanks library, so the view under this id must be that
   * class for the assignment in bind to succeed.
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
  public final TextView textView10;

  @NonNull
  public final TextView textWeight;

  @NonNull
  public final TextView viewDetail;

  /**
   * Private; bind passes all fourteen child views after confirming each is non-null.
   */
  private LayoutItemProductCellBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imagAdd,
      @NonNull ImageView imageMinus, @NonNull ImageView imageView, @NonNull ImageView ivLike,
      @NonNull SmallBangView like, @NonNull TextView textCount, @NonNull TextView textOffer,
      @NonNull TextView textOfferPrice, @NonNull TextView textPrice, @NonNull TextView textProduct,
      @NonNull TextView textView10, @NonNull TextView textWeight, @NonNull TextView viewDetail) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imagAdd = imagAdd;
    this.imageMinus = imageMinus;
    this.imageView = imageView;
    this.ivLike = ivLike;
    this.like = like;
    this.textCount = textCount;
    this.textOffer = textOffer;
    this.textOfferPrice = textOfferPrice;
    this.textPrice = textPrice;
    this.textProduct = textProduct;
    this.textView10 = textView10;
    this.textWeight = textWeight;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater the context for the root's layout params, while attachment waits
    // for the check below.
    View root = inflater.inflate(R.layout.layout_item_product_cell, parent, false);
    if (attachToParent) {
      // The root is attached before bind, so a bind failure for a missing id still leaves it
      // inside parent. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductCellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Fifteen sequential checks. If like and textOffer were both missing, the loop-free chain
    // stops at like, so the message names like and textOffer is never searched. A layout that
    // renames one id fails at that id's step.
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

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textWeight;
      TextView textWeight = rootView.findViewById(id);
      if (textWeight == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      TextView viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      // The cast requires a CardView root; a layout whose top element changes type throws
      // ClassCastException here.
      return new LayoutItemProductCellBinding((CardView) rootView, constraintLayout3, imagAdd,
          imageMinus, imageView, ivLike, like, textCount, textOffer, textOfferPrice, textPrice,
          textProduct, textView10, textWeight, viewDetail);
    }
    // getResourceName converts the saved id into a package:id/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
