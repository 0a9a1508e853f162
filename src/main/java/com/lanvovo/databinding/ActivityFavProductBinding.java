/*
 * Binds the activity_fav_product layout, pairing the back arrow with a nested binding for an
 * included layout. bind first resolves imageBack, then finds the include's root by id. It hands
 * that root to LayoutNoDataWishlistBinding.bind, so the included views are reached through
 * noDataLayout's fields. A missing id at this level throws a NullPointerException naming it.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_fav_product layout; noDataLayout is the included empty-wishlist
 * panel.
 */
public final class ActivityFavProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LayoutNoDataWishlistBinding noDataLayout;

  private ActivityFavProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LayoutNoDataWishlistBinding noDataLayout) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached gives the root layout params from that parent; the
    // addView below is what attaches it.
    View root = inflater.inflate(R.layout.activity_fav_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // Only the include's root is checked here, as a plain View; the views inside it are resolved
      // by LayoutNoDataWishlistBinding.bind on the next statement.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataWishlistBinding binding_noDataLayout =
          LayoutNoDataWishlistBinding.bind(noDataLayout);

      // This return comes after the nested bind, so if that call throws, no
      // ActivityFavProductBinding is built.
      return new ActivityFavProductBinding((LinearLayout) rootView, imageBack,
          binding_noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
