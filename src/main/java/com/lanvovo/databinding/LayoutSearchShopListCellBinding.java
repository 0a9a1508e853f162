/*
 * Binds the layout_search_shop_list_cell layout, rooted at a ConstraintLayout, to one image view
 * and two text views. bind resolves the three children in a fixed order and either builds the
 * object or throws an exception naming the first missing id. Both inflate overloads go through
 * bind.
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

public final class LayoutSearchShopListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textShopPlace;

  private LayoutSearchShopListCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageShop, @NonNull TextView textShopName,
      @NonNull TextView textShopPlace) {
    this.rootView = rootView;
    this.imageShop = imageShop;
    this.textShopName = textShopName;
    this.textShopPlace = textShopPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchShopListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout attributes declared on the root in
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchShopListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if one is given, supplies only the LayoutParams; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.layout_search_shop_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchShopListCellBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still holding the id of the failed lookup, which skips the
    // constructor call.
    missingId: {
      id = R.id.imageShop;
      ImageView imageShop = rootView.findViewById(id);
      if (imageShop == null) {
        break missingId;
      }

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

      return new LayoutSearchShopListCellBinding((ConstraintLayout) rootView, imageShop,
          textShopName, textShopPlace);
    }
    // For instance, if only textShopPlace is missing, the first two lookups succeed and the
    // message names the resource for R.id.textShopPlace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
