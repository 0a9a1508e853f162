/*
 * Binds the layout_shop_list_cell layout, rooted at a ConstraintLayout, to two image views and two
 * text views, and exposes the root again as parentCon. bind searches for four children by id in
 * order and throws on the first one missing, so no returned binding has a null field. Both inflate
 * overloads end in bind.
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

public final class LayoutShopListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageShop;

  /**
   * Same instance as rootView; bind assigns it by casting the root rather than by looking it up.
   */
  @NonNull
  public final ConstraintLayout parentCon;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textShopPlace;

  private LayoutShopListCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNext, @NonNull ImageView imageShop,
      @NonNull ConstraintLayout parentCon, @NonNull TextView textShopName,
      @NonNull TextView textShopPlace) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.imageShop = imageShop;
    this.parentCon = parentCon;
    this.textShopName = textShopName;
    this.textShopPlace = textShopPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only provides LayoutParams, and the check below
    // adds the row when requested.
    View root = inflater.inflate(R.layout.layout_shop_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopListCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageNext;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.imageShop;
      ImageView imageShop = rootView.findViewById(id);
      if (imageShop == null) {
        break missingId;
      }

      // This step sits between lookups but needs no id, because the cast cannot yield null. A root
      // of another type throws ClassCastException here instead of reaching the missing-id message.
      ConstraintLayout parentCon = (ConstraintLayout) rootView;

      id = R.id.textShopName;
      TextView textShopName = rootView.findViewById(id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.textShopPlace;
      TextView textShopPlace = rootView.findViewById(id);
      if (textShopPlace == null) {
        break missingId;
      }

      return new LayoutShopListCellBinding((ConstraintLayout) rootView, imageNext, imageShop,
          parentCon, textShopName, textShopPlace);
    }
    // Because id is set only at lookups, a missing textShopName leaves id at R.id.textShopName,
    // passing over the parentCon step, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
