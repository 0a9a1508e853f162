/*
 * Binds the notification row layout. The inflate overloads inflate it and pass its root to bind,
 * which finds the date, items and title text views by id and stores them in a holder together with
 * the ConstraintLayout root. A missing id stops the lookups at that view and raises a
 * NullPointerException naming it.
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

public final class LayoutNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationItems;

  @NonNull
  public final TextView tvNotificationTitle;

  private LayoutNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotificationDate, @NonNull TextView tvNotificationItems,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationItems = tvNotificationItems;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind gets the row root; the parent is used only for
    // LayoutParams and, when attachToParent is true, for addView, which needs it non-null.
    View root = inflater.inflate(R.layout.layout_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run date, then items, then title. If both items and title are missing, only items is
    // named, because the first break exits the block.
    missingId: {
      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = rootView.findViewById(id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationItems;
      TextView tvNotificationItems = rootView.findViewById(id);
      if (tvNotificationItems == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new LayoutNotificationListBinding((ConstraintLayout) rootView, tvNotificationDate,
          tvNotificationItems, tvNotificationTitle);
    }
    // The id still set from the failed lookup becomes a readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
