/*
 * Binds the layout_banner_cell layout, whose root is a CardView, to its single required ImageView.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up
 * viewPagerCommonImage by id. The binding is created only if that view is found and the root is a
 * CardView; otherwise bind throws.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutBannerCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView viewPagerCommonImage;

  private LayoutBannerCellBinding(@NonNull CardView rootView,
      @NonNull ImageView viewPagerCommonImage) {
    this.rootView = rootView;
    this.viewPagerCommonImage = viewPagerCommonImage;
  }

  /**
   * Returns the CardView root itself, not the image inside it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the CardView root of the layout, which bind casts to.
    View root = inflater.inflate(R.layout.layout_banner_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.viewPagerCommonImage;
      ImageView viewPagerCommonImage = rootView.findViewById(id);
      if (viewPagerCommonImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even though the image
      // view was found.
      return new LayoutBannerCellBinding((CardView) rootView, viewPagerCommonImage);
    }
    // Reached only when viewPagerCommonImage is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
