/*
 * Binds the activity_scratch_card views: the toolbar, the card list and its empty-state text. Both
 * inflate paths create the tree and pass it to bind. bind resolves the three ids in order and
 * fails fast on the first absent one.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_scratch_card layout: the toolbar, the card grid and its empty-
 * state text.
 */
public final class ActivityScratchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this is a plain TextView, not an included layout, so no nested binding wraps
   * it.
   */
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recScratchCard;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScratchCardBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataLayout,
      @NonNull RecyclerView recScratchCard, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.recScratchCard = recScratchCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only shapes the root's layout params unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.noDataLayout;
      TextView noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recScratchCard;
      RecyclerView recScratchCard = rootView.findViewById(id);
      if (recScratchCard == null) {
        break missingId;
      }

      // The assignment casts to the AndroidX Toolbar, so a framework Toolbar under this id fails
      // with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityScratchCardBinding((LinearLayout) rootView, noDataLayout, recScratchCard,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
