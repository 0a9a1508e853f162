/*
 * Gives typed access to the activity_purchase_history views: the back image, the purchase list and
 * the included no-data panel. inflate builds the tree and hands it to bind. bind resolves each id
 * in turn and wraps the panel in LayoutNoDataPurchaseBinding. A single missing view aborts the
 * whole binding with an exception naming that id.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_purchase_history layout; noDataLayout is the included no-data
 * panel.
 */
public final class ActivityPurchaseHistoryBinding implements ViewBinding {
  /**
   * Must really be a LinearLayout; bind casts the given view without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LayoutNoDataPurchaseBinding noDataLayout;

  @NonNull
  public final RecyclerView rvPurchaseHistory;

  private ActivityPurchaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull LayoutNoDataPurchaseBinding noDataLayout,
      @NonNull RecyclerView rvPurchaseHistory) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.noDataLayout = noDataLayout;
    this.rvPurchaseHistory = rvPurchaseHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always sees the layout's own root. A parent is only
    // joined afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // The include's root is found by id before it is wrapped, so a missing include is reported
      // here as noDataLayout rather than inside the nested binding.
      id = R.id.noDataLayout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataPurchaseBinding binding_noDataLayout =
          LayoutNoDataPurchaseBinding.bind(noDataLayout);

      id = R.id.rvPurchaseHistory;
      RecyclerView rvPurchaseHistory = rootView.findViewById(id);
      if (rvPurchaseHistory == null) {
        break missingId;
      }

      return new ActivityPurchaseHistoryBinding((LinearLayout) rootView, imageBack,
          binding_noDataLayout, rvPurchaseHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
