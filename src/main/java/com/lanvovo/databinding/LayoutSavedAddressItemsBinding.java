/*
 * Binds the layout_saved_address_items layout, rooted at a ConstraintLayout, to three image views
 * and two text views, and also exposes the root as con. Callers either inflate a new row or bind
 * an existing view. bind checks the five children in order and throws on the first missing one, so
 * construction succeeds only when all are present.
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

public final class LayoutSavedAddressItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvHomeTitle;

  private LayoutSavedAddressItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull ImageView deleteImage, @NonNull ImageView editImage,
      @NonNull ImageView ivHomeIcon, @NonNull TextView tvHomeAddress,
      @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.con = con;
    this.deleteImage = deleteImage;
    this.editImage = editImage;
    this.ivHomeIcon = ivHomeIcon;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavedAddressItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavedAddressItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root; when the parent is not null, it
    // decides which LayoutParams class the row gets.
    View root = inflater.inflate(R.layout.layout_saved_address_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavedAddressItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the labeled lookups because it needs no search; a root of another
      // type fails here with ClassCastException before any id is checked.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.deleteImage;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.editImage;
      ImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon;
      ImageView ivHomeIcon = rootView.findViewById(id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.tvHomeAddress;
      TextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      return new LayoutSavedAddressItemsBinding((ConstraintLayout) rootView, con, deleteImage,
          editImage, ivHomeIcon, tvHomeAddress, tvHomeTitle);
    }
    // A layout that lacks editImage leaves id at R.id.editImage once deleteImage has passed, and
    // the thrown message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
