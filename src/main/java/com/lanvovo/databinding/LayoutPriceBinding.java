/*
 * Binds the price layout, exposing two text views, tv5 and tvDeliveryFree, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up both views by id and builds the holder, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvDeliveryFree;

  private LayoutPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv5,
      @NonNull TextView tvDeliveryFree) {
    this.rootView = rootView;
    this.tv5 = tv5;
    this.tvDeliveryFree = tvDeliveryFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView and not by the inflater, so bind receives the price layout's
    // root; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // tv5 is checked first, so when both views are missing only tv5 appears in the message.
    missingId: {
      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFree;
      TextView tvDeliveryFree = rootView.findViewById(id);
      if (tvDeliveryFree == null) {
        break missingId;
      }

      // Casts the root only after both lookups pass; any root type other than ConstraintLayout
      // throws ClassCastException.
      return new LayoutPriceBinding((ConstraintLayout) rootView, tv5, tvDeliveryFree);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
