/*
 * Wraps an inflated activity_new_arrival tree so callers reach its views through fields instead of
 * repeated lookups. Both inflate overloads end in bind. bind finds each view by id, wraps the
 * included noData panel in its own binding, and builds the instance only when every lookup
 * succeeds. Otherwise it throws and names the first id that came back null. The object keeps only
 * the final view references.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_new_arrival layout; noData is the included empty-wishlist panel.
 */
public final class ActivityNewArrivalBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so binding a tree whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bagCount;

  @NonNull
  public final ImageView imageBack;

  /**
   * Built by LayoutNoDataWishlistBinding.bind from the included panel's root view.
   */
  @NonNull
  public final LayoutNoDataWishlistBinding noData;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recNewArrivals;

  @NonNull
  public final TextView title;

  private ActivityNewArrivalBinding(@NonNull LinearLayout rootView, @NonNull TextView bagCount,
      @NonNull ImageView imageBack, @NonNull LayoutNoDataWishlistBinding noData,
      @NonNull TextView noDataTv, @NonNull RecyclerView recNewArrivals, @NonNull TextView title) {
    this.rootView = rootView;
    this.bagCount = bagCount;
    this.imageBack = imageBack;
    this.noData = noData;
    this.noDataTv = noDataTv;
    this.recNewArrivals = recNewArrivals;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. Passing parent still lets the inflater give the root
    // layout params that suit that container. Attaching is done by hand below, so attachToParent
    // true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewArrivalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id keeps the last id tried, so after a break the message names the view that failed. If
    // bagCount and title are both absent, bagCount is reported because it is checked first.
    missingId: {
      id = R.id.bagCount;
      TextView bagCount = rootView.findViewById(id);
      if (bagCount == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      LayoutNoDataWishlistBinding binding_noData = LayoutNoDataWishlistBinding.bind(noData);

      id = R.id.noDataTv;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recNewArrivals;
      RecyclerView recNewArrivals = rootView.findViewById(id);
      if (recNewArrivals == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityNewArrivalBinding((LinearLayout) rootView, bagCount, imageBack,
          binding_noData, noDataTv, recNewArrivals, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
