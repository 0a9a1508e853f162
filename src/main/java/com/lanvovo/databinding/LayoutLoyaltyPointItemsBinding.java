/*
 * Binds the layout_loyalty_point_items layout to fields for one image view and four text views:
 * tvDate, tvEarned, tvInviteFriend and tvPoints. The root is a ConstraintLayout. inflate builds
 * the tree and hands its root to bind. bind finds each id in order and throws with the name of the
 * first absent one, so a returned binding has every field non-null.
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

public final class LayoutLoyaltyPointItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItems;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvPoints;

  /**
   * Private; only bind creates instances, and it supplies already checked views.
   */
  private LayoutLoyaltyPointItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItems, @NonNull TextView tvDate, @NonNull TextView tvEarned,
      @NonNull TextView tvInviteFriend, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.ivItems = ivItems;
    this.tvDate = tvDate;
    this.tvEarned = tvEarned;
    this.tvInviteFriend = tvInviteFriend;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyPointItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyPointItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater. parent only shapes the root's layout params, and the
    // addView below attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_loyalty_point_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyPointItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow field order. If tvEarned is absent, ivItems and tvDate are found first, id is
    // left at R.id.tvEarned, and tvInviteFriend and tvPoints are skipped.
    missingId: {
      id = R.id.ivItems;
      ImageView ivItems = rootView.findViewById(id);
      if (ivItems == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEarned;
      TextView tvEarned = rootView.findViewById(id);
      if (tvEarned == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = rootView.findViewById(id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all five
      // lookups succeed.
      return new LayoutLoyaltyPointItemsBinding((ConstraintLayout) rootView, ivItems, tvDate,
          tvEarned, tvInviteFriend, tvPoints);
    }
    // Converts the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
