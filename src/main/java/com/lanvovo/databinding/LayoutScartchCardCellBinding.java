/*
 * Binds the layout_scartch_card_cell layout, rooted at a CardView, to six child views, among them
 * a ScratchImageView from the app's util package and a nested ConstraintLayout. Both inflate
 * overloads end in bind, which looks up the six ids in sequence and throws on the first one that
 * is absent. As a result, every field of a returned binding is non-null.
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
import com.lanvovo.util.ScratchImageView;

public final class LayoutScartchCardCellBinding implements ViewBinding {
  /**
   * Exposed by getRoot with the narrower CardView return type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivGift;

  /**
   * The view with id ivScratchCard must be a ScratchImageView or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScratchImageView ivScratchCard;

  /**
   * A ConstraintLayout inside the card, always distinct from the root, because the root must be a
   * CardView.
   */
  @NonNull
  public final ConstraintLayout layGift;

  @NonNull
  public final TextView offerTxt;

  @NonNull
  public final TextView textWeight;

  private LayoutScartchCardCellBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivGift, @NonNull ScratchImageView ivScratchCard,
      @NonNull ConstraintLayout layGift, @NonNull TextView offerTxt,
      @NonNull TextView textWeight) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivGift = ivGift;
    this.ivScratchCard = ivScratchCard;
    this.layGift = layGift;
    this.offerTxt = offerTxt;
    this.textWeight = textWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScartchCardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScartchCardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching below keeps the return value the card itself,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.layout_scartch_card_cell, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScartchCardCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivScratchCard;
      ScratchImageView ivScratchCard = rootView.findViewById(id);
      if (ivScratchCard == null) {
        break missingId;
      }

      id = R.id.layGift;
      ConstraintLayout layGift = rootView.findViewById(id);
      if (layGift == null) {
        break missingId;
      }

      id = R.id.offerTxt;
      TextView offerTxt = rootView.findViewById(id);
      if (offerTxt == null) {
        break missingId;
      }

      id = R.id.textWeight;
      TextView textWeight = rootView.findViewById(id);
      if (textWeight == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException, even after all six
      // lookups have succeeded.
      return new LayoutScartchCardCellBinding((CardView) rootView, imageView, ivGift, ivScratchCard,
          layGift, offerTxt, textWeight);
    }
    // If ivGift is absent, id holds R.id.ivGift once imageView has passed, and that resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
