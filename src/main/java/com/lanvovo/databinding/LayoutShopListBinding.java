/*
 * Binds the layout_shop_list layout, whose root is a ConstraintLayout, to a CardView, an inner
 * ConstraintLayout, an image view and a text view. bind looks up the four children by id, in
 * order, and constructs the binding only when all are found. The inflate overloads pass their new
 * root straight into bind.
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

public final class LayoutShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id; the root itself is the ConstraintLayout held in rootView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Found by id, so if the root itself carried this id, findViewById would return the root and
   * both fields would be the same object.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView tvShopName;

  private LayoutShopListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView shopImage,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraint = constraint;
    this.shopImage = shopImage;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root comes back rather than the parent; attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new LayoutShopListBinding((ConstraintLayout) rootView, cardView, constraint, shopImage,
          tvShopName);
    }
    // If shopImage is missing, cardView and constraint pass, id stays R.id.shopImage, and that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
