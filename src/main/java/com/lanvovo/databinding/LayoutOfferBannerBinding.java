/*
 * Holds the banner layout's single image view alongside its ConstraintLayout root. Both inflate
 * paths end in bind, which finds the image by id or throws a NullPointerException naming the
 * missing id.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutOfferBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFreshMeat;

  private LayoutOfferBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFreshMeat) {
    this.rootView = rootView;
    this.ivFreshMeat = ivFreshMeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are made from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView and not by the inflater, so bind receives the banner root;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_offer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one lookup, a break can carry only R.id.ivFreshMeat to the throw below.
    missingId: {
      id = R.id.ivFreshMeat;
      ImageView ivFreshMeat = rootView.findViewById(id);
      if (ivFreshMeat == null) {
        break missingId;
      }

      // Casts the root only after the image is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutOfferBannerBinding((ConstraintLayout) rootView, ivFreshMeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
