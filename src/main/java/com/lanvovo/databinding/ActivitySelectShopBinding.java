/*
 * Binds the activity_select_shop views: the continue button, the back image and the shop list.
 * inflate produces the tree and bind resolves each id in order. bind constructs the binding only
 * if all three are present, else it throws naming the first that is missing.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_select_shop layout: the shop grid and the continue button.
 */
public final class ActivitySelectShopBinding implements ViewBinding {
  /**
   * Cast unchecked from the view passed to bind; a non-LinearLayout root throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerViewShop;

  private ActivitySelectShopBinding(@NonNull LinearLayout rootView, @NonNull Button continueBtn,
      @NonNull ImageView imageBack, @NonNull RecyclerView recyclerViewShop) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.imageBack = imageBack;
    this.recyclerViewShop = recyclerViewShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only informs the root's layout params, and
    // addView runs only when requested.
    View root = inflater.inflate(R.layout.activity_select_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If continueBtn and recyclerViewShop are both absent, continueBtn is reported because the
    // block exits at the first null.
    missingId: {
      id = R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewShop;
      RecyclerView recyclerViewShop = rootView.findViewById(id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      return new ActivitySelectShopBinding((LinearLayout) rootView, continueBtn, imageBack,
          recyclerViewShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
